/*
 * Shows the notification list in a swipe-to-refresh page with load-more turned off, backed by
 * MessageListViewModel through the ListPageView callbacks. initData builds the list and refresh
 * header, starts observing the view model and loads once. Later loads come from pull-to-refresh,
 * from onVisible, and from every resume after the first. onDataLoaded replaces the adapter's list
 * on a refresh and appends on a later page, then ends the matching refresh or load-more animation.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.weilan.R
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 *  通知
 */
@Route(path = "/message/message_list")
class MessageListFragment : BaseVmFragment<FragmentMessageListLayoutBinding, MessageListViewModel>(), ListPageView {

    private val messageAdapter by lazy {
        MessageAdapter()
    }

    override fun createViewModel(): MessageListViewModel {
        return ViewModelProvider(this)[MessageListViewModel::class.java]
    }

    override fun getPageType(): Int {
        return 1
    }

    override fun getPageName(): String? {
        return "app_message_home"
    }

    private var firstResume: Boolean = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_message_list_layout
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun isSwipeEnabled(): Boolean {
        return true
    }

    override fun onVisible() {
        // Reloads the list every time the fragment becomes visible, separately from the resume
        // reload.
        viewModel.refresh()
    }

    private fun initView() {
        val recyclerView = viewDataBinding.recyclerviewMessageList
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = messageAdapter
        viewDataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewDataBinding.refreshLayout.setEnableLoadMore(false)
        viewDataBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // helper is reset before each pull-to-refresh request.
                helper.reset()
                viewModel.refresh()
            }
        })
        initListeners()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .barColor(R.color.color_background_gray_f5)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(true)
            .init()
    }

    override fun initData() {
        super.initData()
        initView()
        viewModel.observeData()
        viewModel.refresh()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // the first resume is already covered by initData
        if (firstResume) {
            firstResume = false
            return
        }
        viewModel.refresh()
    }

    override fun onError(message: String?) {
        // Ends only the load-more state, marked as failed. The refresh indicator is left for
        // onRequestError to stop.
        viewDataBinding.refreshLayout.finishLoadMore(false)
    }

    override fun onEmptyData() {
    }

    override fun onRequestError(message: String?) {
        // The BaseVmFragment version is named explicitly. Both indicators are then stopped,
        // whichever one was running.
        super<BaseVmFragment>.onRequestError(message)
        viewDataBinding.refreshLayout.finishRefresh()
        viewDataBinding.refreshLayout.finishLoadMore()
    }

    override fun onNoMoreData() {
        // Ends load-more and marks the list as having no more data.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun onDataLoaded(viewModels: List<BaseInfoBinder>, isRefresh: Boolean) {
        if (isRefresh) {
            messageAdapter.setList(viewModels)
            showContent()
            viewDataBinding.refreshLayout.finishRefresh(true)
        } else {
            messageAdapter.addData(viewModels)
            showContent()
            viewDataBinding.refreshLayout.finishLoadMore(true)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }




}
