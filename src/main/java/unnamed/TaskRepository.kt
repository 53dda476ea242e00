// The task store (recordings, reminders, downloads) over android.database.sqlite: container.scheduledTasks = repository.taskDao.
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.garvifen.app.data.Task
import com.garvifen.app.data.TaskStatus
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** An operation on the task [id]: [code] is the status it takes (4 = cancelled). */
class TaskOperation(@JvmField val id: String, @JvmField val code: Int)

/** The tasks of `tasks.db`, one JSON row a task, and the flow of them all by start time. */
class TaskRepository private constructor(private val context: Context) :
    SQLiteOpenHelper(context, "tasks.db", null, 1) {

    private val state = MutableStateFlow(load())
    val taskSource: StateFlow<List<Task>> get() = state

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE tasks (id TEXT PRIMARY KEY, start INTEGER NOT NULL, data TEXT NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    private fun load(): List<Task> = readableDatabase.rawQuery("SELECT data FROM tasks ORDER BY start", null).use { c ->
        buildList { while (c.moveToNext()) add(appJson.decodeFromString(Task.serializer(), c.getString(0))) }
    }

    /** Writes [task] (new or changed) and updates the flow. */
    @Synchronized
    fun save(task: Task) {
        val row = ContentValues()
        row.put("id", task.id)
        row.put("start", task.startTime)
        row.put("data", appJson.encodeToString(Task.serializer(), task))
        writableDatabase.insertWithOnConflict("tasks", null, row, SQLiteDatabase.CONFLICT_REPLACE)
        state.value = (state.value.filter { it.id != task.id } + task).sortedBy { it.startTime }
    }

    fun get(id: String): Task? = state.value.firstOrNull { it.id == id }

    /** The task [id] through [change], written; null when there is none. */
    @Synchronized
    fun change(id: String, change: (Task) -> Task): Task? = get(id)?.let(change)?.also { save(it) }

    suspend fun insert(task: Task) = save(task)

    /** insert as RecordingScheduleLambda calls it, with its continuation. */
    fun insert(task: Task, completion: Any?): Any? {
        save(task)
        return Unit
    }

    suspend fun update(task: Task) = save(task)

    /** The task takes the status of [operation]'s code; its alarm goes unless it is scheduled, its recording stops. */
    fun perform(operation: TaskOperation, completion: Any?): Any? {
        val status = TaskStatus.values()[operation.code]
        change(operation.id) { Task.copy(it, 0L, 0, status, if (status == TaskStatus.CANCELLED) null else it.statusMessage, null, 65151) }
            ?.let {
                scheduleTask(context, it)
                if (status != TaskStatus.RUNNING) com.garvifen.app.record.RecordingService.stop(it.id, false)
            }
        return Unit
    }

    companion object {
        private val stores = WeakHashMap<Context, TaskRepository>()

        /** The one store of the application of [context]. */
        @JvmStatic
        @Synchronized
        fun of(context: Context): TaskRepository =
            stores.getOrPut(context.applicationContext) { TaskRepository(context.applicationContext) }
    }
}
