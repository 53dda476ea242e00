// Stand-in: GMS's merged safe-parcel creators (SafeParcelReader inlined); kind 22 = ConnectionTelemetryConfiguration (SafeParcelData).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads an object header; returns where the object ends. */
    private static int objectEnd(Parcel parcel) {
        // This stub reads the header without checking its field id or that the end lies inside the
        // parcel, unlike SafeParcelReader.validateObjectHeader, which throws a ParseException for
        // either.
        int size = size(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    private static BoundsInfo readBounds(Parcel parcel) {
        int end = objectEnd(parcel);
        int[] values = new int[6];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = size(parcel, header);
            int start = parcel.dataPosition();
            if ((header & 0xFFFF) < values.length) {
                values[header & 0xFFFF] = parcel.readInt();
            }
            parcel.setDataPosition(start + size);
        }
        return new BoundsInfo(values[1], values[2] != 0, values[3] != 0, values[4], values[5]);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = objectEnd(parcel);
        BoundsInfo bounds = null;
        boolean enabled = false;
        boolean visible = false;
        int[] ids = null;
        int count = 0;
        int[] values = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = size(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1: bounds = readBounds(parcel); break;
                case 2: enabled = parcel.readInt() != 0; break;
                case 3: visible = parcel.readInt() != 0; break;
                case 4: ids = parcel.createIntArray(); break;
                case 5: count = parcel.readInt(); break;
                case 6: values = parcel.createIntArray(); break;
                default: break;
            }
            parcel.setDataPosition(start + size);
        }
        return new SafeParcelData(bounds, enabled, visible, ids, count, values);
    }

    @Override
    public Object[] newArray(int size) {
        return new SafeParcelData[size];
    }
}
