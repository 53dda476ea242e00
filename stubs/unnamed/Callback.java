// Shim: Kotlin's Function0 under its renamed names; whichever of invoke/call/run an implementer writes, the others reach it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback extends Function0<Object> {
    @Override
    default Object invoke() {
        return call();
    }

    default Object call() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
