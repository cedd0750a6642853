package com.evlarix.weilan.ui.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.dialog.AddCustomerTagPopup
import org.greenrobot.eventbus.EventBus
import unnamed.AddCustomerTagViewModel
import unnamed.CustomerChangedEvent
import unnamed.DialogBuilder
import unnamed.TagCloudBinding
import unnamed.TitleBarStyle
import unnamed.ToastUtils

/** Adds tags to the customer key_customer_id: its tags, new ones made in AddCustomerTagPopup, then 保存. */
@Route(path = "/main/add_customer_tag")
class AddCustomerTagActivity : MvvmBase2Activity<TagCloudBinding, AddCustomerTagViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_add_customer_tag_layout

    override fun getVariableId(): Int = 0

    override fun getPageName(): String = "app_add_customer_tag"

    override fun createViewModel(): AddCustomerTagViewModel = ViewModelProvider(this)[AddCustomerTagViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBackTitle("添加标签", TitleBarStyle.BACK)
        viewModel.customerLiveData.observe(this, Observer { viewDataBinding.tagCloudView.setTags(it.tags) })
        viewModel.setCustomerId(intent.getIntExtra("key_customer_id", 0))
        viewDataBinding.tvAddTag.setOnClickListener {
            val popup = AddCustomerTagPopup(this)
            popup.listener = object : AddCustomerTagPopup.TagAddListener {
                override fun onTagAdded(text: String) {
                    if (!viewDataBinding.tagCloudView.addTag(text)) ToastUtils.show("标签已存在")
                }
            }
            DialogBuilder.Builder(this).asCustom(popup)
            popup.show()
        }
        viewDataBinding.tvSave.setOnClickListener {
            viewModel.addCustomerTags(viewDataBinding.tagCloudView.getTags())
        }
    }

    override fun loadData() {
    }

    override fun onRequestError(message: String?) {
        ToastUtils.show(message)
    }

    /** The tags were saved. */
    override fun finishPage() {
        EventBus.getDefault().post(CustomerChangedEvent())
        finish()
    }
}
