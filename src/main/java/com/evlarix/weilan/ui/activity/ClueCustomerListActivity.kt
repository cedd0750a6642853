/*
 * Hosts the clue list and the customer list as two tab pages, each a fragment obtained from an
 * ARouter path. The "key_list_type" extra picks the first tab shown: 0 is clues and 1 is
 * customers. The activity has no view model of its own, skips stats and turns reload on resume
 * off. Its loadData does nothing.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.gyf.immersionbar.ImmersionBar
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.BaseViewModel
import unnamed.FragmentPagerListAdapter
import unnamed.ActivityClueCustomerLayoutBinding

/**
 * 线索客户列表
 */
@Route(path = "/main/clue_customer_list")
class ClueCustomerListActivity : MvvmBase2Activity<ActivityClueCustomerLayoutBinding, BaseViewModel<Any, Any>>() {
    /**
     * Both lists are filled once in setupViewPager. Index 0 is the clue page and index 1 is the
     * customer page, and the tab selection by listType depends on that order.
     */
    private var fragments: MutableList<Fragment>? = null
    private var titles: MutableList<String>? = null

    //0：线索；1：客户
    private var listType = 0
    override fun getVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_clue_customer_layout

    override fun getPageName(): String {
        return ""
    }

    override fun createViewModel(): BaseViewModel<Any, Any>? = null

    override fun isStatsSkipped(): Boolean {
        return true
    }

    /**
     * Lazy, so supportFragmentManager is first read inside setupViewPager, after super.onCreate
     * has run.
     */
    private val adapterProvider by lazy {
        FragmentPagerListAdapter(
            supportFragmentManager,
            0
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listType = intent.getIntExtra("key_list_type", 0)
        setReloadOnResume(false)

        setupStatusBar()

        setupViewPager()
    }

    private fun setupStatusBar() {
        ImmersionBar.with(this)
            .barColor(R.color.status_bar_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true).init()
    }


    private fun setupViewPager() {
        // The cast throws if the route returns null or anything that is not a Fragment, so both
        // paths must be registered as fragments.
        val clueFragment =
            ARouter.getInstance().build("/home/clue_list")
                .navigation() as Fragment
        val customerFragment =
            ARouter.getInstance().build("/home/customer_list")
                .navigation() as Fragment

        fragments = arrayListOf()
        fragments?.run {
            add(clueFragment)
            add(customerFragment)
        }

        // Titles are added in the same order as the fragments, so each tab label matches its page.
        titles = arrayListOf()
        titles?.run {
            add(resources.getString(R.string.customer_clue))
            add(resources.getString(R.string.customer_customer))
        }

        adapterProvider.setData(fragments)

        viewDataBinding.viewPage.adapter = adapterProvider
        // With only two pages, a limit of 1 keeps the page that is not showing alive. Switching
        // tabs then does not rebuild it.
        viewDataBinding.viewPage.offscreenPageLimit = 1
        viewDataBinding.tabs.setupWithViewPager(viewDataBinding.viewPage)

        viewDataBinding.tabs.setData(titles!!)

        // Example: listType 1 selects tab 1, the customer page. Any value other than 0 or 1
        // selects no tab, leaving the tab layout's default.
        if (listType == 0) {
            viewDataBinding.tabs.getTabAt(0)?.select()
        } else if (listType == 1) {
            viewDataBinding.tabs.getTabAt(1)?.select()
        }

        viewDataBinding.backButton.setOnClickListener { finish() }
    }

    /**
     * Intentionally empty: this activity fetches no data itself.
     */
    override fun loadData() {

    }
}
