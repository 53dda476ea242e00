// Stand-in: Play services' TelemetryLoggingClient. There is no Play services here to send to: a logged batch is
// dropped and its task completes at once.
package unnamed;

import android.content.Context;

public final class TelemetryClient {
    public static final Object API = "ClientTelemetry.API";

    public TelemetryClient(Context context, Object api, TelemetryOptions options, ClientSettings settings) {
    }

    public PendingTask log(TelemetryBatch batch) {
        return PendingTask.done(null);
    }
}
