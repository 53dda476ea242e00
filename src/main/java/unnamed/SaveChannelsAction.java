/*
 * Callback that passes details of one DataItem to a ContextProvider, with the variant choosing how
 * much it passes.
 */
package unnamed;

import kotlin.Unit;
import com.garvifen.app.data.DataItem;

public final class SaveChannelsAction implements Callback {
    public final int variant;
    public final ContextProvider provider;
    public final DataItem item;

    public SaveChannelsAction(ContextProvider provider, DataItem item, int variant) {
        this.variant = variant;
        this.provider = provider;
        this.item = item;
    }

    @Override
    public final Object call() {
        // Variant 0 gives the provider the item's id and then the item itself, in that order. Any
        // other variant sends only the id. Both return Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                DataItem current = this.item;
                String str = current.id;
                ContextProvider target = this.provider;
                target.handleId(str);
                target.handleItem(current);
                return Unit.INSTANCE;
            default:
                String str2 = this.item.id;
                this.provider.handleId(str2);
                return Unit.INSTANCE;
        }
    }
}
