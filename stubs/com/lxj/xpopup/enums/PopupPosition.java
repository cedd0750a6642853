// 替身：XPopup（com.lxj.xpopup，Maven Central 上没有）。抽屉或依附弹窗的位置。
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right, Top, Bottom }
