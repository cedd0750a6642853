// 替身：XPopup（com.lxj.xpopup，Maven Central 上没有）。
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        boolean right = popupInfo != null && popupInfo.popupPosition == PopupPosition.Right;
        lp.gravity = right ? Gravity.END : Gravity.START;
        lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
    }
}
