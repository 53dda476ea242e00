// The app's alarm receiver: a task's alarm (FIRE_TASK with task_id) and the restore after a boot.
package com.garvifen.app.schedule

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garvifen.app.data.Repeat
import com.garvifen.app.data.Task
import com.garvifen.app.data.TaskStatus
import com.garvifen.app.data.TaskType
import com.garvifen.app.record.RecordingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.MainViewModel
import unnamed.TaskRepository
import unnamed.nextStart
import unnamed.restoreSchedules
import unnamed.scheduleTask

/**
 * A scheduled reminder shows its title and is done (a repeating one moves to its next start); a
 * scheduled recording starts [RecordingService]. After BOOT_COMPLETED the schedules are restored.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val store = TaskRepository.of(context)
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            val pending = goAsync()
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    restoreSchedules(context, store)
                } finally {
                    pending.finish()
                }
            }
            return
        }
        if (intent.action != ACTION) return
        val task = store.get(intent.getStringExtra("task_id") ?: return) ?: return
        if (task.status != TaskStatus.SCHEDULED) return
        if (task.type == TaskType.RECORDING) {
            context.startService(Intent(context, RecordingService::class.java).putExtra("task_id", task.id))
            return
        }
        MainViewModel.current?.showReminder(task)
        val next = if (task.repeat == Repeat.NONE) null else nextStart(task, System.currentTimeMillis())
        val after = if (next != null) task.copy(startTime = next) else Task.copy(task, 0L, 0, TaskStatus.DONE, null, null, 65151)
        store.save(after)
        scheduleTask(context, after)
    }

    companion object {
        const val ACTION = "com.garvifen.app.action.FIRE_TASK"
    }
}
