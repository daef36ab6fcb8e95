package app.access;

import accessibility.NodeInfo;
import accessibility.NodeProvider;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import touch.ChipTouchHelper;

import views.ViewActions;
import views.ViewSupport;

/**
 * Serves accessibility nodes from ChipTouchHelper state. Virtual id -1 is the host view itself,
 * and ids 0 and 1 are the chip's virtual parts.
 */
public final class ChipAccessibilityHelper extends NodeProvider {
    public final ChipTouchHelper chipGroup;

    public ChipAccessibilityHelper(ChipTouchHelper chipGroup) {
        super(0);
        this.chipGroup = chipGroup;
    }

    @Override
    public final NodeInfo createNodeInfo(int virtualViewId) {
        // obtain copies the node, so callers never share the helper's instance.
        AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain(chipGroup.obtainNodeInfo(virtualViewId).info);
        return new NodeInfo(nodeInfo);
    }

    @Override
    public final NodeInfo findFocus(int focusType) {
        // 2 is AccessibilityNodeInfo.FOCUS_ACCESSIBILITY; any other type reads keyboard focus.
        int virtualViewId = focusType == 2 ? this.chipGroup.accessibilityFocusedId : this.chipGroup.keyboardFocusedId;
        // Integer.MIN_VALUE means no view holds focus.
        if (virtualViewId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(virtualViewId);
    }

    // actions: 1 focus, 2 clear focus, 64 accessibility focus, 128 clear accessibility focus, 16 click
    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle bundle) {
        boolean handled = false;
        View host = this.chipGroup.host;
        // Actions for id -1 go to the host view's own handling.
        if (virtualViewId != -1) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 64) {
                        if (action != 128) {
                            if (action == 16) {
                                ChipTouchHelper helper = chipGroup;
                                Chip chip = helper.chip;
                                if (virtualViewId == 0) {
                                    return chip.performClick();
                                }
                                // The click sound always plays, but the result is true only when a
                                // click listener ran.
                                if (virtualViewId == 1) {
                                    helper.chip.playSoundEffect(0);
                                    if (chipGroup.chip.p != null) {
                                        chipGroup.chip.p.onClick(chipGroup.chip);
                                        handled = true;
                                    }
                                    Chip clickedChip = helper.chip;
                                    if (clickedChip.A) {
                                        clickedChip.z.sendEvent(1, 1);
                                    }
                                    return handled;
                                }
                            }
                            // Any other action on a virtual id is refused.
                            return false;
                        }
                        // Clearing succeeds only for the view that holds accessibility focus.
                        // 65536 is TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED.
                        if (!(chipGroup.accessibilityFocusedId == virtualViewId)) {
                            return false;
                        }
                        chipGroup.accessibilityFocusedId = Integer.MIN_VALUE;
                        host.invalidate();
                        chipGroup.sendEvent(virtualViewId, 65536);
                        return true;
                    } else {
                        ChipTouchHelper touchHelper = this.chipGroup;
                        AccessibilityManager accessibilityManager = touchHelper.accessibilityManager;
                        // Focus is granted only with touch exploration on. An already focused id
                        // also falls through and returns false.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int previousFocusedId = chipGroup.accessibilityFocusedId;
                            if (previousFocusedId != virtualViewId) {
                                // The old holder is cleared and notified first, so at most one
                                // virtual view holds focus. 32768 is
                                // TYPE_VIEW_ACCESSIBILITY_FOCUSED.
                                if (previousFocusedId != Integer.MIN_VALUE) {
                                    chipGroup.accessibilityFocusedId = Integer.MIN_VALUE;
                                    chipGroup.host.invalidate();
                                    chipGroup.sendEvent(previousFocusedId, 65536);
                                }
                                chipGroup.accessibilityFocusedId = virtualViewId;
                                host.invalidate();
                                chipGroup.sendEvent(virtualViewId, 32768);
                                return true;
                            }
                        }
                    }
                } else {
                    handled = chipGroup.clearKeyboardFocus(virtualViewId);
                }
            } else {
                handled = chipGroup.requestKeyboardFocus(virtualViewId);
            }
        } else {
            WeakHashMap viewMap = ViewSupport.viewMap;
            return ViewActions.performAccessibilityAction(host, action, bundle);
        }
        return handled;
    }
}
