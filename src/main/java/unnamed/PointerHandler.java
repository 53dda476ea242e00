package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final int variant;
    public final Mapper action;

    public PointerHandler(final int variant, final Mapper action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke(final PointerScope scope, final Resumable continuation) {
        // Variant 0 runs tap detection. Every other value runs the EventLoop.
        switch (this.variant) {
            default: {
                final Object outcome = ((PointerInputNode) scope).runScope(new EventLoop(this.action, null), continuation);
                // The suspended marker is passed up so the caller suspends. Any other outcome
                // means done and is reported as Unit.
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return outcome;
            }
            case 0: {
                Object outcome = Gestures.detectTaps(scope, new TapBlock(this.action, null), continuation);
                final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                final Object done = Unit.INSTANCE;
                if (outcome != suspended) {
                    outcome = done;
                }
                // Same rule as the default case: return the suspended marker as is, otherwise
                // Unit.
                return outcome == suspended ? outcome : done;
            }
        }
    }
}
