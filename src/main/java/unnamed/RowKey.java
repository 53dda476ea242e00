/*
 * Immutable key of four nullable strings and two ints, with value equality over all six fields and
 * a matching hash.
 */
package unnamed;

import android.text.TextUtils;

public final class RowKey {
    public final String footer;
    public final int major;
    public final int minor;
    public final String section;
    public final String subtitle;
    public final String title;

    public RowKey(String section, String title, String subtitle, int major, int minor, String footer) {
        this.major = major;
        this.minor = minor;
        this.section = section;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact RowKey class; TextUtils.equals treats two nulls as equal, matching
        // hashCode, which counts a null string as 0.
        if (obj == null || RowKey.class != obj.getClass()) {
            return false;
        }
        RowKey rowKey = (RowKey) obj;
        return this.major == rowKey.major && this.minor == rowKey.minor && TextUtils.equals(this.section, rowKey.section) && TextUtils.equals(this.title, rowKey.title) && TextUtils.equals(this.subtitle, rowKey.subtitle) && TextUtils.equals(this.footer, rowKey.footer);
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over major, minor, section, title, subtitle, footer
        // in that order, so reordering changes every hash. With major 1, minor 2 and all strings
        // null the steps give 1023, 31713, 983103, 30476193. Int overflow wraps silently.
        int i = ((this.major * 31) + this.minor) * 31;
        String section = this.section;
        int footerHash = 0;
        int hash = (i + (section != null ? section.hashCode() : 0)) * 31;
        String title = this.title;
        int hashWithTitle = (hash + (title != null ? title.hashCode() : 0)) * 31;
        String subtitle = this.subtitle;
        int hashWithSubtitle = (hashWithTitle + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
        String footer = this.footer;
        if (footer != null) {
            footerHash = footer.hashCode();
        }
        return hashWithSubtitle + footerHash;
    }
}
