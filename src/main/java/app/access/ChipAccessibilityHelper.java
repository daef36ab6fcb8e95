/*
 * Exposes a chip's virtual views to accessibility services, handling clicks on virtual view 0 (the
 * chip itself) and 1 (its close icon). Node building and focus queries go to the shared
 * ChipTouchHelper. Its accessibilityFocusedId and keyboardFocusedId fields hold the current focus,
 * with Integer.MIN_VALUE meaning none. performAction sends actions for the host itself (id -1) to
 * the view. For other ids it updates that focus state, redraws the host and reports each change
 * through sendEvent.
 */
package app.access;

import accessibility.NodeInfo;
import accessibility.NodeProvider;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import touch.ChipTouchHelper;

import views.ViewActions;

public final class ChipAccessibilityHelper extends NodeProvider {
    public final ChipTouchHelper touchHelper;

    public ChipAccessibilityHelper(ChipTouchHelper touchHelper) {
        super(0);
        this.touchHelper = touchHelper;
    }

    @Override
    public final NodeInfo createNodeInfo(int virtualViewId) {
        // Copies the node the touch helper builds for this id into a fresh AccessibilityNodeInfo
        // from obtain, so the wrapped node returned is a separate instance.
        AccessibilityNodeInfo nodeInfo = AccessibilityNodeInfo.obtain(touchHelper.obtainNodeInfo(virtualViewId).info);
        return new NodeInfo(nodeInfo);
    }

    @Override
    public final NodeInfo findFocus(int focusType) {
        // Any other type reads keyboard focus.
        int virtualViewId = focusType == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY ? this.touchHelper.accessibilityFocusedId
                : this.touchHelper.keyboardFocusedId;
        // Integer.MIN_VALUE marks that no virtual view holds the requested focus, so callers get
        // null instead of a node.
        if (virtualViewId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(virtualViewId);
    }

    // actions: 1 focus, 2 clear focus, 64 accessibility focus, 128 clear accessibility focus, 16 click
    @Override
    public final boolean performAction(int virtualViewId, int action, Bundle bundle) {
        boolean handled = false;
        View host = this.touchHelper.host;
        // The id -1 stands for the host view itself, whose actions are handed to ViewActions with
        // the original bundle.
        if (virtualViewId != -1) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 64) {
                        if (action != 128) {
                            if (action == 16) {
                                if (virtualViewId == 0) {
                                    // The chip body delegates to the chip's own click, which
                                    // decides the result.
                                    return touchHelper.chip.performClick();
                                }
                                if (virtualViewId == 1) {
                                    // The close icon plays a click sound first, then reports
                                    // handled only when a close listener is set. With no listener
                                    // the method returns false even though the sound played.
                                    touchHelper.chip.playSoundEffect(0);
                                    if (touchHelper.chip.onCloseIconClickListener != null) {
                                        touchHelper.chip.onCloseIconClickListener.onClick(touchHelper.chip);
                                        handled = true;
                                    }
                                    // Sends event type 1 (a view click) for virtual view 1 when
                                    // the chip's touch helper is enabled.
                                    if (touchHelper.chip.touchHelperEnabled) {
                                        touchHelper.chip.touchHelper.sendEvent(1, 1);
                                    }
                                    return handled;
                                }
                            }
                            return false;
                        }
                        // Clearing accessibility focus succeeds only for the view that currently
                        // holds it.
                        if (touchHelper.accessibilityFocusedId != virtualViewId) {
                            return false;
                        }
                        touchHelper.accessibilityFocusedId = Integer.MIN_VALUE;
                        // Invalidating makes the host redraw to match the new focus state before
                        // the 65536 (focus cleared) event goes out.
                        host.invalidate();
                        touchHelper.sendEvent(virtualViewId, 65536);
                        return true;
                    } else {
                        AccessibilityManager accessibilityManager = touchHelper.accessibilityManager;
                        // Accessibility focus is taken only while accessibility and touch
                        // exploration are both on. Otherwise, or when this view already has focus,
                        // handled stays false.
                        if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                            int previousFocusedId = touchHelper.accessibilityFocusedId;
                            if (previousFocusedId != virtualViewId) {
                                // Any previous holder is cleared and sent its 65536 event first,
                                // so services see the old focus leave before 32768 (focused)
                                // announces the new one.
                                if (previousFocusedId != Integer.MIN_VALUE) {
                                    touchHelper.accessibilityFocusedId = Integer.MIN_VALUE;
                                    touchHelper.host.invalidate();
                                    touchHelper.sendEvent(previousFocusedId, 65536);
                                }
                                touchHelper.accessibilityFocusedId = virtualViewId;
                                host.invalidate();
                                touchHelper.sendEvent(virtualViewId, 32768);
                                return true;
                            }
                        }
                    }
                } else {
                    handled = touchHelper.clearKeyboardFocus(virtualViewId);
                }
            } else {
                handled = touchHelper.requestKeyboardFocus(virtualViewId);
            }
        } else {
            return ViewActions.performAccessibilityAction(host, action, bundle);
        }
        return handled;
    }
}
