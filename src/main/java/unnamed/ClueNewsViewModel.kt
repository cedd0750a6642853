package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The dynamics of one clue or customer, a page at a time, grouped by day. */
class ClueNewsViewModel : BaseViewModel<LazyLoadable, CustomerModel>() {
    private var customerId = 0
    private var isCustomer = false
    private var page = 1

    fun init(customerId: Int, isCustomer: Boolean) {
        this.customerId = customerId
        this.isCustomer = isCustomer
        repository = CustomerModel()
        refresh()
    }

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

    private fun load(isRefresh: Boolean) {
        if (customerId == 0) return
        viewModelScope.launch {
            when (val result = repository.getCustomerNewsList(customerId, isCustomer, page)) {
                is RequestResult.Success -> {
                    val groups = ClueNewsGroup.groupByDay(result.data.list ?: mutableListOf())
                    if (isRefresh || groups.isNotEmpty()) view.onDataLoaded(groups, isRefresh)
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
