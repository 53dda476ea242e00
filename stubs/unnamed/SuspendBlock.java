// Shim: Kotlin's SuspendLambda under a renamed name; subclasses write create under one of the renamed Continuation types.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements ResumeHandle, ContinuationHandle {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(ResumeHandle completion, Object value) {
        return create((ContinuationHandle) completion, value);
    }

    public Continuation create(ContinuationHandle completion, Object value) {
        return create((ResumeHandle) completion, value);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create((ResumeHandle) ContinuationAdapter.of(completion), value);
    }
}
