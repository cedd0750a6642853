/*
 * Binds a phone number through a verification code. onCreate passes the incoming number into
 * LoginViewModel, and initListeners wires the views to it. Tapping the hint swaps it for the code
 * entry and requests a code through clickValidCode, and the subtitle text can then request a code
 * again. Once the code entry reports that it is complete, its text is copied into verifyCode, so
 * the view model only receives full codes.
 */
package com.evlarix.weilan.ui.activity.login

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import unnamed.LoginViewModel
import unnamed.VerificationCodeBinding
import androidx.lifecycle.ViewModelProvider

/**
 * 绑定手机号页面
 */
@Route(path = "/user/bind_mobile")
class BindMobileActivity : MvvmBase2Activity<VerificationCodeBinding, LoginViewModel>() {

    override fun createViewModel(): LoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

    override fun getLayoutId() = R.layout.activity_login_bind_mobile_layout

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

        // A missing key_telephone extra becomes an empty string, so phoneNum is never set to null.
        val phone: String = intent.getStringExtra("key_telephone") ?: ""
        // setup runs before phoneNum is written, so the number goes into a view model that is
        // already set up with 1 and helper.
        viewModel.setup(helper, 1)
        viewModel.phoneNum.value = phone
        initListeners()
    }

    fun initListeners() {
        viewDataBinding.closeIcon.setOnClickListener {
            finish()
        }
        // This swap is one way: the hint hides and the code entry and subtitle appear, and nothing
        // in this class shows the hint again.
        viewDataBinding.hintText.setOnClickListener {
            val textAnim = AnimationUtils.loadAnimation(this, R.anim.enter_from_left)
            val editAnim = AnimationUtils.loadAnimation(this, R.anim.enter_from_right)
            viewDataBinding.hintText.startAnimation(textAnim)
            viewDataBinding.codeView.startAnimation(editAnim)
            viewDataBinding.hintText.visibility = View.GONE
            viewDataBinding.codeView.visibility = View.VISIBLE
            viewDataBinding.subtitleText.visibility = View.VISIBLE
            // The subtitle view is handed to clickValidCode with the request, and the subtitle's
            // own click below makes the same call with the same view.
            viewModel.clickValidCode(viewDataBinding.subtitleText)
            // 清除编辑框焦点
            viewDataBinding.codeEdit.clearFocus()
        }
        viewDataBinding.subtitleText.setOnClickListener {
            viewModel.clickValidCode(viewDataBinding.subtitleText)
            // 清除编辑框焦点
            viewDataBinding.codeEdit.clearFocus()
        }
        // Partial input is ignored, because verifyCode changes only when the entry reports
        // hasFinished as true.
        viewDataBinding.codeView.setListener { hasFinished ->
            if (hasFinished) {
                viewModel.verifyCode.value = viewDataBinding.codeView.getText()
            }
        }
    }

    override fun getVariableId() = 1

    override fun getPageName() = "app_login_bind_phone"
}
