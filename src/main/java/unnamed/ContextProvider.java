package unnamed;

import com.garvifen.app.ArchipelApp;

/**
 * The view model under the name most files give it (see MainViewModel).
 */
public class ContextProvider extends MainViewModel {
    public ContextProvider(ArchipelApp app) {
        super(app);
    }
}
