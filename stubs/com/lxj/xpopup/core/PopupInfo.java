// 替身：XPopup（com.lxj.xpopup，Maven Central 上没有）。Builder 设置给弹窗的选项。
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public Boolean autoDismiss = true;
    public boolean isDestroyOnDismiss = false;
    public boolean enableDrag = true;
    public boolean isDarkTheme = false;
    public PopupPosition popupPosition;
    public int maxWidth;
    public XPopupCallback xPopupCallback;
}
