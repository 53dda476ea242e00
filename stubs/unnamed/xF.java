// Shim: R8's name for kotlinx.coroutines' Job; k() cancels it.
package unnamed;

public interface xF extends kotlinx.coroutines.Job {
    default void k() {
        cancel(null);
    }
}
