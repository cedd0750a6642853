/*
 * Shows one weekly report. loadData sets the back-style title and shows the loading state, then
 * asks ShopStatsViewModel to load the report whose id arrives as the int extra "key_weekly_id".
 */
package com.evlarix.weilan.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import unnamed.BaseStatsBinding
import unnamed.ShopStatsViewModel
import unnamed.TitleBarStyle

/** 周报详情（从周报消息进入，key_weekly_id） */
@Route(path = "/message/weekly_report_details")
class WeeklyReportDetailsActivity : MvvmBase2Activity<BaseStatsBinding, ShopStatsViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_weekly_report_details_layout

    override fun getVariableId(): Int = 1

    override fun getPageName(): String = "app_message_weekly_details"

    override fun createViewModel(): ShopStatsViewModel = ViewModelProvider(this)[ShopStatsViewModel::class.java]

    override fun loadData() {
        showBackTitle(getString(R.string.common_weekly_report), TitleBarStyle.BACK)
        showLoading()
        // Without the extra, the id falls back to 0, and 0 is still passed to the view model.
        viewModel.loadWeeklyDetails(intent.getIntExtra("key_weekly_id", 0))
    }
}
