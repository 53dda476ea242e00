/*
 * Input-node contract with two boolean callbacks that receive Android KeyEvent objects, one for
 * the preview pass and one for the event itself.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends InputNode {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreviewKeyEvent(KeyEvent keyEvent);
}
