/*
 * Value type for a shortcut entry: key, icon, label, info, a hue held in a long, and a callback
 * action, all in final fields. equals, hashCode and toString cover the same six fields, so
 * shortcuts with equal fields and an equal action compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Shortcut {
    public final Callback action;
    public final String icon;
    public final String info;
    public final String key;
    public final long hue;
    public final String label;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shortcut)) {
            return false;
        }
        Shortcut shortcut = (Shortcut) obj;
        if (!Intrinsics.areEqual(this.key, shortcut.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, shortcut.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, shortcut.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, shortcut.info)) {
            return false;
        }
        // The hue is compared through ColorUtils.equal, not with a plain long comparison.
        if (!ColorUtils.equal(this.hue, shortcut.hue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, shortcut.action)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based chain seeded by key's hash times 31, then folds in icon, label and
        // info, mixes in the hue and adds the action's hash. key must be non-null here because its
        // hashCode is called directly.
        int l = HashMix.mix(this.info, HashMix.mix(this.label, HashMix.mix(this.icon, this.key.hashCode() * 31, 31), 31), 31);
        int stamp = ColorUtils.hWhite;
        return this.action.hashCode() + MapUtils.mixLong(l, this.hue, 31);
    }

    @Override
    public final String toString() {
        String str = ColorUtils.asText(this.hue);
        StringBuilder sb = new StringBuilder("Shortcut(key=");
        sb.append(this.key);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", info=");
        Text.appendParts(sb, this.info, ", hue=", str, ", action=");
        sb.append(this.action);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Only action is null-checked; the four strings are stored as given.
     */
    public Shortcut(String key, String icon, String label, String info, long hue, Callback action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.key = key;
        this.icon = icon;
        this.label = label;
        this.info = info;
        this.hue = hue;
        this.action = action;
    }
}
