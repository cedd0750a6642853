/*
 * Shows one customer's clue news as a pull-to-refresh list whose pages come from
 * ClueNewsViewModel. The customer id and the customer flag are read from the arguments in
 * onCreate, and initData passes them to viewModel.init after the list and refresh layout are set
 * up. Refresh and load-more gestures first notify the host activity's helper when the host is a
 * CustomerFinalActivity, then call the view model. Pages come back through onDataLoaded: a refresh
 * replaces the list, and a later page is appended, with a group that continues the last group
 * merged into it. onLazyLoad also starts a refresh.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.evlarix.weilan.ui.activity.CustomerFinalActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

@Route(path = "/home/customer/clue_news")
class ClueNewsFragment : BaseVmFragment<FragmentCustomerClueNewsLayoutBinding,ClueNewsViewModel>(),LazyLoadable  {

    val adapter by lazy {
        ClueNewsAdapter()
    }
    var customerId : Int = 0
    var isCustomer : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to id 0 and a non-customer flag.
        customerId = arguments?.getInt("key_id") ?: 0
        isCustomer = arguments?.getBoolean("key_is_customer") ?: false
    }



    var cache : HashMap<Any,Any>? = null

    override fun getPageType(): Int = 0


    override fun createViewModel(): ClueNewsViewModel = ViewModelProvider(this)[ClueNewsViewModel::class.java]

    override fun getLayoutId(): Int =  R.layout.fragment_customer_clue_news_layout


    override fun initData() {
        super.initData()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@ClueNewsFragment.adapter
        }
        // The adapter's own load-more is turned off, so paging is driven only by the refresh
        // layout's footer listener below.
        adapter.loadMoreModule.isEnableLoadMore = false
        binding.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(activity))
            setRefreshFooter(ClassicsFooter(activity))
            setOnRefreshListener { refreshLayout ->
                if(activity is CustomerFinalActivity){
                    (activity as CustomerFinalActivity).helper.onRefresh()
                }
                viewModel.refresh()
            }
            setOnLoadMoreListener { refreshLayout ->
                if(activity is CustomerFinalActivity){
                    (activity as CustomerFinalActivity).helper.onLoadMore(viewModel.pagingKey())
                }
                viewModel.loadMore()
            }

        }
        reloadLifeCycleAwareViews()

        viewModel.init(customerId,isCustomer)
    }

    override fun onLoadError(error: String?) {
        super.onLoadError(error)
        // Either gesture can have started the failed request, so both indicators are stopped.
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    override fun onRequestFailed(error: String?) {
       binding.refreshLayout.finishLoadMore()
    }

    override fun onDataLoaded(viewModels: MutableList<BaseInfoBinder>, isRefresh: Boolean) {
        if (isRefresh){
            // A refresh replaces every row instead of merging, and finishLoadMore below runs on
            // both paths.
            adapter.setList(viewModels)
            binding.refreshLayout.finishRefresh(true)
        }else{
            mergeLoadedItems(viewModels)
        }
        binding.refreshLayout.finishLoadMore()
    }


    /**
     * 若新加载数据的第一组与已加载数据的最后一组属于同一组，则将其合并到最后一组中
     *
     */
    fun mergeLoadedItems(data: MutableList<BaseInfoBinder>?) {
        // For example, if the last shown group has key K with 3 items and the new page starts with
        // group K holding 2 items, the shown group grows to 5 items, only its row is redrawn, and
        // the duplicate group is dropped before the rest is appended.
        if(adapter.data.lastIndex >= 0){
            val existsItem = adapter.data[adapter.data.lastIndex]
            val newItem = data?.getOrNull(0)
            if(existsItem is ClueNewsGroup && newItem is ClueNewsGroup){
                if(existsItem.groupKey() == newItem.groupKey()){
                    existsItem.items()?.addAll(newItem.items()!!)
                    adapter.notifyItemChanged(adapter.data.lastIndex)
                    data?.removeAt(0)
                }
            }
        }
        // A null list throws here, and an empty list appends nothing.
        adapter.addData(data!!)
    }

    override fun onLazyLoad() {
        viewModel.refresh()
    }

    override fun onLoadMoreFinished() {
        // The footer switches to its no-more-data state and stops asking for further pages.
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        cache?.clear()
    }

}
