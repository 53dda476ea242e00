// Shim: R8's name for kotlinx.coroutines' CoroutineScope; a TaskScope.
package unnamed;

public interface ol extends TaskScope {
}
