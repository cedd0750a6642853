/*
 * Hosts the app's five bottom tabs over a ViewPager. Each tab's fragment is fetched by route path
 * and kept in a fixed list whose index is the tab number. A TabClickListener on each tab image
 * view maps the view id to an index in currentTab, restyles the five tabs, switches the pager page
 * and notifies the chosen fragment. onCreate first follows any deep link passed in the "url"
 * extra, then builds the views and asks the view model to refresh; update info from the view model
 * opens an update dialog. EventBus events on the main thread push unread counts into the view
 * model and show or hide the tab bar.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.view.MainTabImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.ActivityMainBinding
import unnamed.BaseVmFragment
import unnamed.ChatManager
import unnamed.CommonUtil
import unnamed.CustomerFragment
import unnamed.DataHomeFragment
import unnamed.FragmentPagerListAdapter
import unnamed.MainViewModel
import unnamed.MessageListFragment
import unnamed.SchemeRouter
import unnamed.ShareHomeFragment
import unnamed.TabVisibilityEvent
import unnamed.UnreadCountEvent
import androidx.lifecycle.ViewModelProvider
import unnamed.WorkHomeFragment

@Route(path = "/main/Main")
class MainActivity : MvvmBase2Activity<ActivityMainBinding, MainViewModel>() {

    /**
     * Index of the shown tab, 0 to 4, matching positions in fragmentList. It starts at 0 to agree
     * with the first tab marked selected in setupViews and with the pager's first page.
     */
    private var currentTab = 0
    /**
     * Built on first access in setupViews and then reused by the click listener, so the adapter
     * and the onTabSelected calls act on the same fragment instances. The order is fixed as work,
     * customer, data, message, mine at indexes 0 to 4. Each route result is cast, so a route that
     * yields another type throws ClassCastException here.
     */
    private val fragmentList: List<BaseVmFragment<*, *>> by lazy {
        val list = ArrayList<BaseVmFragment<*, *>>()
        val workHome =
            ARouter.getInstance().build("/work/home").navigation() as WorkHomeFragment
        val customerHome =
            ARouter.getInstance().build("/home/customer").navigation() as CustomerFragment
        val dataHome = ARouter.getInstance().build("/data/index").navigation() as DataHomeFragment
        val messageListFragment =
            ARouter.getInstance().build("/message/message_list").navigation() as MessageListFragment
        val mineFragment = ARouter.getInstance().build("/mine/mine").navigation() as ShareHomeFragment
        list.add(workHome)
        list.add(customerHome)
        list.add(dataHome)
        list.add(messageListFragment)
        list.add(mineFragment)
        list
    }
    private val fragmentAdapter by lazy { FragmentPagerListAdapter(supportFragmentManager, 0) }
    /**
     * Deep link read from the "url" extra in onCreate; it is empty when the extra is absent.
     */
    var url: String = ""

    override fun getVariableId() = 1

    override fun getLayoutId() = R.layout.activity_main

    override fun createViewModel(): MainViewModel {
        return ViewModelProvider(this).get(MainViewModel::class.java)
    }

    override fun loadData() {

    }

    override fun isStatsSkipped(): Boolean {
        return true
    }

    override fun getPageName(): String {
        return ""
    }

    /**
     * 更新所选tab样式
     */
    private fun updateTabStates(selectTabId: Int) {
        // Each tab compares its own view id with the selected id, so only the tab whose id matches
        // gets state 1 and the rest get state 0.
        updateTabState(selectTabId, binding.ivSecond)
        updateTabState(selectTabId, binding.ivFirst)
        updateTabState(selectTabId, binding.ivThird)
        updateTabState(selectTabId, binding.ivFour)
        updateTabState(selectTabId, binding.ivFive)
    }

    private fun updateTabState(selectedTabId: Int, tabView: MainTabImageView) {
        if (tabView.id == selectedTabId) {
            tabView.state = 1
        } else {
            tabView.state = 0
        }
    }

    private fun setupViews() {
        fragmentAdapter.setData(fragmentList)
        // The pager keeps one page on each side of the current one loaded.
        binding.viewPage.offscreenPageLimit = 1
        binding.viewPage.adapter = fragmentAdapter

        // 绑定点击事件
        binding.ivFirst.setOnClickListener(TabClickListener())
        binding.ivSecond.setOnClickListener(TabClickListener())
        binding.ivThird.setOnClickListener(TabClickListener())
        binding.ivFour.setOnClickListener(TabClickListener())
        binding.ivFive.setOnClickListener(TabClickListener())

        // 设置Tab图标
        binding.ivFirst.setImageResIds(
            R.mipmap.tab_work_normal,
            R.mipmap.tab_work_selected,
            0
        )
        binding.ivSecond.setImageResIds(
            R.mipmap.tab_customer_normal,
            R.mipmap.tab_customer_selected,
            0
        )
        binding.ivThird.setImageResIds(
            R.mipmap.tab_data_normal,
            R.mipmap.tab_data_selected,
            0
        )
        binding.ivFour.setImageResIds(
            R.mipmap.tab_message_normal,
            R.mipmap.tab_message_selected,
            0
        )
        binding.ivFive.setImageResIds(
            R.mipmap.tab_mine_normal,
            R.mipmap.tab_mine_selected,
            0
        )

        // 默认选中功台
        binding.ivFirst.state = 1

        // Observed with this activity as lifecycle owner. The third argument is true only when
        // needUpgrade is exactly true, so null counts as false.
        viewModel.updateInfoLiveData.observe(this) {
            CommonUtil.showUpdateDialog(this, it, it.needUpgrade == true)
        }

    }

    /**
     * Sends the whole task to the background instead of finishing, so this activity and its
     * fragments stay alive and onDestroy does not run on back.
     */
    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent and a missing extra both give an empty string, which skips routing. The
        // link is routed before the tabs are built.
        url = intent?.getStringExtra("url") ?: ""
        if (!TextUtils.isEmpty(url)) {
            SchemeRouter.route(url, "", this)
        }
        setReloadOnResume(false)
        setupViews()
        viewModel.refreshData()
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatManager.release()
    }

    inner class TabClickListener : View.OnClickListener {

        /**
         * Tapping the tab already shown returns early, so the page is not reset and onTabSelected
         * is not called again. Example: with currentTab 0, a tap on ivThird sets currentTab to 2,
         * marks ivThird selected, jumps the pager to page 2 without animation and calls
         * onTabSelected on the data fragment.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.ivFirst -> {
                    if (currentTab == 0) {
                        return
                    }
                    currentTab = 0
                }
                R.id.ivSecond -> {
                    if (currentTab == 1) {
                        return
                    }
                    currentTab = 1
                }
                R.id.ivThird -> {
                    if (currentTab == 2) {
                        return
                    }
                    currentTab = 2
                }
                R.id.ivFour -> {
                    if (currentTab == 3) {
                        return
                    }
                    currentTab = 3
                }
                R.id.ivFive -> {
                    if (currentTab == 4) {
                        return
                    }
                    currentTab = 4
                }
            }

            updateTabStates(v.id)
            binding.viewPage.setCurrentItem(currentTab, false)
            fragmentList[currentTab].onTabSelected()
        }
    }

    /**
     * 更新未读消息数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UnreadCountEvent) {
        // Delivery on the main thread allows assigning value directly, since LiveData.setValue
        // must be called on the main thread.
        viewModel.unreadLiveData.value = event.value
    }

    /**
     * 根据事件显示或隐藏底部tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: TabVisibilityEvent) {
        // GONE rather than INVISIBLE, so hidden tabs and the vBg background take no layout space;
        // one flag drives all six views.
        binding.llFirst.visibility = if (event.value) View.VISIBLE else View.GONE
        binding.llSecond.visibility = if (event.value) View.VISIBLE else View.GONE
        binding.llThird.visibility = if (event.value) View.VISIBLE else View.GONE
        binding.llFour.visibility = if (event.value) View.VISIBLE else View.GONE
        binding.llFive.visibility = if (event.value) View.VISIBLE else View.GONE
        binding.vBg.visibility = if (event.value) View.VISIBLE else View.GONE
    }

}
