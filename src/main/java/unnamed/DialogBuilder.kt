/*
 * Wraps one XPopup.Builder: each option method forwards to it and returns this Builder so calls
 * chain, and a build or as- method then creates the popup from the options set so far. Several
 * names are aliases that end in the same XPopup call. build() uses a view stored with
 * setCustomView, otherwise a loading popup; the as- methods create their popup type directly.
 */
package unnamed

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.XPopupCallback

/** 基于 XPopup.Builder 的弹窗构建器，兼有 XPopup 式与 setter 式两种写法 */
class DialogBuilder {
    class Builder(context: Context) {
        private val builder = XPopup.Builder(context)
        /**
         * Set only by setCustomView and read only by build(); asCustom ignores it.
         */
        private var customView: BasePopupView? = null

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { builder.dismissOnTouchOutside(dismiss) }
        fun setDismissOnTouchOutside(dismiss: Boolean) = dismissOnTouchOutside(dismiss)
        fun setDismissOnBackPress(dismiss: Boolean) = apply { builder.dismissOnBackPressed(dismiss) }
        fun setDismissOnBackPressed(dismiss: Boolean) = setDismissOnBackPress(dismiss)
        /**
         * Sets both dismissal paths at once: false keeps the popup open on outside taps and on the
         * back key.
         */
        fun setCancelable(cancelable: Boolean) = dismissOnTouchOutside(cancelable).setDismissOnBackPress(cancelable)
        fun isDestroyOnDismiss(destroy: Boolean) = apply { builder.isDestroyOnDismiss(destroy) }
        fun setDestroyOnDismiss(destroy: Boolean) = isDestroyOnDismiss(destroy)
        fun destroyOnDismiss(destroy: Boolean) = isDestroyOnDismiss(destroy)
        fun hasShadowBg(shadow: Boolean) = apply { builder.hasShadowBg(shadow) }
        fun setHasShadowBg(shadow: Boolean) = hasShadowBg(shadow)
        fun enableDrag(enable: Boolean) = apply { builder.enableDrag(enable) }
        fun popupPosition(position: PopupPosition) = apply { builder.popupPosition(position) }
        fun atView(view: View) = apply { builder.atView(view) }
        fun setPopupCallback(callback: XPopupCallback) = apply { builder.setPopupCallback(callback) }
        fun setMaxWidth(width: Int) = apply { builder.maxWidth(width) }
        fun setDarkTheme(dark: Boolean) = apply { builder.isDarkTheme(dark) }
        fun setAutoDismiss(autoDismiss: Boolean) = apply { builder.autoDismiss(autoDismiss) }
        fun setCustomView(view: BasePopupView) = apply { customView = view }

        /**
         * With no custom view set this falls back to a loading popup, so build() never returns
         * null.
         */
        fun build(): BasePopupView = customView?.let { builder.asCustom(it) } ?: builder.asLoading()

        fun asCustom(view: BasePopupView): BasePopupView = builder.asCustom(view)

        fun asLoading(): LoadingPopupView = builder.asLoading()

        fun asConfirm(
            title: CharSequence, content: CharSequence, cancelText: CharSequence, confirmText: CharSequence,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean, bindLayoutId: Int
        ): ConfirmPopupView =
            builder.asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel, bindLayoutId)

        /**
         * Same as asConfirm with 0 as the layout id, typed as BasePopupView.
         */
        fun createConfirmDialog(
            title: String, content: String, cancelText: String, confirmText: String,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?, isHideCancel: Boolean
        ): BasePopupView = asConfirm(title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel, 0)

        /**
         * Adapts the two Kotlin lambdas into XPopup's confirm and cancel listeners; it only
         * creates and returns the popup, and calling show() is left to the caller.
         */
        fun showConfirm(
            title: String, content: String, cancelText: String, confirmText: String,
            onConfirm: () -> Unit, onCancel: () -> Unit, isHideCancel: Boolean
        ): BasePopupView =
            createConfirmDialog(title, content, cancelText, confirmText, { onConfirm() }, { onCancel() }, isHideCancel)
    }
}
