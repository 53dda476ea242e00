// Shim: kotlinx.coroutines' Job under its renamed name (a launched Task is one).
package unnamed;

public interface ActiveJob extends kotlinx.coroutines.Job {
}
