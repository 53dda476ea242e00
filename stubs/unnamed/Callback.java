// Shim: Kotlin's Function0 under its renamed names; whichever of invoke/call/run an implementer writes, the others reach it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Callback<R> extends Function0<R> {
    @Override
    default R invoke() {
        return call();
    }

    default R call() {
        return run();
    }

    default R run() {
        return invoke();
    }
}
