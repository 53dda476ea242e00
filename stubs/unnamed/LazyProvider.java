// Shim: Kotlin's Lazy under another renamed name.
package unnamed;

public interface LazyProvider<T> extends Lazy<T> {
}
