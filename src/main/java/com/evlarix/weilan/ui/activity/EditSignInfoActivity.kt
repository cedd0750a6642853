/*
 * Edits the user's signature. The current text comes in through the intent extra "key_sign_info"
 * and is put into the edit field. The save button in the title bar calls the view model's
 * saveSignInfo. Pressing back always returns RESULT_OK to the caller before the activity finishes.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import unnamed.BaseDataBinding2
import unnamed.ItemViewModel
import unnamed.TitleBarStyle
import unnamed.ToastUtils
import androidx.lifecycle.ViewModelProvider

@Route(path = "/user/edit_sign_info")
class EditSignInfoActivity :
    MvvmBase2Activity<BaseDataBinding2, ItemViewModel>() {

    override fun getVariableId(): Int {
        return 1
    }

    override fun createViewModel(): ItemViewModel {
        return ViewModelProvider(this).get(ItemViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_sign_info_layout
    }

    override fun showMessage(message: String) {
        ToastUtils.show(message)
    }

    override fun getPageName(): String {
        return "app_user_edit_signature"
    }

    /**
     * Nothing is fetched here, because the starting text comes from the intent.
     */
    override fun loadData() {

    }

    override fun onBackClick() {
        // The result is set before finishing, so the caller gets RESULT_OK even if nothing was
        // saved.
        setResult(RESULT_OK)
        super.onBackClick()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).autoDarkModeEnable(true)
            .init()
        showTitleWithText(
            getString(R.string.label_sign), TitleBarStyle.BACK,
            getString(R.string.save), onTitleButtonClickListener = {
                submitSignInfo()
            }
        )
        loadSignInfo()
        viewModel.initData()
    }

    private fun loadSignInfo() {
        val info = intent.getStringExtra("key_sign_info")
        // A missing extra gives null, which leaves the field empty.
        viewDataBinding.etSignInfo.setText(info)
    }

    private fun submitSignInfo() {
        viewModel.saveSignInfo()
    }
}
