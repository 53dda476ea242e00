// Stand-in: kotlinx.coroutines' AwaitAll: the deferreds awaited together and how many are not completed yet.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.Deferred;

public final class cc {
    final Deferred[] deferreds;
    final AtomicInteger notCompletedCount;

    public cc(Deferred[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount = new AtomicInteger(deferreds.length);
    }
}
