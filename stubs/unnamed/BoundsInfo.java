// Stand-in: GMS's RootTelemetryConfiguration (fields 1-5 of its safe parcel).
package unnamed;

import android.os.Parcel;

public final class BoundsInfo extends ParcelableBase {
    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public BoundsInfo(int version, boolean invocations, boolean timing, int batchPeriodMillis, int maxInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = invocations;
        this.methodTimingTelemetryEnabled = timing;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxInBatch;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginHeader(parcel, 20293);
        int[] values = {version, methodInvocationTelemetryEnabled ? 1 : 0, methodTimingTelemetryEnabled ? 1 : 0,
                batchPeriodMillis, maxMethodInvocationsInBatch};
        for (int i = 0; i < values.length; i++) {
            ParcelWriter.writeFieldHeader(parcel, i + 1, 4);
            parcel.writeInt(values[i]);
        }
        ParcelWriter.finishHeader(parcel, start);
    }
}
