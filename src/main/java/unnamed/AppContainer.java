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
    /** The player's subtitle search (OpenSubtitles, the key of the settings), into the cache dir. */
    public final SubtitleDownloader subtitleDownloader;
    /** The programme guide (epg.db). */
    public final com.garvifen.app.data.EpgRepository epg;

    public AppContainer(Context context) {
        settingsStore = new SettingsStore(new File(context.getFilesDir(), "settings.json"));
        sourceStore = new SourceStore(new File(context.getFilesDir(), "playlists"));
        groupSettings = GroupSettings.of(new File(context.getFilesDir(), "datastore/groups.preferences_pb"));
        scheduledTasks = taskDao = TaskRepository.of(context);
        subtitleDownloader = new SubtitleDownloader(services, context.getCacheDir(),
                () -> ((com.garvifen.app.data.AppSettings) settingsStore.getSettings().getValue()).openSubsKey);
        epg = new com.garvifen.app.data.EpgRepository(context, "epg.db");
        profileStore = new ProfileStore(new File(context.getFilesDir(), "profiles"));
        profiles = new ProfileSession(new File(context.getFilesDir(), "profiles.json"));
    }

    public com.garvifen.app.data.EpgRepository getEpg() {
        return epg;
    }

    // ---- account tools: each profile's saved settings, the profiles and the active one, the image search
    public final ProfileStore profileStore;
    public final ProfileSession profiles;

    public ImageSearch imageSearch() {
        return new ImageSearch(services.http);
    }

    /** What a catalogue title is taken for: its title and year (the detail screen's « Mauvaise fiche »). */
    public TitleMatcher getMatcher() {
        return new TitleMatcher();
    }
}
