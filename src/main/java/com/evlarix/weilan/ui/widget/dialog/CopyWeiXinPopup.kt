/*
 * On creation, copies the given text to the clipboard. It then offers a button that tries
 * openWXApp on ShareLoginUtil's wxApi. If that returns false, a toast is shown, and the popup
 * dismisses either way.
 */
package com.evlarix.weilan.ui.widget.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.evlarix.weilan.R
import com.lxj.xpopup.core.BottomPopupView
import unnamed.ShareLoginUtil
import unnamed.ToastUtils
import unnamed.copy

/*
* 复制微信号dialog
 */

class CopyWeiXinPopup(private val activity: FragmentActivity, private val weixinText:String) : BottomPopupView(activity) {

    private val mTvOpenWx by lazy { findViewById<TextView>(R.id.tvOpenWx) }

    override fun onCreate() {
        super.onCreate()
        copy(activity, weixinText)
        mTvOpenWx.setOnClickListener {
            if (!ShareLoginUtil.getInstance().wxApi.openWXApp()){
                ToastUtils.show("您未安装微信")
            }
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_copy_wx
    }
}
