/*
 * Settings screen showing the image cache size, app name, update dot and, for a logged-in user,
 * the bound phone and WeChat status, with entries for notices, about, cache clearing and logout.
 * Cache clearing and logout each go through a confirm dialog whose confirm runs clearCache or
 * logout and whose cancel does nothing. Logout removes both token headers from the shared API
 * client, clears stored user info, unregisters the WeChat API, closes all activities and opens the
 * login route.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.common.services.ILoginService
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.CookieManager
import java.io.File
import unnamed.ApiClientHolder
import unnamed.BaseContentBinding
import unnamed.BaseViewModel
import unnamed.CommonUtil
import unnamed.DialogBuilder
import com.lxj.xpopup.interfaces.OnConfirmListener
import unnamed.ShareLoginUtil
import unnamed.TitleBarStyle
import unnamed.ToastUtils

@Route(path = "/user/setting")
class SettingActivity : MvvmBase2Activity<BaseContentBinding, BaseViewModel<Any, Any>>() {
    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_layout
    }

    override fun getPageName(): String {
        return "app_setting"
    }

    override fun loadData() {}
    override fun createViewModel(): BaseViewModel<Any, Any>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_white)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_white)
                .navigationBarDarkIcon(true)
                .autoDarkModeEnable(true)
                .init()
        val activityTitle = getString(R.string.setting_title)
        showBackTitle(activityTitle, TitleBarStyle.BACK)
        initSetView()
    }

    /**
     * 初始化界面
     */
    fun initSetView() {
        // The size shown covers only Glide's disk cache folder under cacheDir, returned by
        // FileUtils as ready-formatted text.
        val cacheSize = FileUtils.getSize(
                File(cacheDir.toString() + "/image_manager_disk_cache"))
        viewDataBinding.tvCleanCacheNum.setText(cacheSize)
        val aboutUsStr = getString(R.string.setting_about) + AppUtils.getAppName()
        viewDataBinding.tvAboutUs.setText(aboutUsStr)
        viewDataBinding.tvMessageNotice.setOnClickListener(ToNoticeClickListener)
        viewDataBinding.tvCleanCacheNum.setOnClickListener { showClearCacheDialog() }
        viewDataBinding.tvAboutUs.setOnClickListener(AboutUsClickListener)
        viewDataBinding.tvLogout.setOnClickListener { showLogoutDialog() }
        // The update dot is hidden when CommonUtil reports the installed version is the latest,
        // and shown otherwise.
        viewDataBinding.vDot.setVisibility(if (CommonUtil.isLatestVersion()) View.GONE else View.VISIBLE)
        val loginService = ARouter.getInstance().navigation(ILoginService::class.java)
        // The mobile block is made visible only for a logged-in user; otherwise it keeps its
        // layout default.
        if (loginService.isLogin()) {
            viewDataBinding.clMobileLayout.setVisibility(View.VISIBLE)
            //判断是否绑定手机号
            if (loginService.getUserInfo().isBindPhone == 1) {
                val phoneNum = loginService.getUserInfo().wxUser.mobile
                // Only a number exactly 11 characters long is masked and shown; any other length
                // leaves the field unchanged.
                if (phoneNum != null && phoneNum.length == 11) {
                    //手机号处理
                    viewDataBinding.tvUserMobileNum.setText(CommonUtil.maskPhoneNumber(phoneNum))
                }
            }

            //判断是否绑定微信
            if (loginService.getUserInfo().isBindWx == 1) {
                // A bound account shows its WeChat nickname; anything other than 1 shows the
                // unbound label.
                viewDataBinding.tvWeixinStatus.setText(loginService.getUserInfo().wxUser.nickName)
            } else {
                viewDataBinding.tvWeixinStatus.setText("未绑定")
            }
        }
    }

    //退出登录
    fun logout() {
        val client = ApiClientHolder.instance
        // Removing both token headers first means any request made after logout goes out without
        // them.
        client.removeHeader("X-BFO-TOKEN")
        client.removeHeader("X-BFO-REFRESHTOKEN")
        val loginService = ARouter.getInstance().navigation(ILoginService::class.java)
        loginService.clearUserInfo()
        ShareLoginUtil.getInstance().wxApi.unregisterApp()
        // All activities finish before the login route opens, so Back cannot return to a screen
        // from the old session.
        ActivityUtils.finishAllActivities()
        ARouter.getInstance().build("/user/login").navigation()
    }

    /**
     * 显示退出确定提示框
     */
    fun showLogoutDialog() {
        val builder = DialogBuilder.Builder(this)
        // Tapping outside cannot dismiss the dialog, so the user has to choose cancel or confirm.
        builder.setDismissOnTouchOutside(false)
        builder.createConfirmDialog("退出登录", "确定要退出登录吗", "取消", "确定",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        logout()
                    }
                }, NoopLogoutCallback, false).show()
    }

    fun showClearCacheDialog() {
        val builder = DialogBuilder.Builder(this)
        builder.setDismissOnTouchOutside(false)
        builder.createConfirmDialog("清空缓存", "确定要清空缓存吗", "取消", "确定",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        clearCache()
                    }
                }, NoopDialogCallback, false).show()
    }

    fun clearCache() {
        CookieManager.getInstance()
        // Clears WebView form data, web storage, saved HTTP auth credentials and all cookies
        // before the image caches.
        WebViewDatabase.getInstance(this).clearFormData()
        WebStorage.getInstance().deleteAllData()
        WebViewDatabase.getInstance(this).clearHttpAuthUsernamePassword()
        CookieManager.getInstance().removeAllCookies(null)
        // Glide requires clearDiskCache to run off the main thread, hence the worker thread, while
        // clearMemory below must run on the main thread.
        Thread(object : Runnable {
            override fun run() {
                Glide.get(this@SettingActivity).clearDiskCache()
            }
        }).start()
        Glide.get(this).clearMemory()
        // The label is set to 0.0MB right away, before the background disk clear has necessarily
        // finished.
        viewDataBinding.tvCleanCacheNum.setText("0.0MB")
        ToastUtils.show("已清空缓存")
    }
}
