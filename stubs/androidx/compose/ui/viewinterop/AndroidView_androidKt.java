// Stand-in: Compose's AndroidView: the view is made once by factory (remembered in its group), updated every frame, and shown by its class name.
package androidx.compose.ui.viewinterop;

import kotlin.jvm.functions.Function1;
import unnamed.Ap;
import unnamed.Composer;

public final class AndroidView_androidKt {
    public static void AndroidView(Function1 factory, Object modifier, Function1 update, Ap composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1783766393);
        Object view = c.rememberedValue();
        if (view == Composer.Empty) {
            view = factory.invoke(c.host.activity());
            c.updateRememberedValue(view);
        }
        c.endReplaceGroup();
        if (update != null) {
            update.invoke(view);
        }
        c.leaf("(view " + view.getClass().getSimpleName() + ")", modifier);
    }
}
