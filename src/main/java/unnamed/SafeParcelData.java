/*
 * A Parcelable value holding bounds, two flags, an id array, a count and a values array.
 * writeToParcel opens an outer header, writes each field under its number 1 to 6 through
 * ParcelWriter, and closes the outer header with the position beginHeader returned. Reading is
 * done by CREATOR, a ParcelCreator set up in the static initializer.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SafeParcelData extends ParcelableBase {
    public static final Parcelable.Creator<SafeParcelData> CREATOR;
    public final int[] ids;
    public final int count;
    public final int[] values;
    public final boolean enabled;
    public final boolean visible;
    public final BoundsInfo bounds;

    public SafeParcelData(final BoundsInfo bounds, final boolean enabled, final boolean visible, final int[] ids, final int count, final int[] values) {
        this.bounds = bounds;
        this.enabled = enabled;
        this.visible = visible;
        this.ids = ids;
        this.count = count;
        this.values = values;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The returned position is kept and passed to finishHeader after the last field. Every
        // field must be written between these two calls.
        final int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.bounds, flags);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        // Booleans are written as the int 1 or 0 under their own field header.
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        final int[] ids = this.ids;
        // A null array writes nothing for field 4, not even a header, rather than an empty array.
        // The values array in field 6 follows the same rule.
        if (ids != null) {
            final int idsStart = ParcelWriter.beginHeader(parcel, 4);
            parcel.writeIntArray(ids);
            ParcelWriter.finishHeader(parcel, idsStart);
        }
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(this.count);
        final int[] values = this.values;
        if (values != null) {
            final int valuesStart = ParcelWriter.beginHeader(parcel, 6);
            parcel.writeIntArray(values);
            ParcelWriter.finishHeader(parcel, valuesStart);
        }
        ParcelWriter.finishHeader(parcel, start);
    }

    static {
        CREATOR = new ParcelCreator(22);
    }
}
