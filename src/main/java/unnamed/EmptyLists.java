package unnamed;

import com.garvifen.app.ArchipelApp;
import java.util.List;

/**
 * The view model under a third name (MainActivity.viewModel() gives it so); EMPTY is the empty
 * list that the same name stands for in other files.
 */
public class EmptyLists extends ContextProvider {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    public EmptyLists(ArchipelApp app) {
        super(app);
    }
}
