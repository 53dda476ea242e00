// Shim: Kotlin's lazy(mode, initializer) under another renamed name; see LazyFactory.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    public static <T> LazyProvider<T> lazyWithMode(kotlin.LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyFactory.lazy(mode, initializer);
    }

    public static <T> LazyValue<T> lazy(Function0<? extends T> initializer) {
        return LazyFactory.lazy(initializer);
    }

    public static <T> LazyValue<T> create(Function0<? extends T> initializer) {
        return LazyFactory.lazy(initializer);
    }
}
