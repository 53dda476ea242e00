/*
 * Value key wrapping a non-null keyword string, with equality, hashing and the
 * AlertMenu(keyword=...) text all based on that keyword alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AlertMenuKey implements KeywordContract {
    public final String keyword;

    public AlertMenuKey(String str) {
        // Throws at construction if keyword is null, so hashCode can call keyword.hashCode()
        // without a null check.
        Intrinsics.checkNotNullParameter(str, "keyword");
        this.keyword = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertMenuKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.keyword, ((AlertMenuKey) obj).keyword);
    }

    @Override
    public final int hashCode() {
        return this.keyword.hashCode();
    }

    @Override
    public final String toString() {
        return Text.appendTo(new StringBuilder("AlertMenu(keyword="), this.keyword, ")");
    }
}
