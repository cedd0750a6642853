// 替身：XPopup（com.lxj.xpopup，Maven Central 上没有）。弹窗是整屏的一层：show() 立即盖到 activity 内容上（无动画），dismiss() 移除；
// 首次显示时加载 getImplLayoutId() 的布局，并只调一次 onCreate()。
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    private static final int SHADOW = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    private View implView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public void beforeShow() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** getImplLayoutId() 为 0 时用代码构建的内容 */
    protected View createContentView() {
        return null;
    }

    /** 内容在整屏层中的位置；每次显示、层加上之后调用 */
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    /** atView 在本层父视图坐标中的范围，没有 atView 时为 null */
    protected Rect getAtViewRect() {
        View atView = info().atView;
        View host = (View) getParent();
        if (atView == null || host == null) return null;
        int[] a = new int[2];
        int[] h = new int[2];
        atView.getLocationInWindow(a);
        host.getLocationInWindow(h);
        int left = a[0] - h[0], top = a[1] - h[1];
        return new Rect(left, top, left + atView.getWidth(), top + atView.getHeight());
    }

    /** 只加载一次内容；需在 show() 前设置视图的弹窗在构造时调用 */
    protected void addInnerContent() {
        if (implView != null) return;
        int layoutId = getImplLayoutId();
        implView = layoutId != 0
                ? LayoutInflater.from(getContext()).inflate(layoutId, this, false)
                : createContentView();
        if (implView != null) {
            ViewGroup.LayoutParams p = implView.getLayoutParams();
            addView(implView, p instanceof LayoutParams ? (LayoutParams) p
                    : p != null ? new LayoutParams(p)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) {
            Log.w("XPopup", "a popup needs an Activity context to show");
            return this;
        }
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) host = (ViewGroup) activity.getWindow().getDecorView();
        addInnerContent();
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        host.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setBackgroundColor(Boolean.FALSE.equals(info().hasShadowBg) ? Color.TRANSPARENT : SHADOW);
        if (implView != null) {
            LayoutParams lp = (LayoutParams) implView.getLayoutParams();
            placeContent(lp);
            int maxWidth = info().maxWidth;
            if (maxWidth > 0 && (lp.width == LayoutParams.MATCH_PARENT || lp.width > maxWidth)) lp.width = maxWidth;
            implView.setLayoutParams(lp);
        }
        showing = true;
        XPopupCallback callback = info().xPopupCallback;
        if (!created) {
            created = true;
            onCreate();
            if (callback != null) callback.onCreated(this);
        }
        beforeShow();
        if (callback != null) callback.beforeShow(this);
        requestFocus();
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBack();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        onShow();
        if (callback != null) callback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        XPopupCallback callback = info().xPopupCallback;
        if (callback != null) callback.beforeDismiss(this);
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        // The popup is removed at once here, while XPopup itself removes it only after its dismiss
        // animation ends.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (callback != null) callback.onDismiss(this);
        if (info().isDestroyOnDismiss) {
            removeAllViews();
            implView = null;
            created = false;
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !Boolean.FALSE.equals(info().isDismissOnTouchOutside)) {
            Rect r = new Rect();
            if (implView != null) implView.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    private void onBack() {
        XPopupCallback callback = info().xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) return;
        if (!Boolean.FALSE.equals(info().isDismissOnBackPressed)) dismiss();
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
