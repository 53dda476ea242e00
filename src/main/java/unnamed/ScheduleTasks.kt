// The task part of ScheduleHelper (its companion's taskIntent and scheduleTask, and restoreSchedules),
// moved here so that it builds before the rest of ScheduleHelper.kt (browse sorts and library pieces).
@file:JvmName("ScheduleTasks")

package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.garvifen.app.data.Repeat
import com.garvifen.app.data.Task
import com.garvifen.app.data.TaskStatus
import com.garvifen.app.data.TaskType
import com.garvifen.app.schedule.AlarmReceiver
import java.util.Calendar
import kotlinx.coroutines.flow.first

/**
 * The request code comes from the task id's hash, so the same task always gets the same
 * PendingIntent, which lets the cancel in scheduleTask find and replace an earlier alarm.
 */
fun taskIntent(context: Context, taskId: String): PendingIntent {
    val intent = Intent(context, AlarmReceiver::class.java).setAction("com.garvifen.app.action.FIRE_TASK").putExtra("task_id", taskId)
    // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
    val broadcast = PendingIntent.getBroadcast(context, taskId.hashCode(), intent, 201326592)
    return broadcast
}

/**
 * Any alarm for the task is cancelled first, so calling this for a task that is not SCHEDULED only
 * clears its alarm. The trigger is the start minus the reminder lead, kept at least one second
 * ahead: with a start at 10:00 and 5 minutes' lead it fires at 9:55, but if it is already 9:58 it
 * fires at 9:58:01.
 */
fun scheduleTask(context: Context, task: Task) {
    val taskId = task.id
    val alarmManager = context.getSystemService("alarm") as AlarmManager
    alarmManager.cancel(taskIntent(context, taskId))
    val status = TaskStatus.SCHEDULED
    if (task.status == status) {
        val lead = task.reminderMinutes * 60000L
        var triggerAt = task.startTime - lead
        val earliest = System.currentTimeMillis() + 1000
        if (triggerAt < earliest) {
            triggerAt = earliest
        }

        val intent = taskIntent(context, taskId)
        val manager = context.getSystemService("alarm") as AlarmManager
        try {
            val exact: Boolean
            // Before API 31 exact alarms need no check. From API 31 the system decides, and both a
            // refusal and a SecurityException fall back to an inexact alarm.
            if (Build.VERSION.SDK_INT < 31) {
                exact = true
            } else {
                val exactManager = context.getSystemService("alarm") as AlarmManager
                exact = exactManager.canScheduleExactAlarms()
            }

            if (exact) {
                // Type 0 is RTC_WAKEUP, wall-clock time that wakes the device.
                manager.setExactAndAllowWhileIdle(0, triggerAt, intent)
                return
            }

            manager.setAndAllowWhileIdle(0, triggerAt, intent)
            return
        } catch (exception: SecurityException) {
            manager.setAndAllowWhileIdle(0, triggerAt, intent)
            return
        }
    }
}

/**
 * Only the task flow's first emission is read.
 */
suspend fun restoreSchedules(context: Context, repository: TaskRepository) {
    val now = System.currentTimeMillis()
    val tasks = repository.taskSource.first()

    for (entry in tasks) {
        val task = entry as Task
        if (task.status != TaskStatus.SCHEDULED) {
            continue
        }

        val lead = task.reminderMinutes * 60000L
        // The trigger is still ahead, so the alarm is simply set again.
        if (task.startTime - lead > now) {
            scheduleTask(context, task)
            continue
        }

        // A repeating task that was missed moves to its next allowed start, is saved, then
        // rescheduled. A one-off recording with more than a minute left is rescheduled, and
        // scheduleTask makes it fire one second from now. Any other missed one-off is marked
        // FAILED.
        if (task.repeat != Repeat.NONE) {
            val next = nextStart(task, now)
            if (next != null) {
                val moved = task.copy(startTime = next)
                repository.update(moved)
                scheduleTask(context, moved)
            }
        } else {
            // a recording that is still running can be picked up again
            if (task.type == TaskType.RECORDING && task.endTime() > 60000 + now) {
                scheduleTask(context, task)
                continue
            }

            val missed = task.copy(status = TaskStatus.FAILED, statusMessage = Localizer.translate("Manqué (appareil éteint ou en veille)"))
            repository.update(missed)
        }
    }
}

/**
 * The next start of a repeating [task] after [now]: its time of day on the next day that [Task.repeat]
 * allows (every day, Monday to Friday, the week-end, or the same weekday); null for [Repeat.NONE].
 */
fun nextStart(task: Task, now: Long): Long? {
    if (task.repeat == Repeat.NONE) return null
    // Starting from the stored start, days are added until the trigger is after now and the day is
    // allowed. WEEKLY compares with the weekday of the stored start. For a Monday 20:00 weekly
    // task checked on a Wednesday, this gives the next Monday at 20:00.
    val next = Calendar.getInstance().apply { timeInMillis = task.startTime }
    val weekday = next.get(Calendar.DAY_OF_WEEK)
    while (next.timeInMillis - task.reminderMinutes * 60000L <= now || !runsOn(task.repeat, next.get(Calendar.DAY_OF_WEEK), weekday)) {
        next.add(Calendar.DAY_OF_MONTH, 1)
    }
    return next.timeInMillis
}

/**
 * Every other repeat value, daily included, allows every day.
 */
private fun runsOn(repeat: Repeat, day: Int, first: Int): Boolean = when (repeat) {
    Repeat.WEEKDAYS -> day != Calendar.SATURDAY && day != Calendar.SUNDAY
    Repeat.WEEKENDS -> day == Calendar.SATURDAY || day == Calendar.SUNDAY
    Repeat.WEEKLY -> day == first
    else -> true
}
