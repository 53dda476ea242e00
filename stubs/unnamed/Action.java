// Shim: another renamed name of Kotlin's Function0; a Callback.
package unnamed;

public interface Action extends Callback {
}
