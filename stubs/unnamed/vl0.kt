// Shim: R8's names for DataStore's Preferences (vl0, whose c is get) and Preferences.Key (Wy0): the real classes.
package unnamed

import androidx.datastore.preferences.core.Preferences

typealias vl0 = Preferences

typealias Wy0 = Preferences.Key<*>

@Suppress("UNCHECKED_CAST")
fun Preferences.c(key: Preferences.Key<*>): Any? = get(key as Preferences.Key<Any>)
