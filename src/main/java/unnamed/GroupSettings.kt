package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/** One of the user's groups; GroupResolver gives « Principal » (order 0, not pinned, limit 120) when none is saved. */
@Serializable
data class Group(
    @JvmField val id: String, @JvmField val name: String, @JvmField val order: Int, @JvmField val pinned: Boolean,
    @JvmField val limit: Int,
)

/** The groups and the selected one, kept in DataStore preferences (the list as JSON) and read through GroupResolver. */
class GroupSettings(private val dataStore: DataStore<Preferences>) {
    companion object {
        private val stores = HashMap<String, DataStore<Preferences>>()

        /** The settings over the one DataStore of [file] in this process (DataStore allows no second one). */
        @JvmStatic
        @Synchronized
        fun of(file: File) = GroupSettings(stores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } })
    }

    val groupsKey = stringPreferencesKey("groups")
    val selectedKey = stringPreferencesKey("selected_group")
    val groupsSerializer = ListSerializer(Group.serializer())

    @Suppress("UNCHECKED_CAST")
    val groups: Flow<List<Group>> = flow { dataStore.data.collect(GroupResolver(this as FlowCollector<Any?>, this@GroupSettings, 0)) }

    @Suppress("UNCHECKED_CAST")
    val selected: Flow<String> = flow { dataStore.data.collect(GroupResolver(this as FlowCollector<Any?>, this@GroupSettings, 1)) }
}
