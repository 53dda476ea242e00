// Stand-in: tv-material3's ListItem under R8's name: a clickable, focusable node around its content lambdas.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Unlike tv-material3's ListItem, it ignores selected, elevation, shape, colors, scale, border and
 * glow, drawing no styling.
 */
public final class zl1 {
    public static void c(boolean selected, Object onClick, Object headline, Object modifier, boolean enabled,
            Object onLongClick, Object overline, Object supporting, Object leading, float tonalElevation, Object shape,
            Object colors, Object scale, Object border, Object glow, Object interactionSource, Ap composer, int changed,
            int changed1, int defaults) {
        Composer c = (Composer) composer;
        c.startLayout(ModifierChain.of(modifier).with(new ModifierChain.Click((Function0) onClick,
                (Function0) onLongClick, (defaults & 16) != 0 || enabled)));
        for (Object content : new Object[] {leading, headline, overline, supporting}) {
            if (content != null) {
                ((Function2) content).invoke(c, 0);
            }
        }
        c.endNode();
    }
}
