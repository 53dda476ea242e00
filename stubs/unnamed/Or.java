// Shim: Kotlin's Continuation under R8's name, whose resumeWith is f().
package unnamed;

import kotlin.coroutines.Continuation;

public interface Or extends Continuation<Object> {
    default void f(Object result) {
        resumeWith(result);
    }
}
