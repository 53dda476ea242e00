// Stand-in: the ML Kit telemetry listener (an R8-merged lambda, case 9): records the time of the last send.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class TimedCallback {
    public final ThrottledModelFetcher owner;
    public final long time;
    public final int kind;

    public TimedCallback(ThrottledModelFetcher owner, long time, int kind) {
        this.owner = owner;
        this.time = time;
        this.kind = kind;
    }

    public void onSuccess(Object result) {
        ((AtomicLong) owner.state).set(time);
    }
}
