// Shim: Kotlin's CoroutineContext under another renamed name; an ss.
package unnamed;

public interface ExecutionContext extends ss {
}
