package unnamed

import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.ResultBaseListBean
import kotlinx.coroutines.launch

/** A list of one clue or customer on a LazyLoadable page (its dynamics, follow-ups or deals), a page at a time. */
abstract class CustomerPagedViewModel<T : CardInfo> : BaseViewModel<LazyLoadable, CustomerModel>() {
    protected var customerId = 0
    private var page = 1

    /** The page being loaded. */
    fun pagingKey(): Int = page

    override fun refresh() {
        page = 1
        load(true)
    }

    fun loadMore() {
        page++
        load(false)
    }

    /** Page [page] of the list from the server. */
    protected abstract suspend fun fetch(page: Int): RequestResult<ResultBaseListBean<T>>

    /** Hands a loaded page to the view. */
    protected abstract fun show(bean: ResultBaseListBean<T>, isRefresh: Boolean)

    private fun load(isRefresh: Boolean) {
        if (customerId == 0) return
        viewModelScope.launch {
            when (val result = fetch(page)) {
                is RequestResult.Success -> {
                    show(result.data, isRefresh)
                    if (result.data.pager?.isLastPage() != false) view.onLoadMoreFinished()
                }
                is RequestResult.Error -> {
                    if (isRefresh) view.onLoadError(result.message) else {
                        page--
                        view.onRequestFailed(result.message)
                    }
                }
            }
        }
    }
}
