/*
 * Detail page for one lead or customer. onCreate reads the id and customer flag and observes the
 * view model's item; each emission rebinds the header, visit stats and the three tab counts. It
 * then initializes the view model, builds three tab fragments through ARouter inside a ViewPager
 * with a horizontal menu row that follows the selected page, and wires up the action buttons.
 * Reload on resume is on, so returning from the follow-up, tag or edit pages refreshes the data.
 * EventBus change events also refresh it, and a matching lead-to-customer conversion
 * re-initializes the view model as a customer.
 */
package com.evlarix.weilan.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.base.MvvmBase2Activity
import com.evlarix.weilan.ui.widget.dialog.CallPhonePopup
import com.evlarix.weilan.ui.widget.dialog.CopyWeiXinPopup
import com.evlarix.weilan.ui.widget.dialog.SetAsCustomerPopup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityCustomerFianlLayoutBinding
import unnamed.ClueContentTypeAdapter
import unnamed.CustomerChangedEvent
import unnamed.CustomerDetailViewModel
import unnamed.CustomerItem
import unnamed.CustomerSetEvent
import unnamed.DialogBuilder
import unnamed.FragmentPagerListAdapter
import unnamed.ImageBindingAdapter
import unnamed.ItemCustomerFinalMenuLayoutBinding
import unnamed.TitleBarStyle
import unnamed.ToastUtils

/**
 * 线索/客户详情（key_id、key_is_customer）：访问数，动态/跟进/成交三个标签页，
 * 打电话、复制微信号、写跟进、加标签、编辑客户或转为客户；点头部进个人信息。
 */
@Route(path = "/main/customer/final")
class CustomerFinalActivity : MvvmBase2Activity<ActivityCustomerFianlLayoutBinding, CustomerDetailViewModel>() {
    /**
     * The id from the intent, also passed to the tab fragments; the action buttons read
     * viewModel.customerId instead.
     */
    private var customerId = 0
    private var isCustomer = false
    /**
     * Same order as the fragment routes in setupTabs. Index 0 is activity, 1 is follow-ups, 2 is
     * orders.
     */
    private val menuLabels = listOf("动态", "跟进", "成单")
    /**
     * Count per tab, written by bindItem and read by MenuAdapter by position.
     */
    private val menuCounts = IntArray(3)
    /**
     * Position of the current ViewPager page; MenuAdapter uses it to highlight that tab.
     */
    private var selected = 0

    override fun getLayoutId(): Int = R.layout.activity_customer_fianl_layout

    override fun getVariableId(): Int = 0

    override fun getPageName(): String = "app_customer_detail"

    override fun createViewModel(): CustomerDetailViewModel = ViewModelProvider(this)[CustomerDetailViewModel::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customerId = intent.getIntExtra("key_id", 0)
        isCustomer = intent.getBooleanExtra("key_is_customer", false)
        showBackTitle(if (isCustomer) "客户详情" else "线索详情", TitleBarStyle.BACK)
        // After the first resume, every return to this page reloads the item.
        setReloadOnResume(true)
        viewModel.getItem().observe(this, Observer { bindItem(it) })
        viewModel.init(customerId, isCustomer)
        setupTabs()
        setupActions()
    }

    override fun loadData() {
        viewModel.refresh()
    }

    override fun onLoadError(message: String?) {
        ToastUtils.show(message)
    }

    private fun bindItem(item: CustomerItem) {
        ImageBindingAdapter.loadImage(viewDataBinding.ivAvatar, item.avatarUrl, R.drawable.bg_customer_avatar)
        viewDataBinding.tvName.text = item.displayName
        viewDataBinding.tvType.text = item.typeLabel + " · " + item.lockLabel
        viewDataBinding.tvSource.text = item.sourceLabel
        // The layout manager and adapter are recreated on every emission. The grid has 4 columns,
        // so, for example, 6 stats fill one row and two cells of the next.
        viewDataBinding.rvStats.layoutManager = GridLayoutManager(this, 4)
        viewDataBinding.rvStats.adapter = ClueContentTypeAdapter(0, item.visitStats)
        // The indices match menuLabels. The menu is redrawn afterwards so the new counts appear,
        // and ?. skips the redraw if no adapter is set.
        menuCounts[0] = item.clueDynamics
        menuCounts[1] = item.followUpTimes
        menuCounts[2] = item.numberOfOrders
        viewDataBinding.rvMenu.adapter?.notifyDataSetChanged()
        // Convert is offered only for leads, and edit only for customers.
        viewDataBinding.tvSetCustomer.visibility = if (item.isCustomer()) View.GONE else View.VISIBLE
        viewDataBinding.tvEdit.visibility = if (item.isCustomer()) View.VISIBLE else View.GONE
    }

    private fun setupTabs() {
        // The route order fixes the tab order and must match the menuLabels and menuCounts
        // indices.
        val fragments = listOf("/home/customer/clue_news", "/home/customer/follow_up", "/home/customer/deal").map {
            ARouter.getInstance().build(it).withInt("key_id", customerId).withBoolean("key_is_customer", isCustomer)
                .navigation() as Fragment
        }
        val pagerAdapter = FragmentPagerListAdapter(supportFragmentManager, 0)
        pagerAdapter.setData(fragments)
        viewDataBinding.viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps all three fragments alive, so switching tabs does
        // not recreate them.
        viewDataBinding.viewPager.offscreenPageLimit = fragments.size
        viewDataBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selected = position
                // Redraws the whole row so both the previously selected tab and the new one
                // update.
                viewDataBinding.rvMenu.adapter?.notifyDataSetChanged()
            }
        })
        viewDataBinding.rvMenu.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewDataBinding.rvMenu.adapter = MenuAdapter()
    }

    private fun setupActions() {
        viewDataBinding.clHeader.setOnClickListener {
            ARouter.getInstance().build("/main/customer/personal_info")
                .withInt("key_id", viewModel.customerId).withBoolean("key_is_customer", viewModel.isCustomer).navigation()
        }
        viewDataBinding.tvCall.setOnClickListener {
            // Does nothing until the item has loaded.
            val item = viewModel.getItem().value ?: return@setOnClickListener
            if (item.telephone.isEmpty()) {
                ToastUtils.show("暂无电话")
                return@setOnClickListener
            }
            // The contact-start log is written only when the call is confirmed in the popup.
            val popup = CallPhonePopup(this, item.telephone, 0, object : CallPhonePopup.CallListener {
                override fun onCallConfirmed() {
                    item.logContactStart(helper)
                }
            })
            DialogBuilder.Builder(this).asCustom(popup)
            popup.show()
        }
        viewDataBinding.tvCopyWx.setOnClickListener {
            val item = viewModel.getItem().value ?: return@setOnClickListener
            if (item.wxId.isEmpty()) {
                ToastUtils.show("暂无微信号")
                return@setOnClickListener
            }
            // Logged when the popup opens, before any copy happens.
            item.logContactEnd(helper)
            val popup = CopyWeiXinPopup(this, item.wxId)
            DialogBuilder.Builder(this).asCustom(popup)
            popup.show()
        }
        viewDataBinding.tvFollowUp.setOnClickListener {
            ARouter.getInstance().build("/main/add_follow_up_customer").withInt("key_customer_id", viewModel.customerId).navigation()
        }
        viewDataBinding.tvAddTag.setOnClickListener {
            ARouter.getInstance().build("/main/add_customer_tag").withInt("key_customer_id", viewModel.customerId).navigation()
        }
        viewDataBinding.tvEdit.setOnClickListener {
            ARouter.getInstance().build("/main/edit_customer_info").withInt("key_customer_id", viewModel.customerId).navigation()
        }
        viewDataBinding.tvSetCustomer.setOnClickListener {
            val item = viewModel.getItem().value ?: return@setOnClickListener
            val popup = SetAsCustomerPopup(this, item.channelType, helper)
            // The lead uid becomes the conversion target. onCustomerSet later compares the event's
            // targetId with viewModel.customerId.
            popup.updateTargetId(item.leadsUid)
            DialogBuilder.Builder(this).asCustom(popup)
            popup.show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerChanged(event: CustomerChangedEvent) {
        viewModel.refresh()
    }

    /** 线索已转为客户，按客户显示 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerSet(event: CustomerSetEvent) {
        // Ignores conversions of other records. A match retitles the page and re-initializes the
        // view model as a customer under the new uid.
        if (event.targetId != viewModel.customerId) return
        showBackTitle("客户详情", TitleBarStyle.BACK)
        viewModel.init(event.customerUid, true)
    }

    /** 标签页及数量，选中的高亮 */
    private inner class MenuAdapter : RecyclerView.Adapter<MenuAdapter.Holder>() {
        inner class Holder(val binding: ItemCustomerFinalMenuLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_customer_final_menu_layout, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            /**
             * The selected tab uses app_color and the others text_theme.
             */
            val color = ContextCompat.getColor(this@CustomerFinalActivity, if (position == selected) R.color.app_color else R.color.text_theme)
            holder.binding.tvCount.text = menuCounts[position].toString()
            holder.binding.tvLabel.text = menuLabels[position]
            holder.binding.tvCount.setTextColor(color)
            holder.binding.tvLabel.setTextColor(color)
            /**
             * INVISIBLE rather than GONE keeps each item's height the same whether or not it is
             * selected.
             */
            holder.binding.vIndicator.visibility = if (position == selected) View.VISIBLE else View.INVISIBLE
            /**
             * Only moves the pager; its page listener then updates selected and redraws the row.
             */
            holder.binding.root.setOnClickListener { viewDataBinding.viewPager.currentItem = position }
        }

        override fun getItemCount(): Int = menuLabels.size
    }
}
