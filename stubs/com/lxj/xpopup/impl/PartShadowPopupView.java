// 替身：XPopup（com.lxj.xpopup，Maven Central 上没有）。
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
        // It always opens below the anchor; XPopup opens it above when the anchor sits low.
        lp.gravity = Gravity.TOP;
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.topMargin = at != null ? at.bottom : 0;
    }
}
