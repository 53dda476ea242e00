/*
 * Sends a telemetry record through a TelemetryClient at most once per 30-minute window. The
 * Context constructor sets state to an AtomicLong holding -1. refreshIfStale compares that value
 * with the current elapsed time, logs one InvocationRecord, and attaches a TimedCallback that runs
 * on the main executor and receives the time read at the start. refreshIfStale casts state to
 * AtomicLong and service to TelemetryClient, so it needs an object built with the Context
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ThrottledModelFetcher {
    public final Object service;
    public Object state;

    public ThrottledModelFetcher(ServiceHandle handle) {
        this.state = new InitialState();
        this.service = handle;
        StartupChecks.ensureReady();
    }

    public ThrottledModelFetcher(final Context context) {
        // -1 means nothing has been sent yet, so the first call always passes the throttle check.
        this.state = new AtomicLong(-1L);
        final TelemetryOptions options = new TelemetryOptions("mlkit:vision");
        this.service = new TelemetryClient(context, TelemetryClient.API, options, ClientSettings.DEFAULT);
    }

    public synchronized void refreshIfStale(final int code, final int status, final long start, final long end) {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        // skip when the last call was less than 30 minutes ago
        if (((AtomicLong) this.state).get() != -1L && elapsedRealtime - ((AtomicLong) this.state).get() <= TimeUnit.MINUTES.toMillis(30L)) {
            // For example, with a stored 1,000,000 ms and a current 2,500,000 ms, the 1,500,000 ms
            // gap is within 1,800,000 ms, so nothing is sent.
            return;
        }

        List list = Arrays.asList(new InvocationRecord[]{new InvocationRecord(code, status, 0, start, end, null, null, 0, -1)});
        PendingTask task = ((TelemetryClient) this.service).log(new TelemetryBatch(list, 0));
        // The callback gets this fetcher and the time read at the start of the method, not the
        // time the log completes.
        TimedCallback callback = new TimedCallback(this, elapsedRealtime, 9);
        SuccessListenerEntry entry = new SuccessListenerEntry(MainExecutors.MAIN, callback);
        task.listeners.add(entry);
        task.flushListeners();
    }
}
