// Shim: Kotlin's SuspendLambda under R8's name: l = create(completion, value), n = invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class lX0 extends SuspendLambda implements Or {
    public lX0(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Or l(Or completion, Object value);

    public abstract Object n(Object result);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return l(ContinuationAdapter.of(completion), value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return n(result);
    }
}
