/*
 * Detail-page tab listing one clue's or customer's follow-ups, or its deals when the subclass says
 * so. initData wires up the list and refresh controls and starts the view model with key_id. Each
 * resume after the first reloads the list. The fragment is also the view that receives pages, the
 * end of the list and errors.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.CustomerFinalActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 详情页的跟进/成交记录 tab（参数 key_id、key_is_customer）。
 * 每次回到该 tab 都重新加载，以显示刚写的跟进。
 */
abstract class CustomerRecordFragment<B : RefreshRecyclerBinding2> : BaseVmFragment<B, CustomerRecordViewModel>(), LazyLoadable {
    private val adapter by lazy { CustomerRecordAdapter() }
    /**
     * The first resume is skipped, because viewModel.init already loads the first page.
     */
    private var resumedOnce = false

    abstract fun isDeals(): Boolean

    override fun createViewModel(): CustomerRecordViewModel = ViewModelProvider(this)[CustomerRecordViewModel::class.java]

    override fun initData() {
        super.initData()
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(activity))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        // The helper is told only when the host is CustomerFinalActivity. The view model refreshes
        // either way.
        binding.refreshLayout.setOnRefreshListener {
            (activity as? CustomerFinalActivity)?.helper?.onRefresh()
            viewModel.refresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            (activity as? CustomerFinalActivity)?.helper?.onLoadMore(viewModel.pagingKey() + 1)
            viewModel.loadMore()
        }
        // A missing key_id gives 0, and the view model then requests nothing.
        viewModel.init(arguments?.getInt("key_id") ?: 0, isDeals())
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Example: the first resume only sets the flag. The second and later resumes call
        // onLazyLoad, which refreshes from page 1.
        if (resumedOnce) onLazyLoad() else resumedOnce = true
    }

    override fun onLazyLoad() {
        viewModel.refresh()
    }

    override fun clearCache() {
        // Empties the list. The next refresh fills it again.
        adapter.setList(null)
    }

    override fun onDataLoaded(viewModels: MutableList<BaseInfoBinder>, isRefresh: Boolean) {
        if (isRefresh) {
            adapter.setList(viewModels)
            binding.refreshLayout.finishRefresh(true)
        } else {
            adapter.addData(viewModels)
        }
        binding.refreshLayout.finishLoadMore()
    }

    override fun onLoadMoreFinished() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * Only a failed refresh arrives here. A failed load-more comes through onRequestFailed.
     */
    override fun onLoadError(message: String?) {
        binding.refreshLayout.finishRefresh(false)
        ToastUtils.show(message)
    }

    override fun onRequestFailed(error: String?) {
        binding.refreshLayout.finishLoadMore(false)
        ToastUtils.show(error)
    }
}

@Route(path = "/home/customer/follow_up")
class CustomerFollowUpFragment : CustomerRecordFragment<FragmentCustomerFollowUpLayoutBinding>() {
    /**
     * false selects follow-up records.
     */
    override fun isDeals() = false

    override fun getLayoutId(): Int = R.layout.fragment_customer_follow_up_layout
}

@Route(path = "/home/customer/deal")
class CustomerDealFragment : CustomerRecordFragment<RefreshListBinding>() {
    /**
     * true selects deal records.
     */
    override fun isDeals() = true

    override fun getLayoutId(): Int = R.layout.fragment_customer_deal_layout
}
