/*
 * Today's new customers page: list type 1 and views from its own layout, with all other behavior
 * inherited from BaseTodayAddListActivity.
 */
package com.evlarix.weilan.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ActivityTodayAddCustomerListLayoutBinding

/** 今日新增客户 */
@Route(path = "/main/today_add_customer_list")
class TodayAddCustomerListActivity : BaseTodayAddListActivity<ActivityTodayAddCustomerListLayoutBinding>() {
    override fun listType() = 1

    override fun pageTitle() = "今日新增客户"

    override fun getLayoutId(): Int = R.layout.activity_today_add_customer_list_layout

    override fun getPageName(): String = "app_today_add_customer"

    /**
     * These getters read the binding, so they are valid only after the base onCreate has inflated
     * it; the base calls them only after that point.
     */
    override fun refreshLayout(): SmartRefreshLayout = viewDataBinding.refreshLayout

    override fun recyclerView(): RecyclerView = viewDataBinding.recyclerView

    override fun countText(): TextView = viewDataBinding.tvCount
}
