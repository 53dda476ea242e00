// Stand-in: Compose's BasicTextField: a focusable node showing its text; typed text goes to onValueChange (see ComposeHost.typeText).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TextFields {
    public static void field(String value, Function1 onValueChange, Object modifier, String placeholder, Ap composer) {
        Composer c = (Composer) composer;
        c.startLayout(ModifierChain.of(modifier).with(new ModifierChain.TextInput(value, onValueChange)));
        if (value.isEmpty() && placeholder != null) {
            c.leaf(placeholder, null);
        }
        c.endNode();
    }
}
