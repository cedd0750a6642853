/*
 * Wraps customer and clue network calls as suspend functions. Each method switches to
 * Dispatchers.IO, calls the matching endpoint on the shared ApiClientHolder.instance.api, awaits
 * the deferred response, and returns whatever result() extracts from it. The class holds no state
 * of its own, and its methods need no particular call order.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerModel : BaseModel() {
    /**
     * The nullable filters and orderFiled are forwarded unchanged in this positional order, so the
     * order must match the api method's signature.
     */
    suspend fun getCustomerListData(pageIndex: Int, pageSize: Int, isMine: Int?, salesStaff: Int?,
                                    source: Int?, customerLevel: String?, orderFiled: String?) = withContext(Dispatchers.IO) {
        ApiClientHolder.instance.api.getCustomerListData(pageIndex, pageSize,
                isMine, salesStaff, source, customerLevel, orderFiled).await().result()
    }

    suspend fun getClueListData(pageIndex: Int, pageSize: Int, isMine: Int?, salesStaff: Int?,
                                source: Int?, status: String?, clueLevel: String?) = withContext(Dispatchers.IO) {
        ApiClientHolder.instance.api.getClueListData(pageIndex, pageSize,
                isMine, salesStaff, source, status, clueLevel).await().result()
    }

    suspend fun getCustomerClueCount() = withContext(Dispatchers.IO) {
        ApiClientHolder.instance.api.getCustomerClueCount().await().result()
    }

    /**
     * pageSize defaults to 10 when omitted, as it does in getCustomerDealList and
     * getCustomerNewsList.
     */
    suspend fun getCustomerFollowUpList(customerId: Int, pageIndex: Int, pageSize: Int = 10) = withContext(Dispatchers.IO) {
        ApiClientHolder.instance.api.getCustomerFollowUpList(customerId, pageIndex, pageSize).await().result()
    }

    suspend fun getCustomerDealList(customerId: Int, pageIndex: Int, pageSize: Int = 10) = withContext(Dispatchers.IO) {
        ApiClientHolder.instance.api.getCustomerDealList(customerId, pageIndex, pageSize).await().result()
    }

    /**
     * isCustomer is turned into an integer before the call: true is sent as 2 and false as 1.
     */
    suspend fun getCustomerNewsList(customerId: Int, isCustomer: Boolean, pageIndex: Int, pageSize: Int = 10) = withContext(Dispatchers.IO) {
        ApiClientHolder.instance.api.getCustomerNewsList(customerId, if (isCustomer) 2 else 1, pageIndex, pageSize).await().result()
    }

    suspend fun addFollowUpInfo(customerId: Int, content: String?) = withContext(Dispatchers.IO) {
        ApiClientHolder.instance.api.addFollowUpInfo(customerId, content).await().result()
    }

    suspend fun addCustomerTags(customerId: Int, tags: List<String>?)= withContext(Dispatchers.IO) {
        ApiClientHolder.instance.api.addCustomerTags(customerId, tags).await().result()
    }

    /**
     * Uses the same mapping as getCustomerNewsList, so getCustomerInfo(5, false) sends id 5 with
     * 1.
     */
    suspend fun getCustomerInfo(customerId: Int, isCustomer: Boolean)= withContext(Dispatchers.IO) {
        ApiClientHolder.instance.api.getCustomerInfo(customerId, if (isCustomer) 2 else 1).await().result()
    }

    /**
     * companyName and the location fields default to null, so callers can leave them out. All
     * seventeen values are passed positionally, so adding or reordering a parameter here must
     * match the api signature.
     */
    suspend fun editCustomerInfo(customerId: Int, name: String?, birthday: String?, mobilePhone: String?,
                                 weixinId: String?, position: String?, address: String?, tel: String?,
                                 email: String?, status: Int?, remark: String?, tags: String?, companyName: String? = null,
                                 province: String? = null, city: String? = null, region: String? = null, regionCode: Int? = null) = withContext(Dispatchers.IO) {
            ApiClientHolder.instance.api.editCustomerInfo(customerId, name, birthday, mobilePhone,
                weixinId, position, address, tel, email, status, remark, tags, companyName, province, city, region, regionCode).await().result()
    }

    /**
     * A null type is forwarded as-is along with the page index and size.
     */
    suspend fun getCustomerRecord(pageIndex: Int, pageSize: Int, type: Int?) = withContext(Dispatchers.IO) {
        ApiClientHolder.instance.api.getCustomerRecord(pageIndex, pageSize, type).await().result()
    }
}
