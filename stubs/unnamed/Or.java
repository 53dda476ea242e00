// Shim: Kotlin's Continuation under R8's name, whose resumeWith is f(); each reaches the other.
package unnamed;

import kotlin.coroutines.Continuation;

public interface Or extends Continuation<Object> {
    @Override
    default void resumeWith(Object result) {
        f(result);
    }

    default void f(Object result) {
        resumeWith(result);
    }
}
