/*
 * Backs the customer home tab. loadCount fills the shared DetailInfo with clue and customer totals
 * plus today's additions. loadRecords keeps a LiveData list of visit records that grows one page
 * at a time. Failures of either request go to the view's onLoadError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 客户首页：线索/客户数（总数、今日新增）与访问记录（按最近访问倒序，分页） */
class CustomerViewModel : BaseViewModel<IBaseView, CustomerModel>() {
    val detail = DetailInfo()
    val records = MutableLiveData<List<CustomerItem>>()
    val noMoreRecords = MutableLiveData<Boolean>()
    private var recordPage = 1

    init {
        repository = CustomerModel()
    }

    fun loadCount() {
        viewModelScope.launch {
            when (val result = repository.getCustomerClueCount()) {
                is RequestResult.Success -> {
                    val count = result.data
                    // The title and subtitle hold the clue total and today's clues. The caption
                    // and detail hold the customer total and today's customers.
                    detail.titleText.value = count.leadsCount.toString()
                    detail.subtitleText.value = "今日新增 " + count.todayLeadsCount
                    detail.captionText.value = count.customerCount.toString()
                    detail.detailText.value = "今日新增 " + count.todayCustomerCount
                    view.showContent()
                }
                is RequestResult.Error -> view.onLoadError(result.message)
            }
        }
    }

    /** 第 1 页替换已显示的记录 */
    fun loadRecords(page: Int = 1) {
        viewModelScope.launch {
            when (val result = repository.getCustomerRecord(page, PAGE_SIZE, null)) {
                is RequestResult.Success -> {
                    // Set only on success, so after a failure loadMoreRecords asks for the same
                    // page again.
                    recordPage = page
                    val items = (result.data.list ?: emptyList()).map { CustomerItem().fillFrom(it) }
                    // Page 1 starts from an empty list, and later pages append to the current
                    // value. Example: 10 rows on page 1 plus 4 on page 2 gives 14 rows.
                    records.value = (if (page == 1) emptyList() else records.value ?: emptyList()) + items
                    // A missing pager also stops paging.
                    noMoreRecords.value = result.data.pager?.isLastPage() != false
                }
                is RequestResult.Error -> view.onLoadError(result.message)
            }
        }
    }

    fun loadMoreRecords() = loadRecords(recordPage + 1)

    companion object {
        // Number of records asked for in each request.
        const val PAGE_SIZE = 10
    }
}
