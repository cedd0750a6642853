/*
 * Pages through hot materials and reports through ListPageView. Nothing is requested until
 * firstLoad; after that, refresh and loadMore each update the base paging state and then request a
 * page.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 热门素材，按分享数倒序分页 */
class FolderHotShareListViewModel : BaseListViewModel<ListPageView, WorkbenchModel>() {
    private var started = false

    /** 首次加载，此前不请求 */
    fun firstLoad() {
        started = true
        refresh()
    }

    override fun refresh() {
        super.refresh()
        load()
    }

    fun loadMore() {
        onLoadMore()
        load()
    }

    private fun load() {
        if (!started) return
        // Page 1 until a pager has been received.
        val pageNum = pagerInfo?.offset ?: 1
        // Captured before launching, so a refresh or loadMore during the request cannot change how
        // this result is applied.
        val refreshing = isRefresh
        viewModelScope.launch {
            when (val result = repository.getMaterialHotList(pageNum, PAGE_SIZE)) {
                is RequestResult.Success -> {
                    val items = result.data.convertListToBaseVms(ItemInfo::class.java, 1)
                    // An empty extra page only ends paging and leaves the pager unchanged; an
                    // empty refresh still goes through and clears the list.
                    if (!refreshing && items.isEmpty()) {
                        view.onNoMoreData()
                        return@launch
                    }
                    updatePager(result.data.pager)
                    view.onDataLoaded(items, refreshing)
                    if (result.data.pager?.isLastPage() == true) view.onNoMoreData()
                }
                is RequestResult.Error -> {
                    view.showError(result.message)
                    view.onRequestError(result.message)
                }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
