// Shim: R8's name for Kotlin's Function0, whose method is b(); a Callback.
package unnamed;

public interface UL<R> extends Callback<R> {
    @Override
    default R run() {
        return b();
    }

    default R b() {
        return invoke();
    }
}
