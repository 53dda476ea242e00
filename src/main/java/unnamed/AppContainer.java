package unnamed;

import android.content.Context;
import java.io.File;

/** The view model's stores and services. */
public final class AppContainer {
    public final SettingsStore settingsStore;

    public AppContainer(Context context) {
        settingsStore = new SettingsStore(new File(context.getFilesDir(), "settings.json"));
    }
}
