package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.weilan.R
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The Customers tab: the clue and customer counts (tap a card for its list), and the entries to
 * today's new clues and customers. Pull down, come back to the tab, or change a customer to reload.
 */
@Route(path = "/home/customer")
class CustomerFragment : BaseVmFragment<DetailBinding2, CustomerViewModel>() {

    override fun createViewModel(): CustomerViewModel = ViewModelProvider(this)[CustomerViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_customer_layout

    override fun getPageName(): String = "app_customer"

    override fun getPageType(): Int = 1

    override fun initData() {
        super.initData()
        binding.setViewModel(viewModel.detail)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { viewModel.loadCount() }
        binding.clueCard.setOnClickListener { openList(0) }
        binding.customerCard.setOnClickListener { openList(1) }
        binding.entryList.layoutManager = LinearLayoutManager(activity)
        binding.entryList.adapter = EntryAdapter()
    }

    override fun loadData() {
        viewModel.loadCount()
    }

    /** The tab was selected again: counts may have changed elsewhere. */
    override fun onVisible() {
        if (view != null) viewModel.loadCount()
    }

    override fun showContent() {
        binding.refreshLayout.finishRefresh(true)
        binding.entryList.adapter?.notifyDataSetChanged()
    }

    override fun onLoadError(message: String?) {
        binding.refreshLayout.finishRefresh(false)
        ToastUtils.show(message)
    }

    private fun openList(listType: Int) {
        ARouter.getInstance().build("/main/clue_customer_list").withInt("key_list_type", listType).navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerChanged(event: CustomerChangedEvent) {
        viewModel.loadCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerSet(event: CustomerSetEvent) {
        viewModel.loadCount()
    }

    /** Two rows: today's new clues (item_clue_layout) and today's new customers (item_customer_layout). */
    private inner class EntryAdapter : RecyclerView.Adapter<EntryAdapter.Holder>() {
        inner class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val layout = if (viewType == 0) R.layout.item_clue_layout else R.layout.item_customer_layout
            return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val binding = holder.binding
            if (binding is ItemClueLayoutBinding) {
                binding.tvTitle.text = "今日新增线索"
                binding.tvCount.text = viewModel.detail.subtitleText.value ?: ""
                binding.root.setOnClickListener { ARouter.getInstance().build("/main/today_add_clue_list").navigation() }
            } else if (binding is ItemCustomerLayoutBinding) {
                binding.tvTitle.text = "今日新增客户"
                binding.tvCount.text = viewModel.detail.detailText.value ?: ""
                binding.root.setOnClickListener { ARouter.getInstance().build("/main/today_add_customer_list").navigation() }
            }
        }

        override fun getItemCount(): Int = 2
    }
}
