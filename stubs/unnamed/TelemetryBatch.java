// Stand-in: Play services' TelemetryData (a batch of method invocations).
package unnamed;

import java.util.List;

public final class TelemetryBatch {
    public final List invocations;
    public final int version;

    public TelemetryBatch(List invocations, int version) {
        this.invocations = invocations;
        this.version = version;
    }
}
