// Plain names of the ActionTask2 and ViewActionHandler kinds that belong to other features (the bulk
// name correction, the editors, the named tasks): the members those kinds read, no more. Their own
// issues fill them.
package unnamed

import java.util.concurrent.CancellationException

/** A job the user may cancel. */
interface BackgroundJob {
    fun cancel(cause: CancellationException?)
}

/** One proposed name correction of a source's channel. */
class RenameEntry(@JvmField val key: String, @JvmField val originalName: String, @JvmField val correctedName: String,
    @JvmField val checked: Boolean) {
    companion object {
        @JvmStatic
        fun withChecked(entry: RenameEntry, checked: Boolean) = RenameEntry(entry.key, entry.originalName, entry.correctedName, checked)
    }
}

/** The name corrections proposed for a source. */
class RenameProposal(@JvmField val sourceId: String, @JvmField val entries: List<RenameEntry>) {
    companion object {
        /** The proposal with its entries replaced (the value the callers change). */
        @JvmStatic
        fun copy(p: RenameProposal, unused: Int, entries: List<*>, a: Boolean, b: Boolean, mask: Int) =
            RenameProposal(p.sourceId, entries.map { it as RenameEntry })
    }
}

/** The sources' name corrections, by source id. */
class NameOverrideStore {
    private val saved = HashMap<String, OverrideSnapshot>()

    fun load(sourceId: String) = saved[sourceId] ?: OverrideSnapshot()

    fun save(sourceId: String, snapshot: OverrideSnapshot) {
        saved[sourceId] = snapshot
    }
}

/** The application's stores that outlive a view model. */
class AppStores {
    @JvmField val nameOverrides = NameOverrideStore()
}

/** After corrections are saved: the lists are loaded again. */
class ReloadOverridesTask(@JvmField val vm: ContextProvider, cont: Any?) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any {
        vm.reload()
        return kotlin.Unit
    }
}

/** A task run by its name. */
class NamedTask(cont: Any?, @JvmField val vm: ContextProvider, @JvmField val name: String) :
    kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, cont: Any?): Any {
        vm.showMessage(name)
        return kotlin.Unit
    }
}
