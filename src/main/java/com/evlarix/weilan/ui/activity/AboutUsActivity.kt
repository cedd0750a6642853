/*
 * About page without a view model. loadData puts the about label plus the app name in the title
 * bar, and fills the layout's name and version fields.
 */
package com.evlarix.weilan.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import unnamed.ActivityAboutUsLayoutBinding
import unnamed.BaseViewModel
import unnamed.TitleBarStyle

/** 关于: the app's name and version. */
@Route(path = "/user/setting_about_us")
class AboutUsActivity : MvvmBase2Activity<ActivityAboutUsLayoutBinding, BaseViewModel<Any, Any>>() {
    override fun getLayoutId(): Int = R.layout.activity_about_us_layout

    override fun getVariableId(): Int = 0

    override fun getPageName(): String = "app_setting_about_us"

    /**
     * Null leaves viewModel uninitialized, which the base class allows. Variable id 0 skips the
     * layout binding.
     */
    override fun createViewModel(): BaseViewModel<Any, Any>? = null

    override fun loadData() {
        val appName = AppUtils.getAppName()
        showBackTitle(getString(R.string.setting_about) + appName, TitleBarStyle.BACK)
        binding.tvAppName.text = appName
        binding.tvVersion.text = getString(R.string.about_us_version, AppUtils.getAppVersionName())
    }
}
