// Stand-in: kotlinx.coroutines' AwaitAll.AwaitAllNode: on a failure resumes with it and disposes the rest; the last completion
// resumes with all values. p is its completion handle, r the updater of its disposer.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;

public final class ac implements Function1<Throwable, kotlin.Unit> {
    public static final AtomicReferenceFieldUpdater<ac, Object> r =
            AtomicReferenceFieldUpdater.newUpdater(ac.class, Object.class, "disposer");

    final cc awaiter;
    final ai continuation;
    public DisposableHandle p;
    volatile Object disposer;

    public ac(cc awaiter, ai continuation) {
        this.awaiter = awaiter;
        this.continuation = continuation;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (cause != null) {
            Object token = continuation.tryResumeWithException(cause);
            if (token != null) {
                continuation.completeResume(token);
                Object d = r.get(this);
                if (d != null) {
                    ((bc) d).b();
                }
            }
        } else if (awaiter.notCompletedCount.decrementAndGet() == 0) {
            ArrayList<Object> values = new ArrayList<>();
            for (Deferred deferred : awaiter.deferreds) {
                values.add(deferred.getCompleted());
            }
            continuation.resumeWith(values);
        }
        return kotlin.Unit.INSTANCE;
    }
}
