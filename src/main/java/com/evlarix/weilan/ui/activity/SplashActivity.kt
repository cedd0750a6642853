/*
 * Runs the launch screen. On first launch it shows a consent dialog built from styled agreement
 * text. Once consent is stored it asks for runtime permissions, then checks for an app update, and
 * finally opens login or the main screen. The consent flag in MMKV decides which branch onCreate
 * takes. The update check runs after the permission result whatever that result is, and a failure
 * reported through showFailure goes straight to navigation. Declining consent and navigating both
 * call finish.
 */
package com.evlarix.weilan.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.util.ArrayMap
import android.widget.TextView

import com.evlarix.common.services.ILoginService
import com.evlarix.weilan.R
import com.evlarix.weilan.bean.common.UpdateAppInfo
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions

import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ActivitySplashLayoutBinding
import unnamed.CommonUtil
import io.reactivex.functions.Consumer
import unnamed.DialogBuilder
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import unnamed.MmkvHelper
import unnamed.ScanResultHandler
import unnamed.SplashViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

/**
 * 应用启动页
 */
class SplashActivity : MvvmBase2Activity<ActivitySplashLayoutBinding, SplashViewModel>() {
    /**
     * Deep-link address read from the launch intent's "url" extra in onCreate. It is empty when
     * none was passed, and it is passed to ScanResultHandler.openMain only for a logged-in user.
     */
    var url: String = ""


    /**
     * 权限申请
     */
    @SuppressLint("CheckResult")
    private fun requestPermissions() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE
        )

        // The callback receives one Boolean that is true only when all four permissions were
        // granted. The value is ignored, so checkAppUpdate runs after a denial as well as after a
        // grant.
        RxPermissions(this)
            .request(*permissions)
            .subscribe(object : Consumer<Boolean> {
                override fun accept(t: Boolean?) {
                    checkAppUpdate()
                }
            })
    }

    /**
     * Builds the consent dialog body and marks two sentences in the link colour and bold. Each
     * span starts where indexOf finds its sentence, so the search text must match the content
     * exactly; otherwise indexOf returns -1. The spans run 112 and 127 characters from those
     * starts.
     */
    fun buildPrivacyText(): SpannableString {
        val content =
            "尊敬的用户，感谢您对我们产品/服务的信任，我们非常重视您的个人权益和隐私保护。在使用过程中可能会对您应履行的义务有所要求或对您的权利有所限制。因此，为了更好的保障您的个人权益，在使用我们的产品前，请务必审慎阅读用户协议和隐私政策的所有条款，并在您同意以上协议全部内容后点击“同意”并开始使用我们的产品。" +
                    "\n如果您不同意以上协议（包括不同意协议的任一内容），请点击“不同意”。该操作不影响您可以使用/继续使用我们提供的部分产品/服务。" +
                    "\n您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容，包括您同意我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款；约定我们的限制责任、免责条款；其他以颜色或加粗进行标识的重要条款；以及协议内的其他所有条款。" +
                    "\n如您对以上协议有任何疑问，可通过人工客服或其它方式与我们联系。"
        val spannableString = SpannableString(content)
        val index1 = content.indexOf("在使用过程中可能会对您应履行的义务有所要求或对您的权利有所限制。因此，为了更好的保障您的个人权益，在使用我们的产品前，请务必审慎阅读用户协议和隐私政策的所有条款，并在您同意以上协议全部内容后点击“同意”并开始使用我们的产品。")
        val foregroundColorSpan = ForegroundColorSpan(
            ColorUtils.getColor(R.color.color_5387ff)
        )
        spannableString.setSpan(
            foregroundColorSpan,
            index1,
            index1 + 112, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // TypefaceSpan(Typeface) exists only from API 28 (P), so older devices get the same bold
        // look through StyleSpan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typefaceSpan = TypefaceSpan(Typeface.DEFAULT_BOLD)
            spannableString.setSpan(
                typefaceSpan, index1, index1 + 112,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val styleSpan1 = StyleSpan(Typeface.BOLD)
            spannableString.setSpan(
                styleSpan1, index1, index1 + 112,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val index2 = content.indexOf("您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容，包括您同意我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款；约定我们的限制责任、免责条款；其他以颜色或加粗进行标识的重要条款；以及协议内的其他所有条款。")
        val foregroundColorSpan2 = ForegroundColorSpan(
            ColorUtils.getColor(R.color.color_5387ff)
        )
        spannableString.setSpan(
            foregroundColorSpan2, index2,
            index2 + 127, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val typefaceSpan2 = TypefaceSpan(Typeface.DEFAULT_BOLD)
            spannableString.setSpan(
                typefaceSpan2, index2, index2 + 127,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), index2, index2 + 127,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Asks the view model for update info, then reacts to each value its LiveData delivers while
     * this activity is at least started.
     */
    private fun checkAppUpdate() {
        viewModel.requestUpdateInfo()
        viewModel.getUpdateInfo().observe(this, object : Observer<UpdateAppInfo> {
            override fun onChanged(updateAppInfo: UpdateAppInfo) {
                // The update dialog appears only when the server flags an upgrade and its version
                // code is higher than the installed one. For example, server 12 against installed
                // 10 shows the dialog. A null server version counts as 0 and falls through to
                // navigation.
                when {
                    updateAppInfo.needUpgrade == true && (updateAppInfo.currentVersionCode
                        ?: 0) > AppUtils.getAppVersionCode() -> {
                        CommonUtil.showUpdateDialog(this@SplashActivity, updateAppInfo, true)
                    }
                    else -> {
                        navigateToLoginOrHome()
                    }
                }
            }
        })
    }

    override fun getVariableId(): Int = 0

    override fun createViewModel(): SplashViewModel =
        ViewModelProvider(this).get(SplashViewModel::class.java)

    override fun getLayoutId(): Int {

        return R.layout.activity_splash_layout
    }

    override fun loadData() {

    }

    /**
     * 调起隐私协议弹窗
     */
    private fun showPrivacyDialog() {
        val builder = DialogBuilder.Builder(this@SplashActivity)
        // Touching outside cannot close the dialog, so the user has to pick agree or disagree.
        builder.dismissOnTouchOutside(false)
        val dialog = builder
            .asConfirm(
                "用户协议与隐私保护", buildPrivacyText(), "不同意", "同意",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        // Storing the flag makes onCreate skip this dialog on later launches and
                        // go straight to the permission request.
                        MmkvHelper.getInstance().getMmkv().encode("key_app_privacy_dialog_flag", true)
                        requestPermissions()
                    }
                },
                object : OnCancelListener {
                    override fun onCancel() {
                        // Declining closes the splash screen without storing the flag, so the
                        // dialog appears again on the next launch.
                        finish()
                    }

                },
                false,
                R.layout.dialog_style_with_hightlight_text_bottom
            )
        val tvTextBottom = dialog.findViewById<TextView>(R.id.tvTextBottom)
        // Maps each bracketed title in the bottom sentence to the page it opens when tapped.
        val map = ArrayMap<String, String>().apply {
            put("《隐私条款》", "https://app.service.example/#/contract/privacyPolicy")
            put("《用户协议》", "https://app.service.example/#/contract/agreement")
        }
        tvTextBottom.text =
            CommonUtil.formatStringWith(R.color.color_text_link, "我已阅读并同意《用户协议》与《隐私条款》", map)
        // Without LinkMovementMethod the clickable spans in this text would not respond to taps.
        tvTextBottom.movementMethod = LinkMovementMethod.getInstance()
        dialog.show()
    }


    /**
     * Any failure reported to the activity skips the update result and moves straight on to login
     * or the main screen.
     */
    override fun showFailure(s: String) {
        navigateToLoginOrHome()
    }

    /**
     * 跳转到登录页或者主界面
     */
    private fun navigateToLoginOrHome() {
        val service: ILoginService = ARouter.getInstance().navigation(ILoginService::class.java)
        if (service.isLogin()) {
            ScanResultHandler.openMain(url)
        } else {
            ARouter.getInstance()
                .build("/user/login")
                .withTransition(R.anim.dialog_bottom_enter_anim_im, 0)
                .navigation()
        }
        // Finishing here removes the splash screen from the back stack whichever target was
        // opened.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .transparentBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fullScreen(true)
            .init()
        // A missing intent or extra leaves url as an empty string rather than null.
        url = intent?.getStringExtra("url") ?: ""
        if(TextUtils.isEmpty(url)) url = ""
        viewModel.initData()
        // The stored consent flag picks the branch: with consent already given, permissions are
        // requested at once; otherwise the consent dialog comes first.
        if (MmkvHelper.getInstance().getMmkv().getBoolean("key_app_privacy_dialog_flag", false)) {
            requestPermissions()
        } else {
            showPrivacyDialog()
        }
    }

    override fun getPageName(): String {
        return "app_welcome"
    }


}
