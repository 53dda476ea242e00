// Stand-in: Compose's Canvas: a "(drawing)" node whose draw lambda runs once per frame against a recording DrawScope.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Canvases {
    public static void canvas(Object modifier, Object onDraw, Ap composer, int changed) {
        ((Function1) onDraw).invoke(new DrawScope());
        ((Composer) composer).leaf("(drawing)", modifier);
    }
}
