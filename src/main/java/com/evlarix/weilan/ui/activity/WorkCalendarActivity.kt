/*
 * Shows a two-page pager. A month page and a ranking-list page are each obtained by route path
 * from ARouter, cast to Fragment, and handed to a list adapter on the bound view pager. A radio
 * group then switches the visible page. No view model is created and loadData is empty, so this
 * screen loads no data of its own.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.BaseViewModel
import unnamed.FragmentPagerListAdapter
import unnamed.TabPagerBinding

class WorkCalendarActivity : MvvmBase2Activity<TabPagerBinding, BaseViewModel<Any?, Any?>>() {
    override fun getLayoutId(): Int = R.layout.activity_work_calendar_layout

    override fun getPageName(): String = ""

    override fun getVariableId(): Int = 0

    override fun createViewModel(): BaseViewModel<Any?, Any?>? = null

    override fun loadData() {}

    /**
     * Built on first access. The add order fixes the pager index: 0 is the month page and 1 is the
     * ranking page. A route that does not yield a Fragment fails the cast with an exception.
     */
    private val monthFragments: List<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            add(
                ARouter.getInstance().build("/work/calendar/month").navigation() as Fragment
            )
            add(ARouter.getInstance().build("/work/my_ranking_list").navigation() as Fragment)
        }
    }

    private val calendarAdapter:FragmentPagerListAdapter by lazy {
        FragmentPagerListAdapter(
            supportFragmentManager,
            0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarColor(R.color.app_color_white)     //状态栏颜色
            .statusBarDarkFont(true)   //状态栏字体深色
            .navigationBarColor(R.color.app_color_white)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .init()

        // The fragment list is filled before the adapter is attached to the pager below.
        calendarAdapter.setData(monthFragments)

        // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created.
        viewDataBinding.viewPage.offscreenPageLimit = 1
        viewDataBinding.viewPage.adapter = calendarAdapter

        // The month tab and the list-view tab both show page 0. Any checked id not listed leaves
        // the current page unchanged.
        viewDataBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.month_tab,R.id.list_view_tab -> viewDataBinding.viewPage.currentItem = 0
                R.id.my_ranking_tab -> viewDataBinding.viewPage.currentItem = 1
            }
        }
    }
}
