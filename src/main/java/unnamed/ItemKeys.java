package unnamed;

import com.garvifen.app.data.Channel;
import kotlin.jvm.functions.Function1;

/** The key a lazy list gives its item: a catalogue item's id, else the item itself. */
public final class ItemKeys implements Function1 {
    /** The key selector the VOD sorts take when none is given. */
    public static final ItemKeys DEFAULT = new ItemKeys(0);

    public final int kind;

    public ItemKeys(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item instanceof Channel ? ((Channel) item).id : item;
    }
}
