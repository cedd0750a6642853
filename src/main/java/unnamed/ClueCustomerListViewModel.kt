/*
 * Pages through clues (listType 0) or customers (listType 1) from CustomerModel, using the filter
 * fields set by the page, and turns each entry into a CustomerItem for CustomerListView. refresh
 * restarts at page 1 and replaces the list; loadMore asks for the next page and appends to it.
 * init must run first, because it creates the model.
 */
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
 * 线索列表（[listType] 0）或客户列表（1），分页加载。isMine 1 为我的；status "0" 未锁定，"1" 已锁定。
 * [todayOnly] 时只保留今天创建的（服务端按时间倒序返回）。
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
            // Clues are filtered by status and clue level, customers by customer level and sort
            // field; the other filters are shared by both.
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
                    // Counts come from whichever page type the response is; any other type, or a
                    // missing count, gives 0.
                    val allCount = (data as? ClueListPageBean)?.count?.allCount ?: (data as? CustomerListPageBean)?.count?.allCount ?: 0
                    val todayCount = (data as? ClueListPageBean)?.count?.todayCount ?: (data as? CustomerListPageBean)?.count?.todayCount ?: 0
                    // createTime is in seconds: 1700000000 becomes 1700000000000 ms and is kept
                    // only if at or after local midnight; a missing time counts as 0 and is
                    // dropped.
                    val kept = if (todayOnly) list.filter { (it.createTime ?: 0L) * 1000 >= startOfToday() } else list
                    val items: MutableList<BaseInfoBinder> = kept.map { CustomerItem().fillFrom(it, listType == 1) }.toMutableList()
                    if (isRefresh) view.showContent()
                    view.onCountLoaded(allCount, todayCount)
                    view.onDataLoaded(items, isRefresh)
                    // A missing pager counts as the last page. Since the server returns newest
                    // first, once any entry was filtered out, no later page can hold today's
                    // entries.
                    if (pager?.isLastPage() != false || kept.size < list.size) view.onNoMoreData()
                }
                is RequestResult.Error -> {
                    // Undoes the page step of loadMore so the same page is asked for again next
                    // time; refresh is already at page 1.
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
