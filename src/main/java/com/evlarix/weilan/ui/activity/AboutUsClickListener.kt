/*
 * Click handler that opens the about-us settings page through its ARouter route when tapped.
 */
package com.evlarix.weilan.ui.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

internal object AboutUsClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ARouter.getInstance().build("/user/setting_about_us").navigation()
    }
}
