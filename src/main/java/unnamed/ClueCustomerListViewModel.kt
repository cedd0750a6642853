package unnamed

import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.PagerInfo
import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.clue.ClueListPageBean
import com.evlarix.weilan.bean.customer.CustomerInfo
import com.evlarix.weilan.bean.customer.CustomerListPageBean
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * The clue list ([listType] 0) or customer list (1), a page at a time, with the filters the
 * server takes: whose (isMine 1 = mine), which sales staff, which source (channelType), the clue
 * status ("0" unlocked, "1" locked) or level, the customer level, and the customers' sort field.
 * With [todayOnly] it keeps the ones created today (the server sends newest first).
 */
class ClueCustomerListViewModel : BaseViewModel<CustomerListView, CustomerModel>() {
    var listType = 0
    var todayOnly = false
    var isMine: Int? = null
    var salesStaff: Int? = null
    var source: Int? = null
    var status: String? = null
    var clueLevel: String? = null
    var customerLevel: String? = null
    var orderFiled: String? = null
    private var page = 1

    fun init(listType: Int, todayOnly: Boolean = false) {
        this.listType = listType
        this.todayOnly = todayOnly
        repository = CustomerModel()
    }

    fun currentPage(): Int = page

    override fun refresh() {
        page = 1
        load(true)
    }

    fun loadMore() {
        page++
        load(false)
    }

    private fun load(isRefresh: Boolean) {
        viewModelScope.launch {
            val result: RequestResult<ResultBaseListBean<CustomerInfo>> = if (listType == 0) {
                repository.getClueListData(page, PAGE_SIZE, isMine, salesStaff, source, status, clueLevel)
            } else {
                repository.getCustomerListData(page, PAGE_SIZE, isMine, salesStaff, source, customerLevel, orderFiled)
            }
            when (result) {
                is RequestResult.Success -> {
                    val data = result.data
                    val list: List<CustomerInfo> = data.list ?: mutableListOf()
                    val pager: PagerInfo? = data.pager
                    val allCount = (data as? ClueListPageBean)?.count?.allCount ?: (data as? CustomerListPageBean)?.count?.allCount ?: 0
                    val todayCount = (data as? ClueListPageBean)?.count?.todayCount ?: (data as? CustomerListPageBean)?.count?.todayCount ?: 0
                    val kept = if (todayOnly) list.filter { (it.createTime ?: 0L) * 1000 >= startOfToday() } else list
                    val items: MutableList<BaseInfoBinder> = kept.map { CustomerItem().fillFrom(it, listType == 1) }.toMutableList()
                    if (isRefresh) view.showContent()
                    view.onCountLoaded(allCount, todayCount)
                    view.onDataLoaded(items, isRefresh)
                    if (pager?.isLastPage() != false || kept.size < list.size) view.onNoMoreData()
                }
                is RequestResult.Error -> {
                    if (!isRefresh) page--
                    view.onRequestError(result.message)
                }
            }
        }
    }

    private fun startOfToday(): Long {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
