// Shim: Kotlin's SuspendLambda as the files call it: create/newInstance take the completion first.
// It extends Kotlin's ContinuationImpl (SuspendLambda's own base) so that subclasses may implement raw Function2.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract class SuspendLambda extends ContinuationImpl implements SuspendFunction {
    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return newInstance(completion, value);
    }

    public Continuation newInstance(Continuation completion, Object value) {
        return create(completion, value);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
