// Stand-in: media3-ui's PlayerControlView, as far as its speed list needs it: the settings popup and the chosen speed.
package unnamed;

import android.widget.PopupWindow;

public class PopupOwner {
    public final PopupWindow dialog;
    public float speed = 1f;

    public PopupOwner(PopupWindow dialog) {
        this.dialog = dialog;
    }

    public static void selectItem(PopupOwner owner, float speed) {
        owner.speed = speed;
    }
}
