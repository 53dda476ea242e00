// Stand-in: androidx.core's AccessibilityNodeInfoCompat as Compose's accessibility delegate fills it: the wrapped info.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo info;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
