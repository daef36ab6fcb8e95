// Stand-in for the support library's accessibility node wrapper.
package accessibility;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfo {
    public final AccessibilityNodeInfo info;

    public NodeInfo(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public final void getBounds(Rect bounds) {
        info.getBoundsInParent(bounds);
    }
}
