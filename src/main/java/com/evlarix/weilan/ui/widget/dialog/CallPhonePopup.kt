/*
 * Bottom sheet with one action button whose behaviour is chosen by type. Type 0 shows content as
 * the label and dials it once CALL_PHONE is granted. Type 1 shows a copy label and copies content
 * to the clipboard. bindContent runs from onCreate to set the label and click handlers. On the
 * dial path, CallListener is notified before the call intent starts. The action button and cancel
 * each dismiss the popup.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evlarix.weilan.R
import com.lxj.xpopup.core.BottomPopupView
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.ToastUtils
import unnamed.copy

class CallPhonePopup(private val activity: FragmentActivity, private val content:String, private val type:Int) : BottomPopupView(activity) {

    private val mTvCallPhone by lazy { findViewById<TextView>(R.id.tvCallPhone) }
    private val mTvCancel by lazy { findViewById<TextView>(R.id.tvCancel) }

    var listener:CallListener? = null

    constructor(context: FragmentActivity, content: String, type: Int,listener: CallListener) : this(context, content, type) {
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sign_out
    }

    override fun onCreate() {
        super.onCreate()
        bindContent(content, type)
    }

    @SuppressLint("CheckResult")
    private fun requestCallPermission(phone: String) {
        // The permission result is delivered through a subscription and can arrive after the click
        // handler has already dismissed the popup. This is why dialNumber starts the call from the
        // held activity rather than from this view.
        RxPermissions(activity).request(android.Manifest.permission.CALL_PHONE).subscribe {
            if (it) {
                dialNumber(phone)
            } else {
                ToastUtils.show("您已拒绝该权限")
            }
        }
    }

    private fun dialNumber(phone: String) {
        // Reached only when the permission is granted, so the listener never hears about refused
        // calls.
        listener?.onCallConfirmed()
        val intent = Intent()
        intent.action = Intent.ACTION_CALL
        // For example, content "10086" becomes the URI tel:10086. ACTION_CALL places the call
        // directly instead of opening the dialer.
        intent.data = Uri.parse("tel:" + phone)
        activity.startActivity(intent)
    }

    interface CallListener {
        fun onCallConfirmed()
    }

    private fun bindContent(content: String, type: Int) {
        // A type other than 0 or 1 keeps the layout's own label, and the button then only
        // dismisses.
        when (type) {
            0 -> mTvCallPhone.text = content
            1 -> mTvCallPhone.text = "复制"
        }
        mTvCallPhone.setOnClickListener {
            when (type) {
                0 -> requestCallPermission(content)
                1 -> copy(activity, content)
            }
            dismiss()
        }
        mTvCancel.setOnClickListener { dismiss() }
    }

}
