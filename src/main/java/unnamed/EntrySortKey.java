/*
 * Sorts entries by name ignoring case: each name is lower-cased with the root locale, then the two
 * are compared as plain strings.
 */
package unnamed;

import java.util.Comparator;
import java.util.Locale;

/** Orders browsed entries (kind 27) by name, case-insensitively. */
public final class EntrySortKey implements Comparator {
    public final int kind;

    public EntrySortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Both arguments must be DownloadRequest; "Zed" against "alpha" compares "zed" with
        // "alpha", so "alpha" sorts first.
        return ((DownloadRequest) a).name.toLowerCase(Locale.ROOT).compareTo(((DownloadRequest) b).name.toLowerCase(Locale.ROOT));
    }
}
