// Shim: another R8 name for Kotlin's SuspendLambda (l = create, n = invokeSuspend); an lX0.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class BF0 extends lX0 {
    public BF0(int arity, Continuation completion) {
        super(arity, completion);
    }
}
