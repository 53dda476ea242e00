// Shim: Kotlin's SuspendLambda under a renamed name: create(Resumable, value), execute = invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendingBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements Resumable {
    public SuspendingBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    public abstract Object execute(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create((Resumable) ContinuationAdapter.of(completion), value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return execute(result);
    }
}
