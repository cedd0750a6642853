// 替身：XPopup（com.lxj.xpopup，Maven Central 上没有）。
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        Rect at = getAtViewRect();
        if (at == null) {
            super.placeContent(lp);
            return;
        }
        lp.leftMargin = at.left;
        // Only an explicit Top position places the popup above the anchor; XPopup also flips it
        // above when the space below is too small.
        if (popupInfo.popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM | Gravity.START;
            lp.bottomMargin = ((View) getParent()).getHeight() - at.top;
        } else {
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.topMargin = at.bottom;
        }
    }
}
