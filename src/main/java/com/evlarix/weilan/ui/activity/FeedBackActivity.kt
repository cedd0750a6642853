/*
 * Collects user feedback. The user picks a type from a fixed list, enters contact details and
 * content, and the activity checks these before passing them to the view model's submitFeedback.
 * The chosen type id lives in selectedType, which the picker callback sets through
 * setSelectedType. The submit button reads it together with the two text fields.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.common.xpopupext.bean.JsonBean
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.dialog.CommonPickerPopup
import com.gyf.immersionbar.ImmersionBar
import unnamed.DialogBuilder
import unnamed.ActivityFeedBackLayoutBinding
import unnamed.FeedBackViewModel
import unnamed.OnCommonPickedListener
import unnamed.TitleBarStyle
import unnamed.ToastUtils
import androidx.lifecycle.ViewModelProvider

@Route(path = "/user/feed_back")
class FeedBackActivity : MvvmBase2Activity<ActivityFeedBackLayoutBinding, FeedBackViewModel>() {

    override fun getVariableId() = 0

    override fun getLayoutId() = R.layout.activity_feed_back_layout

    override fun getPageName(): String {
        return "app_feedback"
    }

    /**
     * -1 means no type has been chosen. The ids that can be chosen are 1, 2, 3 and 0, from
     * buildFeedbackTypes.
     */
    private var selectedType = -1

    override fun loadData() {

    }

    override fun onBackClick() {
        super.onBackClick()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true)
            .navigationBarColor(R.color.white).navigationBarDarkIcon(true).autoDarkModeEnable(true)
            .init()
        showBackTitle(getString(R.string.label_feedback), TitleBarStyle.BACK)
        viewModel.initData()
        viewDataBinding.tvType.setOnClickListener {
            showTypePicker()
        }
        viewDataBinding.btnSubmit.setOnClickListener {
            submitFeedback()
        }
    }

    override fun createViewModel(): FeedBackViewModel {
        return ViewModelProvider(this).get(FeedBackViewModel::class.java)
    }

    private fun showTypePicker() {
        val feedbackTypePicker = CommonPickerPopup(this, buildFeedbackTypes()).apply {
            setCommonPickerListener(object : OnCommonPickedListener {
                override fun onPicked(checkedItem: JsonBean?) {
                    viewDataBinding.tvType.text = checkedItem?.name
                    // A null pick clears the label and sets the type back to -1, so the type must
                    // be picked again before submitting.
                    setSelectedType(checkedItem?.id ?: -1)
                }

            })
        }
        DialogBuilder.Builder(this).asCustom(feedbackTypePicker)
        feedbackTypePicker.show()
    }

    private fun buildFeedbackTypes(): ArrayList<JsonBean> {
        val typeList = ArrayList<JsonBean>()
        typeList.add(JsonBean(1, "产品体验优化"))
        typeList.add(JsonBean(2, "新功能建议"))
        typeList.add(JsonBean(3, "视觉体验优化"))
        // The last entry uses id 0. That is why -1, not 0, marks the unset type.
        typeList.add(JsonBean(0, "其他"))
        return typeList
    }

    fun setSelectedType(selectedType: Int) {
        this.selectedType = selectedType
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and stops. For
     * example, content of 14 characters passes the empty check but fails the length check. Nothing
     * is trimmed here, so spaces count toward the 15-character minimum.
     */
    private fun submitFeedback() {
        if (selectedType == -1) {
            ToastUtils.show("请选择反馈类型")
        } else if (viewDataBinding.etContactInfo.text.isEmpty()) {
            ToastUtils.show("请输入手机号")
        } else if (viewDataBinding.etContent.text.isEmpty()) {
            ToastUtils.show("请输入反馈信息")
        } else if (viewDataBinding.etContent.text.length < 15) {
            ToastUtils.show("反馈信息至少不小于15个字")
        } else {
            viewModel.submitFeedback(
                selectedType,
                viewDataBinding.etContactInfo.text.toString(),
                viewDataBinding.etContent.text.toString()
            )
        }
    }
}
