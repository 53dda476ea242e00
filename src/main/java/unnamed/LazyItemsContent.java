/*
 * Registers a list's rows with a lazy list scope: one item per list element, keyed and typed by
 * helpers over the same list, and all drawn by a single ItemRow built from the captured playback,
 * timing, slot and theme values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import java.util.List;
import java.util.Map;

// --- Callback that populates the LazyColumn's item content. Builds `ItemRow`. ---
public final class LazyItemsContent implements Mapper {
    public final List items; public final ContextProvider state;
    public final Map options; public final jK playback;
    public final SlotState leadingSlot; public final SlotState trailingSlot;
    public final Fl0 overlay; public final ns0 theme;
    public final long startTime, duration;
    public final Fl0 background;
    public LazyItemsContent(List items, ContextProvider state, Map options, long startTime, long duration, jK playback, SlotState leadingSlot, SlotState trailingSlot, Fl0 overlay, ns0 theme, Fl0 background)
    { this.items = items; this.state = state; this.options = options; this.startTime = startTime; this.duration = duration; this.playback = playback; this.leadingSlot = leadingSlot; this.trailingSlot = trailingSlot; this.overlay = overlay; this.theme = theme; this.background = background; }
    @Override public Object invoke(Object p) { ListContentScope scope = (ListContentScope)p;
        // The receiver scope must be non-null; checkNotNullParameter throws otherwise.
        Intrinsics.checkNotNullParameter(scope, "$this$WrapLazyColumn");
        ItemKeys keys = new ItemKeys(7);
        List list = this.items;
        // The item count is fixed at this size when the items are registered, and the key,
        // content-type and row helpers all receive this same list, so their indices line up with
        // it.
        int size = list.size();
        IndexedKeys indexedKeys = new IndexedKeys(25, keys, list);
        ContentTypes contentTypes = new ContentTypes(list, 9);
        ns0 theme = this.theme; Fl0 background = this.background; ContextProvider state = this.state;
        Map options = this.options; long startTime = this.startTime; long duration = this.duration; jK playback = this.playback; SlotState leadingSlot = this.leadingSlot; SlotState trailingSlot = this.trailingSlot; Fl0 overlay = this.overlay;
        // Every field is first copied into a local and then passed to one shared ItemRow, so all
        // rows see the values captured at construction; the list goes in both the first and the
        // seventh argument.
        ItemRow row = new ItemRow(list, state, options, startTime, duration, playback, list, leadingSlot, trailingSlot, overlay, theme, background);
        scope.items(size, indexedKeys, contentTypes, new Callbacks(-632812321, row, true)); return Unit.INSTANCE; } }
