/*
 * Shows a read-only page of a user's gender, birthday and address, each taken as a string extra
 * from the launching intent. It has no view model and loads nothing, so whoever navigates here
 * must put those extras on the intent first. onCreate sets the bar colours and back title, then
 * fills the three fields.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import unnamed.BaseViewModel
import unnamed.ActivityPersonCenterMoreLayoutBinding
import unnamed.TitleBarStyle

@Route(path = "/user/person_center_more")
class PersonCenterMoreActivity : MvvmBase2Activity<ActivityPersonCenterMoreLayoutBinding, BaseViewModel<Any, Any>>() {

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_person_center_more_layout
    }

    /**
     * No view model is needed because every value shown comes straight from the intent.
     */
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
        val title = getString(R.string.title_more_info)
        showBackTitle(title, TitleBarStyle.BACK)
        initMoreViews()
    }

    override fun loadData() {}

    /**
     * 初始化额外信息
     */
    fun initMoreViews() {
        // getStringExtra returns null for a missing key, and setText with null shows an empty
        // field instead of failing, so absent extras just leave blanks.
        val gender = intent.getStringExtra("key_gender")
        val birthday = intent.getStringExtra("key_birthday")
        val address = intent.getStringExtra("key_address")
        viewDataBinding.tvSexValue.setText(gender)
        viewDataBinding.tvBirthdayValue.setText(birthday)
        viewDataBinding.tvAddressValue.setText(address)
    }

    override fun getPageName(): String {
        return "app_user_more_msg"
    }
}
