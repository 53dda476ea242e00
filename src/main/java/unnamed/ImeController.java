/*
 * Shows the soft keyboard on start and hides it on stop through the view's WindowInsetsController,
 * with an InputMethodManager fallback when hiding. When view is null, both methods fall through to
 * the base class.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeController extends InsetsControllerBase {
    public View view;

    @Override
    public final void onStart() {
        InputMethodManager imm = null;

        // Below API 33 the InputMethodManager is looked up and queried before the insets
        // controller is asked to show the IME.
        if (view != null && Build.VERSION.SDK_INT < 33) {

            imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.isActive();
        }

        WindowInsetsController controller = view != null ? view.getWindowInsetsController() : null;
        if (controller != null) {

            controller.show(WindowInsets.Type.ime());
        }
        super.onStart();
    }

    @Override
    public final void onStop() {
        WindowInsetsController controller = view != null ? view.getWindowInsetsController() : null;
        if (controller != null) {
            // controllable starts false and is read right after the listener is registered, so the
            // fallback hide runs unless the flag has been set by then.
            AtomicBoolean controllable = new AtomicBoolean(false);
            InsetsControlListener listener = new InsetsControlListener(controllable);
            controller.addOnControllableInsetsChangedListener(listener);
            // Hide through the input method manager when the IME is not controllable.
            if (!controllable.get() && view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }
            controller.removeOnControllableInsetsChangedListener(listener);
            controller.hide(WindowInsets.Type.ime());
            // Because of this return, super.onStop() runs only when no insets controller is
            // available.
            return;
        }
        super.onStop();
    }

    public ImeController(Object obj) {
        super(obj);
    }
}
