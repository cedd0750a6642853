/*
 * Base class for paged lists that belong to one clue or customer. Subclasses set customerId and
 * provide fetch and show. refresh and loadMore move the page and start a coroutine that calls
 * them. On success, show receives the data, and the view is told when the last page has been
 * reached.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.ResultBaseListBean
import kotlinx.coroutines.launch

/** 单个线索/客户的分页列表（动态、跟进或成交） */
abstract class CustomerPagedViewModel<T : CardInfo> : BaseViewModel<LazyLoadable, CustomerModel>() {
    protected var customerId = 0
    private var page = 1

    /** 正在加载的页 */
    fun pagingKey(): Int = page

    override fun refresh() {
        page = 1
        load(true)
    }

    fun loadMore() {
        page++
        load(false)
    }

    protected abstract suspend fun fetch(page: Int): RequestResult<ResultBaseListBean<T>>

    protected abstract fun show(bean: ResultBaseListBean<T>, isRefresh: Boolean)

    private fun load(isRefresh: Boolean) {
        // With customerId 0, nothing is requested.
        if (customerId == 0) return
        viewModelScope.launch {
            when (val result = fetch(page)) {
                is RequestResult.Success -> {
                    show(result.data, isRefresh)
                    // A missing pager also counts as the last page.
                    if (result.data.pager?.isLastPage() != false) view.onLoadMoreFinished()
                }
                is RequestResult.Error -> {
                    if (isRefresh) view.onLoadError(result.message) else {
                        // Rolls back the page that loadMore advanced, so the next loadMore asks
                        // for the same page again.
                        page--
                        view.onRequestFailed(result.message)
                    }
                }
            }
        }
    }
}
