/*
 * Loads one clue's or customer's activity page by page and hands each page to the view already
 * grouped by day.
 */
package unnamed

import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.customer.CustomerNewsInfo

class ClueNewsViewModel : CustomerPagedViewModel<CustomerNewsInfo>() {
    /**
     * Sent to the repository to choose between a clue's activity and a customer's activity.
     */
    private var isCustomer = false

    fun init(customerId: Int, isCustomer: Boolean) {
        this.customerId = customerId
        this.isCustomer = isCustomer
        repository = CustomerModel()
        refresh()
    }

    override suspend fun fetch(page: Int) = repository.getCustomerNewsList(customerId, isCustomer, page)

    override fun show(bean: ResultBaseListBean<CustomerNewsInfo>, isRefresh: Boolean) {
        // Grouping runs on each page separately, so a day that crosses a page boundary appears as
        // two rows.
        val groups = ClueNewsGroup.groupByDay(bean.list ?: mutableListOf())
        // An empty later page is not forwarded. A refresh is always forwarded, so the view can
        // replace its list even when there is nothing to show.
        if (isRefresh || groups.isNotEmpty()) view.onDataLoaded(groups, isRefresh)
    }
}
