// Stand-in for the support library's per-view state.
package views;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
