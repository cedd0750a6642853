package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.ui.activity.CustomerFinalActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

@Route(path = "/home/customer/clue_news")
class ClueNewsFragment : BaseVmFragment<ClueNewsLayoutBinding,ClueNewsViewModel>(),LazyLoadable  {

    val adapter by lazy {
        ClueNewsAdapter()
    }
    var customerId : Int = 0
    var isCustomer : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customerId = arguments?.getInt("key_id") ?: 0
        isCustomer = arguments?.getBoolean("key_is_customer") ?: false
    }



    var cache : HashMap<Any,Any>? = null

    override fun getPageType(): Int = 0


    override fun createViewModel(): ClueNewsViewModel = ViewModelProvider(this)[ClueNewsViewModel::class.java]

    override fun getLayoutId(): Int =  R.layout.clue_news_layout


    override fun initView() {
        super.initView()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@ClueNewsFragment.adapter
        }
        adapter.y().v(false)
        binding.refreshLayout.apply {
            M(ClassicsHeader(activity))
            K(ClassicsFooter(activity))
            J { refreshLayout ->
                if(activity is CustomerFinalActivity){
                    val activityP = activity as CustomerFinalActivity
                    activityP.getHelper().onRefresh()
                }
                viewModel.refresh()
            }
            I { refreshLayout ->
                if(activity is CustomerFinalActivity){
                    val activityP = activity as CustomerFinalActivity
                    activityP.getHelper().onLoadMore(viewModel.pagingKey())
                }
                viewModel.loadMore()
            }

            d(false)
            E(true)

            G(u90.j(resources.getDimensionPixelSize(R.dimen.base_space_5)))
        }
        reloadLifeCycleAwareViews()

        viewModel.init(customerId,isCustomer)
    }

    override fun onLoadError(error: String?) {
        super.onLoadError(error)
        binding.refreshLayout.v()
        binding.refreshLayout.q()
    }

    override fun onRequestFailed(error: String?) {
       binding.refreshLayout.q()
    }

    override fun onDataLoaded(viewModels: MutableList<BaseInfoBinder>, isRefresh: Boolean) {
        if (isRefresh){
            adapter.Q(viewModels)
            binding.refreshLayout.x(true)
        }else{
            mergeLoadedItems(viewModels)
        }
        binding.refreshLayout.q()
    }


    /**
     * 若新加载数据的第一组与已加载数据的最后一组属于同一组，则将其合并到最后一组中
     *
     */
    fun mergeLoadedItems(data: MutableList<BaseInfoBinder>?) {
        if(adapter.q().lastIndex >= 0){
            val existsItem = adapter.q()[adapter.q().lastIndex]
            val newItem = data?.get(0)
            if(existsItem is ClueNewsGroup && newItem is ClueNewsGroup){
                if(existsItem.groupKey() == newItem.groupKey()){
                    existsItem.items()?.addAll(newItem.items()!!)
                    adapter.notifyItemChanged(adapter.q().lastIndex)
                    data?.removeAt(0)
                }
                adapter.e(data!!)
            }
        }
    }

    override fun onLazyLoad() {
        viewModel.refresh()
    }

    override fun onLoadMoreFinished() {
        binding.refreshLayout.u()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        cache?.clear()
    }

}
