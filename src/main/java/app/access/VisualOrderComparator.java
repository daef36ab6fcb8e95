/*
 * Compares accessibility nodes by their bounds so a list of them can be sorted into on-screen
 * reading order, using the rtl flag given at construction.
 */
package app.access;

import accessibility.NodeInfo;

import android.graphics.Rect;

import bounds.BoundsAdapter;

import java.util.Comparator;

// orders nodes by top, then left (mirrored for right-to-left), then bottom, then right
public final class VisualOrderComparator implements Comparator {
    public final BoundsAdapter owner;

    /**
     * Scratch rectangles filled by getBounds on each compare. Every call overwrites both of them.
     */
    public final Rect firstBounds = new Rect();

    public final Rect secondBounds = new Rect();

    public final boolean rtl;

    public VisualOrderComparator(boolean rtl, BoundsAdapter owner) {
        this.rtl = rtl;
        this.owner = owner;
    }

    @Override
    public final int compare(Object first, Object second) {
        // A null owner makes compare throw NullPointerException before any bounds are read.
        if (owner == null) {
            throw null;
        }
        NodeInfo firstNode = (NodeInfo) first;
        firstNode.getBounds(firstBounds);
        NodeInfo secondNode = (NodeInfo) second;
        secondNode.getBounds(secondBounds);
        int firstTop = firstBounds.top;
        int secondTop = secondBounds.top;
        if (firstTop < secondTop) {
            return -1;
        }
        if (firstTop > secondTop) {
            return 1;
        }
        int firstLeft = firstBounds.left;
        int secondLeft = secondBounds.left;
        if (firstLeft < secondLeft) {
            // With rtl, a smaller left edge sorts later. Lefts 10 and 50 on the same top give 1,
            // putting the rightmost node first.
            return rtl ? 1 : -1;
        }
        if (firstLeft > secondLeft) {
            return rtl ? -1 : 1;
        }
        int firstBottom = firstBounds.bottom;
        int secondBottom = secondBounds.bottom;
        if (firstBottom < secondBottom) {
            return -1;
        }
        if (firstBottom > secondBottom) {
            return 1;
        }
        int firstRight = firstBounds.right;
        int secondRight = secondBounds.right;
        // Right edges are mirrored the same way and decide only between nodes whose top, left and
        // bottom all match.
        if (firstRight < secondRight) {
            return rtl ? 1 : -1;
        }
        if (firstRight > secondRight) {
            return rtl ? -1 : 1;
        }
        // Equal bounds on all four edges compare as equal.
        return 0;
    }
}
