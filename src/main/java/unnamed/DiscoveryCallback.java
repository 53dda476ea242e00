/*
 * Holds every argument of one DiscoveryUi.render call so that the call can be run again through
 * the two-argument function interface. invoke treats its first argument as the compose context and
 * ignores the second. It then renders with the stored values and returns Unit, because the call
 * matters only for its effect.
 */
package unnamed;

import kotlin.Unit;

public final class DiscoveryCallback implements TwoArgFunction {
    public final String label;
    public final Mapper mapper;
    public final String description;
    public final Combiner combiner;
    public final boolean enabled;
    public final int selectedIndex;
    public final int itemCount;
    public final FillStyle fill;
    public final Callback callback;
    /**
     * The caller's change flags. invoke ORs in 1 before passing them through ChangedFlags.update,
     * so the low bit is always set on every re-render.
     */
    public final int changed;

    public DiscoveryCallback(String label, Mapper mapper, String description, Combiner combiner, boolean enabled, int selectedIndex, int itemCount, FillStyle fill, Callback callback, int changed) {
        this.label = label;
        this.mapper = mapper;
        this.description = description;
        this.combiner = combiner;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.itemCount = itemCount;
        this.fill = fill;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposeContext composer = (ComposeContext) composerObject;
        // The flags are recomputed on every invoke rather than cached, so each run gets the
        // updated value.
        int flags = ChangedFlags.update(this.changed | 1);
        String str = this.description;
        FillStyle fillStyle = this.fill;
        Callback callback = this.callback;
        DiscoveryUi.render(this.label, this.mapper, str, this.combiner, this.enabled, this.selectedIndex, this.itemCount, fillStyle, callback, composer, flags);
        return Unit.INSTANCE;
    }
}
