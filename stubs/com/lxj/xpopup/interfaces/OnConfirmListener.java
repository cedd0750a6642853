// 替身：XPopup（com.lxj.xpopup，Maven Central 上没有）。
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
