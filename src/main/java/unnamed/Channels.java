/*
 * Immutable content section pairing an optional title with a required item list; equality, hashing
 * and the string form all derive from both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Channels implements ContentSection {
    public final List items;
    public final String title;

    public Channels(String title, List items) {
        // Only the list is checked here, so items is never null while title may be null.
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Channels)) {
            return false;
        }
        Channels channels = (Channels) obj;
        return Intrinsics.areEqual(this.title, channels.title) && Intrinsics.areEqual(this.items, channels.items);
    }

    public final int hashCode() {
        // A null title contributes 0, so the hash is just items.hashCode() plus 31 times the title
        // hash.
        return this.items.hashCode() + ((this.title == null ? 0 : this.title.hashCode()) * 31);
    }

    public final String toString() {
        return "Channels(title=" + this.title + ", items=" + this.items + ")";
    }
}
