// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: a popup is a full-size layer that show()
// adds over the activity's content at once (no animation) and dismiss() removes; the layout of
// getImplLayoutId() is inflated into it on the first show, then onCreate() runs once.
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

    /** Content built in code, used when getImplLayoutId() is 0. */
    protected View createContentView() {
        return null;
    }

    /** Where the content sits in the full-size layer; called on each show, once the layer is attached. */
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    /** The atView's bounds in the coordinates of this layer's parent, or null without an atView. */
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

    /** Inflates the content once; a popup whose views are set before show() calls it when built. */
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
