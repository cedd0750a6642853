/*
 * Pages through one clue's or customer's follow-up or deal records and hands each page to the view
 * as ItemHolder rows.
 */
package unnamed

import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.customer.CustomerFollowUpInfo

class CustomerRecordViewModel : CustomerPagedViewModel<CustomerFollowUpInfo>() {
    /**
     * Set once in init. true fetches deals, false fetches follow-ups.
     */
    private var deals = false

    fun init(customerId: Int, deals: Boolean) {
        this.customerId = customerId
        this.deals = deals
        repository = CustomerModel()
        // Loads the first page straight away, before the fragment's first resume.
        refresh()
    }

    override suspend fun fetch(page: Int) =
        if (deals) repository.getCustomerDealList(customerId, page) else repository.getCustomerFollowUpList(customerId, page)

    override fun show(bean: ResultBaseListBean<CustomerFollowUpInfo>, isRefresh: Boolean) {
        view.onDataLoaded(bean.convertListToBaseVms(ItemHolder::class.java), isRefresh)
    }
}
