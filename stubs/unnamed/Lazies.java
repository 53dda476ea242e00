// Shim: Kotlin's lazy(mode, initializer) under another renamed name, handed on to kotlin.LazyKt.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyProvider<T> lazyWithMode(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        kotlin.Lazy<? extends T> real = kotlin.LazyKt.lazy(mode, initializer);
        return new LazyProvider<T>() {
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
