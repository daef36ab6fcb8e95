// Stand-in for the support library's node provider; the platform reaches it through provider.
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class NodeProvider {
    public final AccessibilityNodeProvider provider = new AccessibilityNodeProvider() {
        @Override
        public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            // A null node from createNodeInfo throws here, where the support library's wrapper
            // returns null.
            return createNodeInfo(virtualViewId).info;
        }

        @Override
        public AccessibilityNodeInfo findFocus(int focusType) {
            NodeInfo node = NodeProvider.this.findFocus(focusType);
            return node == null ? null : node.info;
        }

        @Override
        public boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return NodeProvider.this.performAction(virtualViewId, action, arguments);
        }
    };

    public NodeProvider(int unused) {
    }

    public abstract NodeInfo createNodeInfo(int virtualViewId);

    public abstract NodeInfo findFocus(int focusType);

    public abstract boolean performAction(int virtualViewId, int action, Bundle arguments);
}
