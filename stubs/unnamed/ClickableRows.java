// Stand-in: tv-material3's clickable list row (Surface with onClick and onLongClick) under a renamed holder.
package unnamed;

public final class ClickableRows {
    private ClickableRows() {
    }

    public static void show(Object onClick, Object onLongClick, Object content, Ap composer, int changed, int defaults) {
        Pk1.surface(onClick, null, onLongClick, true, content, composer);
    }
}
