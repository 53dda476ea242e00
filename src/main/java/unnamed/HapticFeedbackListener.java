/*
 * Forwards an incoming int to performHapticFeedback on the held view, but only when it is one of
 * twelve listed constants. Any other value is ignored. Both branches of mode accept the same
 * constants and pass them on unchanged. They differ only in that the default branch first casts
 * the view to HapticHost.
 */
package unnamed;

import android.view.View;

/** Performs the received haptic feedback constant on the view when it is one of the supported ones. */
public final class HapticFeedbackListener implements IntCallback {
    /**
     * Mode 0 uses the view directly. Any other value takes the default branch.
     */
    public final int mode;
    public final View view;

    public HapticFeedbackListener(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onValueChanged(int value) {
        switch (mode) {
            case 0: {
                View view = this.view;
                // Each matched value is passed through as-is. Each check is an exact match on one
                // value.
                if (value == 16) {
                    view.performHapticFeedback(16);
                } else if (value == 6) {
                    view.performHapticFeedback(6);
                } else if (value == 13) {
                    view.performHapticFeedback(13);
                } else if (value == 23) {
                    view.performHapticFeedback(23);
                } else if (value == 0) {
                    view.performHapticFeedback(0);
                } else if (value == 17) {
                    view.performHapticFeedback(17);
                } else if (value == 27) {
                    view.performHapticFeedback(27);
                } else if (value == 26) {
                    view.performHapticFeedback(26);
                } else if (value == 9) {
                    view.performHapticFeedback(9);
                } else if (value == 22) {
                    view.performHapticFeedback(22);
                } else if (value == 21) {
                    view.performHapticFeedback(21);
                } else if (value == 1) {
                    view.performHapticFeedback(1);
                }
                return;
            }
            default: {
                // The cast to HapticHost is checked at runtime, so a view of another type throws
                // ClassCastException here for any value, listed or not.
                View view = (HapticHost) this.view;
                if (value == 16) {
                    view.performHapticFeedback(16);
                } else if (value == 6) {
                    view.performHapticFeedback(6);
                } else if (value == 13) {
                    view.performHapticFeedback(13);
                } else if (value == 23) {
                    view.performHapticFeedback(23);
                } else if (value == 0) {
                    view.performHapticFeedback(0);
                } else if (value == 17) {
                    view.performHapticFeedback(17);
                } else if (value == 27) {
                    view.performHapticFeedback(27);
                } else if (value == 26) {
                    view.performHapticFeedback(26);
                } else if (value == 9) {
                    view.performHapticFeedback(9);
                } else if (value == 22) {
                    view.performHapticFeedback(22);
                } else if (value == 21) {
                    view.performHapticFeedback(21);
                } else if (value == 1) {
                    view.performHapticFeedback(1);
                }
                return;
            }
        }
    }
}
