// Shim: Kotlin's Lazy under another renamed name; LazyFactory's lazies are LazyValues.
package unnamed;

public interface LazyValue<T> extends LazyProvider<T> {
}
