// 替身：XPopup（com.lxj.xpopup，Maven Central 上没有）。
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
