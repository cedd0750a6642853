// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: a full-width popup that drops down under its
// atView (at the top without one).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        Rect at = getAtViewRect();
        lp.gravity = Gravity.TOP;
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.topMargin = at != null ? at.bottom : 0;
    }
}
