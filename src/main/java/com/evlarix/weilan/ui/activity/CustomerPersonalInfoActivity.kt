/*
 * Personal info page for a lead or customer. The layout fills its fields from the view model bound
 * as its variable. onCreate observes the item to show the tags and edit button, then initializes
 * the view model from key_id and key_is_customer. Reload on resume refreshes the data after
 * returning from the edit page, which the edit button opens with the view model's customer id.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import unnamed.ArticleDetailBinding
import unnamed.ClueTagAdapter
import unnamed.CustomerDetailViewModel
import unnamed.CustomerItem
import unnamed.ResourceUtil
import unnamed.TitleBarStyle
import unnamed.ToastUtils

/** 线索/客户个人信息（key_id、key_is_customer），由布局绑定；客户的可在此编辑 */
@Route(path = "/main/customer/personal_info")
class CustomerPersonalInfoActivity : MvvmBase2Activity<ArticleDetailBinding, CustomerDetailViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_customer_personal_info_layout

    /** 布局里的 CustomerDetailViewModel 变量 */
    override fun getVariableId(): Int = 1

    override fun getPageName(): String = "app_customer_personal_info"

    override fun createViewModel(): CustomerDetailViewModel = ViewModelProvider(this)[CustomerDetailViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBackTitle("个人信息", TitleBarStyle.BACK)
        setReloadOnResume(true)
        viewModel.getItem().observe(this, Observer { bindTags(it) })
        viewModel.init(intent.getIntExtra("key_id", 0), intent.getBooleanExtra("key_is_customer", false))
        viewDataBinding.editButton.setOnClickListener {
            ARouter.getInstance().build("/main/edit_customer_info").withInt("key_customer_id", viewModel.customerId).navigation()
        }
    }

    override fun loadData() {
        viewModel.refresh()
    }

    override fun onLoadError(message: String?) {
        ToastUtils.show(message)
    }

    private fun bindTags(item: CustomerItem) {
        // Only customers can be edited.
        viewDataBinding.editButton.visibility = if (item.isCustomer()) View.VISIBLE else View.GONE
        // Base spacing in pixels. For example, at 10 px each tag gets 20 px horizontal and 10 px
        // vertical padding, and both spacing arguments are 20 px.
        val spacing = ResourceUtil.getDimenPixels(R.dimen.dp_5)
        // A new adapter on each emission makes the flow layout show the current tags.
        val adapter = ClueTagAdapter(this, item.tags)
        adapter.setPadding(spacing * 2, spacing, spacing * 2, spacing)
        adapter.setSpacing(spacing * 2, spacing * 2)
        viewDataBinding.tagFlowLayout.adapter = adapter
        // The tag heading is hidden when there are no tags.
        viewDataBinding.tagLabelText.visibility = if (item.tags.isEmpty()) View.GONE else View.VISIBLE
    }
}
