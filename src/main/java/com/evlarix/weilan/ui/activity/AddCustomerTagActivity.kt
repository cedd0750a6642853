/*
 * Tag editing page for one customer. It observes the view model's customer and shows that
 * customer's tags in the tag cloud, then passes on the customer id from the intent. Tags typed
 * into the popup are only added to the cloud, and Save submits the cloud's tags. When the view
 * model reports completion through finishPage, a CustomerChangedEvent lets subscribed pages such
 * as the detail and today-list pages refresh before this page closes.
 */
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

/** 给客户（key_customer_id）加标签，新标签在 AddCustomerTagPopup 里输入，点保存提交 */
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
        // A missing extra gives 0.
        viewModel.setCustomerId(intent.getIntExtra("key_customer_id", 0))
        viewDataBinding.tvAddTag.setOnClickListener {
            val popup = AddCustomerTagPopup(this)
            popup.listener = object : AddCustomerTagPopup.TagAddListener {
                override fun onTagAdded(text: String) {
                    viewDataBinding.tagCloudView.addTag(text)
                }
            }
            DialogBuilder.Builder(this).asCustom(popup)
            popup.show()
        }
        viewDataBinding.tvSave.setOnClickListener {
            // Submits the tags currently in the cloud, including any added through the popup
            // during this visit.
            viewModel.addCustomerTags(viewDataBinding.tagCloudView.getTags())
        }
    }

    /**
     * Nothing to load here; the customer id reaches the view model through setCustomerId in
     * onCreate.
     */
    override fun loadData() {
    }

    override fun onRequestError(message: String?) {
        ToastUtils.show(message)
    }

    /** 标签已保存 */
    override fun finishPage() {
        EventBus.getDefault().post(CustomerChangedEvent())
        finish()
    }
}
