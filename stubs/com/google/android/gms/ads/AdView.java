// Stand-in for the ads SDK's banner view: it loads no ad and shows a plain grey bar instead.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void loadAd() {
        setBackgroundColor(Color.GRAY);
    }
}
