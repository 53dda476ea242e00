// Shim: Kotlin's Lazy under the renamed name the files use.
package unnamed;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
