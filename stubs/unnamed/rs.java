// Shim: R8's name for Kotlin's CoroutineContext.Key.
package unnamed;

public interface rs extends kotlin.coroutines.CoroutineContext.Key {
}
