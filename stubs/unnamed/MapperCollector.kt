// Shim: DataStore's migration runner pieces: BlockRunner is its InitializerApi (run = updateData), MapperCollector
// the updateData transform that runs each real DataMigration and collects its cleanUp as a Mapper, run() calls one.
package unnamed

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun interface BlockRunner {
    suspend fun run(transform: suspend (Any?) -> Any?): Any?
}

@Suppress("UNCHECKED_CAST")
class MapperCollector(val migrations: List<*>, val cleanUps: MutableList<Mapper>) : suspend (Any?) -> Any? {
    override suspend fun invoke(startingData: Any?): Any? =
        migrations.fold(startingData) { data, m ->
            val migration = m as DataMigration<Any?>
            if (migration.shouldMigrate(data)) {
                val cleanUp: suspend () -> Unit = { migration.cleanUp() }
                cleanUps.add(object : Mapper {
                    override fun invoke(p: Any?): Any? =
                        cleanUp.startCoroutineUninterceptedOrReturn(p as Continuation<Unit>)
                })
                migration.migrate(data)
            } else {
                data
            }
        }
}

@Suppress("UNCHECKED_CAST")
suspend fun Mapper.run(): Any? = suspendCoroutineUninterceptedOrReturn { invoke(it) }
