/*
 * Callback that replaces a MutableState's value with a new EventState wrapping one sport event.
 */
package unnamed;
import kotlin.Unit;

public final class SetSportEventAction implements Callback {
    public final int variant;
    public final SportEvent event;
    public final MutableState state;

    public SetSportEventAction(SportEvent sportEvent, MutableState mutableState, int i) {
        this.variant = i;
        this.event = sportEvent;
        this.state = mutableState;
    }

    @Override
    public final Object call() {
        // Variant 0 and every other variant do the same thing, so each call stores a freshly built
        // EventState, even when the event is unchanged.
        switch (this.variant) {
            case 0:
                this.state.setValue(new EventState(this.event));
                return Unit.INSTANCE;
            default:
                this.state.setValue(new EventState(this.event));
                return Unit.INSTANCE;
        }
    }
}
