// Stand-in: tv-material3's Surface (a clickable one, also Cards.card; c a selectable one): a node with click, long click and focus around its content.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Pk1 {
    private Pk1() {
    }

    /** The surface node: content is called with no scope, as its lambdas don't read one. */
    static void surface(Object onClick, Object modifier, Object onLongClick, boolean enabled, Object content, Ap composer) {
        Composer c = (Composer) composer;
        c.startLayout(ModifierChain.of(modifier).with(
                new ModifierChain.Click((Function0) onClick, (Function0) onLongClick, enabled)));
        ((Function3) content).invoke(null, c, 0);
        c.endNode();
    }

    /** Surface(onClick, modifier, onLongClick, enabled, tonalElevation, shape, colors, scale, border, glow, interactionSource, content). */
    public static void a(Object onClick, Object modifier, Object onLongClick, boolean enabled, float tonalElevation,
            Object shape, Object colors, Object scale, Object border, Object glow, Object interactionSource, Object content,
            Ap composer, int changed, int changed1, int defaults) {
        surface(onClick, modifier, (defaults & 4) != 0 ? null : onLongClick, (defaults & 8) != 0 || enabled, content,
                composer);
    }

    /** Surface(selected, onClick, modifier, enabled, onLongClick, tonalElevation, shape, colors, scale, border, glow, interactionSource, content). */
    public static void c(boolean selected, Object onClick, Object modifier, boolean enabled, Object onLongClick,
            float tonalElevation, Object shape, Object colors, Object scale, Object border, Object glow,
            Object interactionSource, Object content, Ap composer, int changed, int changed1) {
        surface(onClick, modifier, onLongClick, enabled, content, composer);
    }
}
