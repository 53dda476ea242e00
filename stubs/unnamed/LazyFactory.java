// Shim: Kotlin's lazy(mode, initializer), handed on to kotlin.LazyKt.
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> lazy(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return wrap(LazyKt.lazy(mode, initializer));
    }

    /** Kotlin's lazy(initializer): synchronized. */
    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return wrap(LazyKt.lazy(initializer));
    }

    private static <T> LazyValue<T> wrap(kotlin.Lazy<? extends T> real) {
        // Only getValue and isInitialized pass through, so toString is Object's, not that of
        // Kotlin's lazy.
        return new LazyValue<T>() {
            @Override
            public T getValue() {
                return real.getValue();
            }

            @Override
            public boolean isInitialized() {
                return real.isInitialized();
            }
        };
    }
}
