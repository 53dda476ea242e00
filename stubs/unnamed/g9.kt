// Shim: R8's name for kotlinx.serialization's KSerializer (the real interface).
package unnamed

typealias g9 = kotlinx.serialization.KSerializer<*>
