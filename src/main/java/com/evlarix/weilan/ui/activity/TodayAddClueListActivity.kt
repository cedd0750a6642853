/*
 * Today's new leads page: list type 0 and views from its own layout, with all other behavior
 * inherited from BaseTodayAddListActivity.
 */
package com.evlarix.weilan.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ActivityTodayAddClueListLayoutBinding

/** 今日新增线索 */
@Route(path = "/main/today_add_clue_list")
class TodayAddClueListActivity : BaseTodayAddListActivity<ActivityTodayAddClueListLayoutBinding>() {
    override fun listType() = 0

    override fun pageTitle() = "今日新增线索"

    override fun getLayoutId(): Int = R.layout.activity_today_add_clue_list_layout

    override fun getPageName(): String = "app_today_add_clue"

    /**
     * These getters read the binding, so they work only after the base onCreate has inflated it,
     * which is when the base class calls them.
     */
    override fun refreshLayout(): SmartRefreshLayout = viewDataBinding.refreshLayout

    override fun recyclerView(): RecyclerView = viewDataBinding.recyclerView

    override fun countText(): TextView = viewDataBinding.tvCount
}
