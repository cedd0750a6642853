/*
 * Click handler that opens the message notice settings page through its ARouter route when tapped.
 */
package com.evlarix.weilan.ui.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object ToNoticeClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        // 前往消息通知界面
        ARouter.getInstance().build("/user/setting_message_notice").navigation()
    }
}
