// Stand-in for the material chip's touch helper; its virtual views are 0, the body, and 1, the close icon.
package touch;

import accessibility.NodeInfo;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import app.access.ChipAccessibilityHelper;

import bounds.BoundsAdapter;

import com.google.android.material.chip.Chip;

public final class ChipTouchHelper implements BoundsAdapter {
    public final View host;
    public final Chip chip;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;
    public final ChipAccessibilityHelper nodeProvider = new ChipAccessibilityHelper(this);

    public ChipTouchHelper(Chip chip) {
        this.host = chip;
        this.chip = chip;
        this.accessibilityManager = chip.getContext().getSystemService(AccessibilityManager.class);
    }

    public final NodeInfo obtainNodeInfo(int virtualViewId) {
        if (virtualViewId == -1) {
            AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host);
            host.onInitializeAccessibilityNodeInfo(node);
            // This stub always lists both children, where the material chip lists the close icon
            // only when it is visible and has a click listener.
            node.addChild(host, 0);
            node.addChild(host, 1);
            return new NodeInfo(node);
        }
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host, virtualViewId);
        node.setParent(host);
        // The close icon is a square at the chip's end; the body is the rest.
        int iconLeft = host.getWidth() - host.getHeight();
        node.setBoundsInParent(virtualViewId == 1 ? new Rect(iconLeft, 0, host.getWidth(), host.getHeight())
                : new Rect(0, 0, iconLeft, host.getHeight()));
        if (virtualViewId == 0) {
            node.setText(chip.getText());
        }
        node.setAccessibilityFocused(accessibilityFocusedId == virtualViewId);
        node.setFocused(keyboardFocusedId == virtualViewId);
        node.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
        return new NodeInfo(node);
    }

    public final boolean sendEvent(int virtualViewId, int eventType) {
        ViewParent parent = host.getParent();
        if (!accessibilityManager.isEnabled() || parent == null) {
            return false;
        }
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        event.setSource(host, virtualViewId);
        return parent.requestSendAccessibilityEvent(host, event);
    }

    public final boolean requestKeyboardFocus(int virtualViewId) {
        // Unlike the library's helper, this stub takes focus without first clearing the previous
        // holder or notifying the chip of the change.
        if ((!host.isFocused() && !host.requestFocus()) || keyboardFocusedId == virtualViewId) {
            return false;
        }
        this.keyboardFocusedId = virtualViewId;
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public final boolean clearKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId != virtualViewId) {
            return false;
        }
        this.keyboardFocusedId = Integer.MIN_VALUE;
        return true;
    }
}
