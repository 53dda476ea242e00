package unnamed;

import com.garvifen.app.data.Task;
import com.garvifen.app.data.TaskStatus;
import java.util.List;
import kotlin.Unit;

/**
 * « Enregistrements » (the root shows it for RecordingsScreen): the pending tasks and those of the
 * last days, as ValueMapper 21 selects them, one row each « titre · type · état »; ENTER on one
 * offers « Annuler », which cancels it (ServiceRequestLambda).
 */
public final class TaskScreens {
    private TaskScreens() {
    }

    public static void Page(ContextProvider vm, Composer c) {
        List<Task> tasks = (List<Task>) new ValueMapper(21).apply(StateKt.collectAsState(vm.tasks(), c).getValue());
        SettingsScreens.text(c, RecordingsScreen.INSTANCE.title);
        if (tasks.isEmpty()) {
            SettingsScreens.text(c, Localizer.translate("Aucun enregistrement ni rappel."));
        }
        Object selected = vm.selectedTask.getValue();
        for (Task task : tasks) {
            c.startMovableGroup(1301, task.id);
            AppRoot.button(c, rowText(task), () -> {
                vm.selectedTask.setValue(task.id.equals(selected) ? null : task.id);
                return Unit.INSTANCE;
            });
            if (task.id.equals(selected) && (task.status == TaskStatus.SCHEDULED || task.status == TaskStatus.RUNNING)) {
                AppRoot.button(c, Localizer.translate("Annuler"), () -> {
                    vm.selectedTask.setValue(null);
                    CoroutineBuilders.createCoroutineOn(ScopeProvider.scopeOf(vm), null, new ServiceRequestLambda(vm, task, null), 3);
                    return Unit.INSTANCE;
                });
            }
            c.endMovableGroup();
        }
    }

    /** « titre · type · état », then its message, and the file with its size. */
    static String rowText(Task task) {
        StringBuilder row = new StringBuilder(task.title).append(" \u00b7 ").append(task.type.getLabel())
                .append(" \u00b7 ").append(task.status.getLabel());
        if (task.statusMessage != null) {
            row.append(" \u00b7 ").append(task.statusMessage);
        }
        if (task.filePath != null) {
            row.append(" \u00b7 ").append(android.net.Uri.decode(new java.io.File(task.filePath).getName())).append(" (")
                    .append(task.progress / 1024).append(" Ko)");
        }
        return row.toString();
    }
}
