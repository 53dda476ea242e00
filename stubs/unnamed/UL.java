// Shim: R8's name for Kotlin's Function0, whose method is b(); an Action.
package unnamed;

public interface UL extends Action {
    @Override
    default Object run() {
        return b();
    }

    default Object b() {
        return invoke();
    }
}
