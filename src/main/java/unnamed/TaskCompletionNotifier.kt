package unnamed

import com.garvifen.app.data.ScheduledTask
import com.garvifen.app.data.TaskType

/**
 * Stores [task], schedules it and tells the user that a [taskType] has been
 * scheduled.
 */
class TaskCompletionNotifier(val viewModel: MainViewModel, val task: ScheduledTask, val taskType: TaskType)

suspend fun TaskCompletionNotifier.run() {
    /**
     * The task is stored before it is scheduled. If the insert throws, nothing is scheduled and no
     * message is shown.
     */
    viewModel.container.scheduledTasks.insert(task)
    scheduleTask(viewModel.appContext(), task)
    viewModel.showMessage(Localizer.format("{1} programmé : {2}", taskType.label, task.title))
}
