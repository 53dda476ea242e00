// Shim: another renamed name of Kotlin's CollectionsKt (ListOps), with listOf, and kotlinx.coroutines' joinAll.
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll

object ListUtils : ListOps() {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.asList()

    suspend fun joinAll(jobs: Collection<Job>) = jobs.joinAll()
}
