// Shim: R8's name for Kotlin's Function0, whose method is b(); a Callback.
package unnamed;

public interface UL extends Callback {
    @Override
    default Object run() {
        return b();
    }

    default Object b() {
        return invoke();
    }
}
