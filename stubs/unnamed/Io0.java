// Shim: kotlinx.coroutines' NotCompleted, the state of a continuation not yet completed (see ai.q).
package unnamed;

public interface Io0 {
    Io0 ACTIVE = new Io0() { };
}
