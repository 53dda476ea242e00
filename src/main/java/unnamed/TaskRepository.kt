package unnamed

import com.garvifen.app.data.Task
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The one store of scheduled tasks (the view model's `repository.taskDao`, `container.scheduledTasks`):
 * the tasks as a flow ([taskSource]), [insert] and [update] by id.
 */
open class TaskRepository {
    @JvmField
    val taskSource = MutableStateFlow<List<Task>>(emptyList())

    open suspend fun insert(task: Task) {
        taskSource.update { list -> list.filter { it.id != task.id } + task }
    }

    open suspend fun update(task: Task) {
        taskSource.update { list -> list.map { if (it.id == task.id) task else it } }
    }
}

/** The next start of a repeating task after [now] (its reminder lead counted), or null. */
object yf1 {
    @JvmStatic
    fun o(task: Task, now: Long): Long? {
        val lead = task.reminderMinutes * 60000L
        val day = java.util.Calendar.getInstance().apply { timeInMillis = task.startTime }
        repeat(800) {
            day.add(java.util.Calendar.DAY_OF_YEAR, if (task.repeat == com.garvifen.app.data.Repeat.WEEKLY) 7 else 1)
            val weekday = day.get(java.util.Calendar.DAY_OF_WEEK)
            val weekend = weekday == java.util.Calendar.SATURDAY || weekday == java.util.Calendar.SUNDAY
            val fits = when (task.repeat) {
                com.garvifen.app.data.Repeat.NONE -> return null
                com.garvifen.app.data.Repeat.WEEKDAYS -> !weekend
                com.garvifen.app.data.Repeat.WEEKENDS -> weekend
                else -> true
            }
            if (fits && day.timeInMillis - lead > now) return day.timeInMillis
        }
        return null
    }
}

/** R8's name of the localizer's translate. */
object Kl1 {
    @JvmStatic
    fun e(text: String): String = Localizer.translate(text)
}
