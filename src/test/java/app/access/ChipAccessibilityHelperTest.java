/*
 * Robolectric tests that drive the chip's accessibility node provider on its virtual views, 0 for
 * the body, 1 for the close icon and -1 for the chip itself, and check the visual-order comparator
 * and Category equality; JUnit makes a fresh instance per test, so clicks and focus start empty.
 */
package app.access;

import accessibility.NodeInfo;

import android.app.Activity;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeProvider;

import app.category.Category;

import com.google.android.material.chip.Chip;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public final class ChipAccessibilityHelperTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final Chip chip = new Chip(activity);
    private final AccessibilityNodeProvider provider = chip.getAccessibilityNodeProvider();
    private String clicks = "";

    /**
     * Laying the chip out at 200 by 50 gives the touch helper a body from x 0 to 150 and a
     * 50-pixel icon square after it.
     */
    public ChipAccessibilityHelperTest() {
        chip.setText("Tag");
        chip.setOnClickListener(v -> clicks += "chip ");
        activity.setContentView(chip, new ViewGroup.LayoutParams(200, 50));
        shadowOf(activity.getMainLooper()).idle();
    }

    private boolean act(int virtualViewId, int action) {
        return provider.performAction(virtualViewId, action, null);
    }

    @Test
    public void clicksRunTheBodyOrIconListener() {
        // Action 16 is a click; the icon reports false until it has its own listener, and action
        // 4, a select, is refused.
        assertTrue(act(0, 16));
        assertFalse(act(1, 16));
        chip.onCloseIconClickListener = v -> clicks += "icon";
        assertTrue(act(1, 16));
        assertFalse(act(0, 4));
        assertEquals("chip icon", clicks);
    }

    @Test
    public void accessibilityFocusHasOneHolder() {
        // Action 64 takes accessibility focus only once touch exploration is on too; moving it to
        // the icon leaves findFocus with the icon's textless node, and action 128 clears only the
        // holder.
        shadowOf(chip.touchHelper.accessibilityManager).setEnabled(true);
        assertFalse(act(0, 64));
        shadowOf(chip.touchHelper.accessibilityManager).setTouchExplorationEnabled(true);
        assertTrue(act(0, 64));
        assertTrue(act(1, 64));
        assertFalse(act(1, 64));
        assertNull(provider.findFocus(2).getText());
        assertFalse(act(0, 128));
        assertTrue(act(1, 128));
        assertNull(provider.findFocus(2));
    }

    @Test
    public void keyboardFocusClearsOnlyForTheHolder() {
        // Action 1 gives the body keyboard focus; action 2 clears it only when asked of the
        // holder.
        assertTrue(act(0, 1));
        assertNotNull(provider.findFocus(1));
        assertFalse(act(1, 2));
        assertTrue(act(0, 2));
        assertNull(provider.findFocus(1));
    }

    @Test
    public void theChipItselfActsAndListsTwoChildren() {
        assertTrue(act(-1, 16));
        assertEquals("chip ", clicks);
        assertEquals(2, provider.createAccessibilityNodeInfo(-1).getChildCount());
    }

    @Test
    public void nodesSortInVisualOrder() {
        // Default bounds start the body at x 0 and the icon at x 150, so left to right puts the
        // body first.
        NodeInfo body = chip.touchHelper.obtainNodeInfo(0);
        NodeInfo icon = chip.touchHelper.obtainNodeInfo(1);
        List<NodeInfo> nodes = Arrays.asList(icon, body);
        VisualOrderComparator leftToRight = new VisualOrderComparator(false, chip.touchHelper);
        nodes.sort(leftToRight);
        assertEquals(Arrays.asList(body, icon), nodes);
        nodes.sort(new VisualOrderComparator(true, chip.touchHelper));
        assertEquals(Arrays.asList(icon, body), nodes);
        // With both at the origin, body (0,0,20,10) sorts before icon (0,0,10,20), but shrinking
        // the icon to (0,0,10,10) moves it first.
        body.info.setBoundsInParent(new Rect(0, 0, 20, 10));
        icon.info.setBoundsInParent(new Rect(0, 0, 10, 20));
        nodes.sort(leftToRight);
        assertEquals(Arrays.asList(body, icon), nodes);
        icon.info.setBoundsInParent(new Rect(0, 0, 10, 10));
        nodes.sort(leftToRight);
        assertEquals(Arrays.asList(icon, body), nodes);
        assertThrows(NullPointerException.class, () -> new VisualOrderComparator(false, null).compare(body, icon));
    }

    @Test
    public void categoriesEqualByIdAndName() {
        Category one = new Category("a", 1);
        assertEquals(one, new Category("a", 1));
        assertEquals(one.hashCode(), new Category("a", 1).hashCode());
        assertNotEquals(one, new Category("a", 2));
        assertNotEquals(one, new Category("b", 1));
        assertEquals("Category(id=1, name=a)", one.toString());
    }
}
