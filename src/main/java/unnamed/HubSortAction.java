/*
 * Callback that sends a HubSortEvent for the stored sort to the ContextProvider and returns Unit.
 * The event is tagged 0 when variant is 0 and 1 for any other variant.
 */
package unnamed;

import kotlin.Unit;
import com.garvifen.app.data.HubSort;

public final class HubSortAction implements Callback {
    public final ContextProvider repository;
    public final int variant;
    public final HubSort sort;

    public HubSortAction(ContextProvider contextProvider, HubSort hubSort, int i) {
        this.variant = i;
        this.repository = contextProvider;
        this.sort = hubSort;
    }

    @Override // unnamed.Callback
    public final Object call() {
        switch (this.variant) {
            case 0:
                this.repository.dispatch(new HubSortEvent(this.sort, 0));
                return Unit.INSTANCE;
            // Every nonzero variant, including negatives, takes this branch.
            default:
                this.repository.dispatch(new HubSortEvent(this.sort, 1));
                return Unit.INSTANCE;
        }
    }
}
