package unnamed;

import android.content.Context;
import java.io.File;

/** The view model's stores and services. */
public final class AppContainer {
    public final SettingsStore settingsStore;
    /** The playlist sources and their caches (under files/playlists), and the network services. */
    public final SourceStore sourceStore;
    public final Services services = new Services();
    /** The user's groups (DataStore preferences under files/datastore). */
    public final GroupSettings groupSettings;
    /** The recordings and reminders (tasks.db); taskDao is the same store. */
    public final TaskRepository scheduledTasks;
    public final TaskRepository taskDao;

    public AppContainer(Context context) {
        settingsStore = new SettingsStore(new File(context.getFilesDir(), "settings.json"));
        sourceStore = new SourceStore(new File(context.getFilesDir(), "playlists"));
        groupSettings = GroupSettings.of(new File(context.getFilesDir(), "datastore/groups.preferences_pb"));
        scheduledTasks = taskDao = TaskRepository.of(context);
    }
}
