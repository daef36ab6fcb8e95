// Stand-in for the material chip: a platform CheckBox with a close icon and a touch helper.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.CheckBox;

import touch.ChipTouchHelper;

public class Chip extends CheckBox {
    public View.OnClickListener onCloseIconClickListener;
    public boolean touchHelperEnabled = true;
    public final ChipTouchHelper touchHelper = new ChipTouchHelper(this);

    public Chip(Context context) {
        super(context);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return touchHelperEnabled ? touchHelper.nodeProvider.provider : super.getAccessibilityNodeProvider();
    }
}
