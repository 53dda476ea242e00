// Shim: R8's name for Kotlin's CoroutineContext.
package unnamed;

public interface ss extends kotlin.coroutines.CoroutineContext {
}
