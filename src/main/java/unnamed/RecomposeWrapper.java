/*
 * Three constructors fix variant to 5, 0 or 3 and ignore their last int; the fourth takes the
 * variant directly and is the only way to reach 1, 2, 4 or the default branch. In i, variants 0, 3
 * and 5 use flags as a data argument and pass 1 as the changed flags. The others pass flags | 1,
 * so flags 6 becomes 7.
 */
package unnamed;

import kotlin.Unit;
import com.garvifen.app.data.Texture;

import java.util.List;

// Re-invokes one of several composables with updated change flags; `variant` selects which one.
public final class RecomposeWrapper implements ZL { public final int variant;
    public final Object content; public final Object callback; public final int flags;
    public RecomposeWrapper(int f, int unused, Integer n, List list) { this.variant = 5; this.content = list; this.callback = n; this.flags = f; }
    public RecomposeWrapper(int f, List list, Mapper n, int unused) { this.variant = 0; this.flags = f; this.content = list; this.callback = n; }
    public RecomposeWrapper(ScaleMode content, int f, ModelHolder callback, int unused) {
        this.variant = 3; this.content = content; this.flags = f; this.callback = callback; }
    public RecomposeWrapper(Object content, Object callback, int f, int variant) { this.variant = variant; this.content = content; this.callback = callback; this.flags = f; }
    /**
     * changed is only touched, so a null value throws NullPointerException before anything is
     * shown; its value is otherwise ignored.
     */
    @Override public Object i(Object rawComposer, Object rawChanged) { Ap composer = (Ap)rawComposer; Integer changed = (Integer)rawChanged; switch(variant) {
        case 0: { changed.getClass(); int updated = ComposeSupport.updateChangedFlags(1);
            FavoriteSection.show(flags, (List)content, (Mapper)callback, composer, updated); return Unit.INSTANCE; }
        case 1: { changed.getClass(); int updated = ComposeSupport.updateChangedFlags(flags | 1);
            ProviderView.render((ContextProvider) content, (ModelHolder) callback, ModifierFactory.INSTANCE, composer, updated); return Unit.INSTANCE; }
        case 2: { changed.intValue(); int updated = ComposeSupport.updateChangedFlags(flags | 1);
            LabeledText.show((LabelStyle) content, (String) callback, composer, updated); return Unit.INSTANCE; }
        case 3: { changed.getClass(); int updated = ComposeSupport.updateChangedFlags(1);
            ScaleOption.show((ScaleMode) content, flags, (ModelHolder) callback, composer, updated); return Unit.INSTANCE; }
        case 4: { changed.getClass(); int updated = ComposeSupport.updateChangedFlags(flags | 1);
            ModelView.show((ModelHolder) content, (Action) callback, composer, updated); return Unit.INSTANCE; }
        case 5: { changed.getClass(); int updated = ComposeSupport.updateChangedFlags(1);
            // For variant 5, callback holds the Integer count and flags is passed as the size,
            // matching what the first constructor stores.
            Integer count = (Integer) callback; int size = flags;
            DrawCircles.draw((List) content, count, size, composer, updated); return Unit.INSTANCE; }
        // Any variant outside 0 to 5, such as 6, lands here and expects a Texture and a
        // TextureChoice.
        default: { changed.getClass(); int updated = ComposeSupport.updateChangedFlags(flags | 1);
            OptionLists.show((Texture) content, (TextureChoice) callback, composer, updated); return Unit.INSTANCE; } } }
}
