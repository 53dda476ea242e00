// Stand-in: androidx.core's SoftwareKeyboardControllerCompat.Impl20 (show and hide the IME through
// InputMethodManager); androidx.core is served only as an AAR.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InsetsControllerBase {
    private final View view;

    public InsetsControllerBase(Object view) {
        this.view = view instanceof View ? (View) view : null;
    }

    private InputMethodManager imm() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void onStart() {
        if (view != null) {
            imm().showSoftInput(view, 0);
        }
    }

    public void onStop() {
        if (view != null) {
            imm().hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
