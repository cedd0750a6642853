/*
 * Phone login screen with two modes that are switched in place: verification code and password.
 * verificationLogin records the current mode and decides the page name. verificationSent remembers
 * whether a code was already requested, so returning to code mode shows the code entry instead of
 * the request button. Code requests go through LoginViewModel.clickValidCode with
 * tvGetVerification passed in, and a finished code entry is copied into verifyCode.
 */
package com.evlarix.weilan.ui.activity.login

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import unnamed.BaseDataBinding
import unnamed.LoginViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 手机登录/验证码登录
 */
@Route(path = "/user/mobile_login")
class MobileLoginActivity : MvvmBase2Activity<BaseDataBinding, LoginViewModel>() {

    /**
     * Starts true and changes only through the two mode links; getPageName reads it on each call.
     */
    private var verificationLogin = true
    /**
     * Set on the first code request and never cleared, so later switches back to code mode show
     * the entry rather than the button.
     */
    private var verificationSent = false

    override fun createViewModel(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

    override fun getLayoutId() = R.layout.activity_login_mobile_layout

    override fun loadData() {
        // do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 透明状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fullScreen(true)
                .init()

        // setup receives 2 here, where BindMobileActivity passes 1 to the same LoginViewModel
        // class.
        viewModel.setup(helper, 2)

        initListeners()
    }

    fun initListeners() {
        viewDataBinding.closeIcon.setOnClickListener {
            finish()
        }
        // Password mode hides every code view, including btGetVerification, and shows the password
        // field and tvLogin.
        viewDataBinding.tvPwdLogin.setOnClickListener {
            verificationLogin = false
            viewDataBinding.tvTitle.text = resources.getString(R.string.login_with_password)
            viewDataBinding.tvVerificationLogin.visibility = View.VISIBLE
            viewDataBinding.tvPwdLogin.visibility = View.GONE
            viewDataBinding.etVerification.visibility = View.GONE
            viewDataBinding.tvGetVerification.visibility = View.GONE
            viewDataBinding.btGetVerification.visibility = View.GONE
            viewDataBinding.etLoginPwd.visibility = View.VISIBLE
            viewDataBinding.tvLogin.visibility = View.VISIBLE
        }
        viewDataBinding.tvVerificationLogin.setOnClickListener {
            verificationLogin = true
            viewDataBinding.tvTitle.text = resources.getString(R.string.login_with_verification)
            viewDataBinding.tvVerificationLogin.visibility = View.GONE
            viewDataBinding.btGetVerification.visibility = View.GONE
            viewDataBinding.etLoginPwd.visibility = View.GONE
            viewDataBinding.tvLogin.visibility = View.GONE
            // Example: request a code, switch to password, then switch back. verificationSent is
            // true, so etVerification and tvGetVerification reappear instead of btGetVerification.
            if (verificationSent) {
                viewDataBinding.etVerification.visibility = View.VISIBLE
                viewDataBinding.tvGetVerification.visibility = View.VISIBLE
            } else {
                viewDataBinding.btGetVerification.visibility = View.VISIBLE
            }
            viewDataBinding.tvPwdLogin.visibility = View.VISIBLE
        }
        // Only a complete code reaches verifyCode; partial input leaves the previous value in
        // place.
        viewDataBinding.etVerification.setListener { hasFinished ->
            if (hasFinished) {
                viewModel.verifyCode.value = viewDataBinding.etVerification.getText()
            }
        }
        // The first request animates the button out and the code entry in, then asks
        // LoginViewModel for a code. Repeat requests go through tvGetVerification.
        viewDataBinding.btGetVerification.setOnClickListener {
            verificationSent = true
            val btnAnim = AnimationUtils.loadAnimation(this, R.anim.enter_from_left)
            val textAnim = AnimationUtils.loadAnimation(this, R.anim.enter_from_right)
            viewDataBinding.btGetVerification.startAnimation(btnAnim)
            viewDataBinding.etVerification.startAnimation(textAnim)
            viewDataBinding.btGetVerification.visibility = View.GONE
            viewDataBinding.etVerification.visibility = View.VISIBLE
            viewDataBinding.tvGetVerification.visibility = View.VISIBLE
            viewModel.clickValidCode(viewDataBinding.tvGetVerification)
            // 清除编辑框焦点
            viewDataBinding.codeEdit.clearFocus()
        }
        viewDataBinding.tvGetVerification.setOnClickListener {
            viewModel.clickValidCode(viewDataBinding.tvGetVerification)
            // 清除编辑框焦点
            viewDataBinding.codeEdit.clearFocus()
        }
    }

    override fun getVariableId() = 1

    /**
     * Evaluated at each call, so the name follows the mode at that moment:
     * app_login_verification_code or app_login_pwd.
     */
    override fun getPageName() = if (verificationLogin) {
        "app_login_verification_code"
    } else {
        "app_login_pwd"
    }
}
