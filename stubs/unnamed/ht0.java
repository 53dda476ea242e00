// Stand-in: the continuation of the pausable frame clock's withFrameNanos (n the clock, o onFrame, p the result, r the label).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ht0 extends ContinuationImpl implements Or {
    public FrameDispatcher n;
    public VL o;
    public Object p;
    public int r;

    public ht0(FrameDispatcher clock, Continuation completion) {
        super(completion);
        this.n = clock;
    }

    @Override
    public Object invokeSuspend(Object result) {
        p = result;
        r |= Integer.MIN_VALUE;
        return n.j(o, this);
    }
}
