/*
 * Mirrors a toggle's active flag into a MutableState and fires a callback when the toggle is
 * active. The two constructors differ only in argument order and set kind 0 or 1, and the branches
 * for the two kinds behave the same.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ToggleBinding implements Mapper {
    public final int kind;
    public final MutableState state;
    public final Callback onToggle;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((ToggleState) obj, "it");
                // isActive is read twice, once to store in state and again to decide on the
                // callback, so onToggle runs after state has been updated.
                ToggleStateImpl toggleState = (ToggleStateImpl) obj;
                Boolean b = toggleState.isActive();
                this.state.setValue(b);
                if (toggleState.isActive()) {
                    this.onToggle.invoke();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((ToggleState) obj, "it");
                ToggleStateImpl toggleState2 = (ToggleStateImpl) obj;
                Boolean b2 = toggleState2.isActive();
                this.state.setValue(b2);
                if (toggleState2.isActive()) {
                    this.onToggle.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    public ToggleBinding(MutableState mutableState, Callback callback) {
        this.kind = 1;
        this.state = mutableState;
        this.onToggle = callback;
    }

    public ToggleBinding(Callback callback, MutableState mutableState) {
        this.kind = 0;
        this.onToggle = callback;
        this.state = mutableState;
    }
}
