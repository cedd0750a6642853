/*
 * Customer home tab. It shows clue and customer totals with today's additions, and a paged list of
 * recently visited clues and customers. loadData starts both requests. A successful count ends a
 * pull through showContent, while the record list is driven by LiveData that refreshes the adapter
 * and ends load-more. Data is also reloaded when the tab becomes visible again and on two EventBus
 * events. Card taps open the clue or customer list, the subtitle and detail views open today's
 * additions, and a record row opens its detail page.
 */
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
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 客户 tab：线索/客户数与访问记录；下拉、切回本 tab 或客户有变动时重新加载 */
@Route(path = "/home/customer")
class CustomerFragment : BaseVmFragment<DetailBinding2, CustomerViewModel>() {

    override fun createViewModel(): CustomerViewModel = ViewModelProvider(this)[CustomerViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.fragment_customer_layout

    override fun getPageName(): String = "app_customer"

    override fun getPageType(): Int = 1

    override fun initData() {
        super.initData()
        // The layout binds to the detail holder that loadCount fills.
        binding.setViewModel(viewModel.detail)
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // A pull reloads both the counts and the first page of records.
        binding.refreshLayout.setOnRefreshListener { loadData() }
        // Load-more leaves the counts alone and appends the next record page.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreRecords() }
        // key_list_type 0 asks for clues and 1 for customers.
        binding.clueCard.setOnClickListener { openList(0) }
        binding.customerCard.setOnClickListener { openList(1) }
        binding.subtitleView.setOnClickListener { ARouter.getInstance().build("/main/today_add_clue_list").navigation() }
        binding.detailView.setOnClickListener { ARouter.getInstance().build("/main/today_add_customer_list").navigation() }
        binding.entryList.layoutManager = LinearLayoutManager(activity)
        binding.entryList.adapter = RecordAdapter()
        // Every change rebinds the whole list and ends any load-more in progress. The adapter
        // holds no copy of its own.
        viewModel.records.observe(viewLifecycleOwner) {
            binding.entryList.adapter?.notifyDataSetChanged()
            binding.refreshLayout.finishLoadMore()
        }
        // Becomes true when a page reports that it is the last one, or reports no pager at all.
        viewModel.noMoreRecords.observe(viewLifecycleOwner) { binding.refreshLayout.setNoMoreData(it) }
    }

    override fun loadData() {
        viewModel.loadCount()
        viewModel.loadRecords()
    }

    /** 切回本 tab：数据可能已在别处改变 */
    override fun onVisible() {
        // Skipped until the view exists, because the results of loadData write to the binding.
        if (view != null) loadData()
    }

    override fun showContent() {
        binding.refreshLayout.finishRefresh(true)
    }

    /**
     * Failures of both the counts and the records arrive here, so refresh and load-more are both
     * ended as failed.
     */
    override fun onLoadError(message: String?) {
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
        ToastUtils.show(message)
    }

    private fun openList(listType: Int) {
        ARouter.getInstance().build("/main/clue_customer_list").withInt("key_list_type", listType).navigation()
    }

    /**
     * Delivered on the main thread. A customer change reloads the counts and the first record
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerChanged(event: CustomerChangedEvent) {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerSet(event: CustomerSetEvent) {
        loadData()
    }

    private inner class RecordAdapter : RecyclerView.Adapter<RecordAdapter.Holder>() {
        inner class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Reads the LiveData on every call. An unset value shows no rows.
         */
        private fun items() = viewModel.records.value ?: emptyList()

        /**
         * Customers use view type 1 and the customer layout. Clues use type 0 and the clue layout.
         */
        override fun getItemViewType(position: Int): Int = if (items()[position].isCustomer()) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val layout = if (viewType == 0) R.layout.item_clue_layout else R.layout.item_customer_layout
            return Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items()[position]
            val binding = holder.binding
            // The two layouts expose tvTitle and tvCount through different binding classes, so the
            // binding's type decides which one is used.
            val title = if (binding is ItemClueLayoutBinding) binding.tvTitle else (binding as ItemCustomerLayoutBinding).tvTitle
            val count = if (binding is ItemClueLayoutBinding) binding.tvCount else (binding as ItemCustomerLayoutBinding).tvCount
            title.text = item.displayName
            count.text = item.getLastVisitText()
            binding.root.setOnClickListener {
                // The detail page receives the record's uid and whether it is a customer.
                ARouter.getInstance().build("/main/customer/final").withInt("key_id", item.uid)
                    .withBoolean("key_is_customer", item.isCustomer()).navigation()
            }
        }

        override fun getItemCount(): Int = items().size
    }
}
