// A plain name of the hub's ListEditor (issue 9) until ListEditor.java comes into the build: delete this then.
package unnamed;

import com.garvifen.app.data.AppSettings;

/** The one kind the media library needs: 18 toggles value in selectedIds (the favourite URLs); other kinds change nothing. */
final class ListEditor implements Mapper {
    public final int kind;
    public final String value;

    public ListEditor(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object o) {
        return kind == 18 ? MediaLibrary.toggleFavorite((AppSettings) o, value) : o;
    }
}
