/*
 * Entry login screen. onCreate first reads whether the screen was opened because a login became
 * invalid, which then blocks back presses. It also drops the two token headers from
 * ApiClientHolder, widens the touch area of the agreement checkbox, and registers ShareLoginUtil.
 * Nine taps on the logo reveal a field for a different API base address. Saving an address that
 * differs logs out, stores it in MMKV under key_app_base_url_change_flag, unregisters the WeChat
 * API and exits the app.
 */
package com.evlarix.weilan.ui.activity.login

import android.graphics.Rect
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.TouchDelegate
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.common.services.ILoginService
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import unnamed.ApiClientHolder
import unnamed.ActivityLoginLayoutBinding
import unnamed.LoginViewModel
import unnamed.MmkvHelper
import unnamed.ShareLoginUtil
import com.alibaba.android.arouter.launcher.ARouter
import androidx.lifecycle.ViewModelProvider

/**
 * 登录首页
 */
@Route(path = "/user/login")
class LoginActivity : MvvmBase2Activity<ActivityLoginLayoutBinding, LoginViewModel>() {

    /**
     * True when the screen is opened with key_login_invalid_flag; in that case onBackPressed
     * ignores back presses.
     */
    private var loginInvalid = false

    /**
     * Computed once, on first read inside the posted touch-delegate block, and used there as the
     * padding in pixels.
     */
    private val statusBarHeight by lazy(StatusBarHeightProvider)

    override fun createViewModel(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

    override fun getLayoutId() = R.layout.activity_login_layout

    /**
     * finish follows super, so a back request closes this screen even when loginInvalid makes
     * onBackPressed ignore the back key.
     */
    override fun onBackRequested() {
        super.onBackRequested()
        finish()
    }

    override fun loadData() {
        // do nothing
    }

    override fun onBackPressed() {
        if (!loginInvalid) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginInvalid = intent.getBooleanExtra("key_login_invalid_flag", false)
        // 透明状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fullScreen(true)
                .init()

        viewModel.setup(helper)

        viewDataBinding.tvLogin.isSelected = true
        viewDataBinding.tvLogin.isEnabled = true
        viewDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        // Both token headers are removed, so requests made from here on go out without them.
        ApiClientHolder.instance.removeHeader("X-BFO-TOKEN")
        ApiClientHolder.instance.removeHeader("X-BFO-REFRESHTOKEN")

        // 为同意勾选框设置触摸代理区域
        viewDataBinding.agreementBox.post {
            val checkRect = Rect()
            viewDataBinding.agreementBox.getHitRect(checkRect)
            // Each side grows by statusBarHeight. With 60 px, a hit rect of (100, 200, 150, 250)
            // becomes (40, 140, 210, 310), and llAgreement forwards touches in that area to the
            // checkbox.
            checkRect.top -= statusBarHeight
            checkRect.bottom += statusBarHeight
            checkRect.left -= statusBarHeight
            checkRect.right += statusBarHeight
            viewDataBinding.llAgreement.touchDelegate = TouchDelegate(checkRect, viewDataBinding.agreementBox)
        }

        var changeHostCount = 0
        val mmkv = MmkvHelper.getInstance()
        // Read once here. Both listeners below compare against this snapshot, not against a value
        // stored later by a save.
        val oldBaseUrl = mmkv.mmkv.getString("key_app_base_url_change_flag", "")
        // 连续点击9次后显示接口地址输入框
        viewDataBinding.logo.setOnClickListener {
            changeHostCount += 1
            // The equality check means only the ninth tap reveals the fields; later taps keep
            // counting but do nothing more.
            if (changeHostCount == 9) {
                viewDataBinding.etChangeApi.setText(oldBaseUrl)
                viewDataBinding.etChangeApi.visibility = View.VISIBLE
                viewDataBinding.btSave.visibility = View.VISIBLE
            }
        }
        // 接口地址变更后退出登录并关闭应用
        viewDataBinding.btSave.setOnClickListener {
            // The count restarts on every save, even when the address is unchanged and the app
            // keeps running.
            changeHostCount = 0
            val newBaseUrl = viewDataBinding.etChangeApi.text ?: ""
            // An unchanged address, including empty text against an empty stored value, skips
            // logout, storage and exit.
            if (newBaseUrl.toString() != oldBaseUrl) {
                ARouter.getInstance().navigation(ILoginService::class.java).logout()
                MmkvHelper.getInstance().mmkv.putString("key_app_base_url_change_flag", newBaseUrl.toString())
                ShareLoginUtil.getInstance().wxApi.unregisterApp()
                AppUtils.exitApp()
            }
        }

        viewDataBinding.agreementLink.setOnClickListener(AgreementClickListener)
        ShareLoginUtil.getInstance().register()
    }

    override fun getVariableId() = 1

    override fun getPageName() = "app_login_home"
}
