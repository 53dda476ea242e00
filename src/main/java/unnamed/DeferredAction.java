/*
 * Deferred composable call that stores up to three arguments, a Callback and flags, then on invoke
 * casts them back and passes them, with the supplied Composer, to one of four section renderers
 * chosen by variant. Each constructor fixes which types the Object slots hold, and invoke casts by
 * variant. A slot holding the wrong type therefore fails with ClassCastException only when
 * invoked. invoke always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import com.garvifen.app.data.MediaSource;

public final class DeferredAction implements Function2 {
    public final Object first;
    public final Callback callback;
    public final int variant;
    public final Object second;
    public final int flags;
    public final Object third;

    /**
     * Hub form: sets variant 2, the branch that reads first as ContextHolder, second as Combiner
     * and third as Callbacks.
     */
    public DeferredAction(ContextHolder contextHolder, Combiner combiner, Callback callback, Callbacks callbacks, int i) {
        this.variant = 2;
        this.first = contextHolder;
        this.second = combiner;
        this.callback = callback;
        this.third = callbacks;
        this.flags = i;
    }

    /**
     * Favorite form: sets variant 0 and stores changedFlags, which case 0 passes to the renderer
     * as its final argument rather than as composer flags.
     */
    public DeferredAction(String str, Callback callback, Callback secondCallback, Callbacks callbacks, int i, int changedFlags) {
        this.variant = 0;
        this.first = str;
        this.callback = callback;
        this.second = secondCallback;
        this.third = callbacks;
        this.flags = changedFlags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                // Unlike the other branches, the composer flags come from the constant 3073, not
                // from this.flags.
                int changedFlags = ComposeSupport.updateChangedFlags(3073);
                FavoriteSection.render((String) this.first, this.callback, (Callback) this.second, (Callbacks) this.third, composer, changedFlags, this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer leagueComposer = (Composer) obj;
                ((Integer) changed).getClass();
                // Variant 1 is reachable only through the general constructor, which must put
                // three Strings in first, second and third.
                int leagueFlags = ComposeSupport.updateChangedFlags(this.flags | 1);
                LeagueSection.render((String) this.first, (String) this.second, (String) this.third, this.callback, leagueComposer, leagueFlags);
                return Unit.INSTANCE;
            case 2:
                Composer hubComposer = (Composer) obj;
                ((Integer) changed).getClass();
                int hubFlags = ComposeSupport.updateChangedFlags(this.flags | 1);
                ContextHolder contextHolder = (ContextHolder) this.first;
                Callbacks callbacks = (Callbacks) this.third;
                HubSection.render(contextHolder, (Combiner) this.second, this.callback, callbacks, hubComposer, hubFlags);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 lands here and expects ContextProvider, Repository
            // and MediaSource in the three slots.
            default:
                Composer panelComposer = (Composer) obj;
                ((Integer) changed).intValue();
                int panelFlags = ComposeSupport.updateChangedFlags(this.flags | 1);
                ActionPanel.render((ContextProvider) this.first, (Repository) this.second, (MediaSource) this.third, this.callback, panelComposer, panelFlags);
                return Unit.INSTANCE;
        }
    }

    public DeferredAction(Object first, Object second, Object third, Callback callback, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.flags = flags;
    }
}
