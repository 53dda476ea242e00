// Stand-in: Compose's AndroidView: the view is made once by factory (remembered in its group), put in the activity's window until it leaves, updated every frame, and shown by its class name.
package androidx.compose.ui.viewinterop;

import android.view.View;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import unnamed.Ap;
import unnamed.Composer;
import unnamed.RememberObserver;

public final class AndroidView_androidKt {
    /** The view in its slot: taken out of the window when its group leaves. */
    static final class Held implements RememberObserver {
        final View view;

        Held(View view) {
            this.view = view;
        }

        @Override
        public void onForgotten() {
            if (view.getParent() instanceof ViewGroup parent) {
                parent.removeView(view);
            }
        }
    }

    public static void AndroidView(Function1 factory, Object modifier, Function1 update, Ap composer, int changed,
            int defaults) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1783766393);
        Object held = c.rememberedValue();
        if (held == Composer.Empty) {
            View made = (View) factory.invoke(c.host.activity());
            c.host.activity().addContentView(made, new ViewGroup.LayoutParams(-1, -1));
            held = new Held(made);
            c.updateRememberedValue(held);
        }
        c.endReplaceGroup();
        View view = ((Held) held).view;
        if (update != null) {
            update.invoke(view);
        }
        c.leaf("(view " + view.getClass().getSimpleName() + ")", modifier);
    }
}
