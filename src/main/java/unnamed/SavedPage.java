package unnamed;

import com.garvifen.app.ui.hub.SavedPage$Companion;
import java.util.List;

/** A language page of films or series as it was last built: its sections and how many items it holds. */
public final class SavedPage {
    public static final SavedPage$Companion Companion = new SavedPage$Companion();
    public final List<SavedSection> sections;
    public final int total;

    public SavedPage(List<SavedSection> sections, int total) {
        this.sections = sections;
        this.total = total;
    }

    public List<SavedSection> getSections() {
        return sections;
    }

    public int getTotal() {
        return total;
    }
}
