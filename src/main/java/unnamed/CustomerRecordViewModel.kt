package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The follow-up records (or, for [deals], the deals) of one clue or customer, a page at a time. */
class CustomerRecordViewModel : BaseViewModel<LazyLoadable, CustomerModel>() {
    private var customerId = 0
    private var deals = false
    private var page = 1

    fun init(customerId: Int, deals: Boolean) {
        this.customerId = customerId
        this.deals = deals
        repository = CustomerModel()
        refresh()
    }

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
            val result = if (deals) repository.getCustomerDealList(customerId, page)
            else repository.getCustomerFollowUpList(customerId, page)
            when (result) {
                is RequestResult.Success -> {
                    view.onDataLoaded(result.data.convertListToBaseVms(ItemHolder::class.java), isRefresh)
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
