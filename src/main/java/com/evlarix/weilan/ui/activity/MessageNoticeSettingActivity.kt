/*
 * Shows whether the system allows this app's notifications and lets the user jump to the
 * notification settings to change that. The status is checked again in onResume, so returning from
 * system settings updates the label.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.blankj.utilcode.util.NotificationUtils
import com.gyf.immersionbar.ImmersionBar
import unnamed.AppUtils
import unnamed.BaseViewModel
import unnamed.ActivityMessageSettingLayoutBinding
import unnamed.TitleBarStyle

@Route(path = "/user/setting_message_notice")
class MessageNoticeSettingActivity : MvvmBase2Activity<ActivityMessageSettingLayoutBinding, BaseViewModel<Any, Any>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // White status and navigation bars with dark icons, matching the white page.
        ImmersionBar.with(this).statusBarColor(R.color.color_white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.color_white)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true)
            .init()

        showBackTitle(getString(R.string.message_notice_title), TitleBarStyle.BACK)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including the first one after onCreate, so a change made in system
        // settings shows on return.
        refreshNotificationStatus()
    }

    private fun refreshNotificationStatus() {
        binding.tvMessageTag.setOnClickListener {
            AppUtils.openNotificationSettings(this)
        }

        // The label reads 已开启 when notifications are enabled and 去开启 when they are not; tapping it
        // opens the settings in both cases.
        if (NotificationUtils.areNotificationsEnabled()) {
            binding.tvMessageTag.text = "已开启"
        } else {
            binding.tvMessageTag.text = "去开启"
        }
    }

    override fun loadData() {

    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_setting_layout
    }

    override fun createViewModel(): BaseViewModel<Any, Any>? {
        return null
    }

    override fun getPageName(): String {
        return "app_set_message_notification"
    }

}
