package unnamed;

import com.garvifen.app.ArchipelApp;

/**
 * The view model under the name most files give it (see MainViewModel).
 */
public class ContextProvider extends MainViewModel {
    /** The settings' flow under the name the media library reads (made once the store is). */
    public final kotlinx.coroutines.flow.StateFlow settings = getSettings();

    public ContextProvider(ArchipelApp app) {
        super(app);
    }
}
