package unnamed

import com.evlarix.weilan.bean.ApiResultBean
import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.clue.ClueListPageBean
import com.evlarix.weilan.bean.customer.CustomerClueCountBean
import com.evlarix.weilan.bean.customer.CustomerFollowUpInfo
import com.evlarix.weilan.bean.customer.CustomerInfo
import com.evlarix.weilan.bean.customer.CustomerListPageBean
import com.evlarix.weilan.bean.customer.CustomerNewsInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The customer and clue (lead) endpoints. A clue is known by its leadsUid, a customer by its
 * customerUid; where an endpoint takes a `type`, 1 means a clue and 2 a customer.
 */
interface CustomerApi {
    /** The customers, filtered and sorted; isMine 1 keeps the signed-in user's own. */
    @FormUrlEncoded
    @POST("/v1/customer/customerList")
    fun getCustomerListData(@Field("pageIndex") pageIndex: Int, @Field("pageSize") pageSize: Int,
                            @Field("isMine") isMine: Int?, @Field("salesStaff") salesStaff: Int?,
                            @Field("source") source: Int?, @Field("customerLevel") customerLevel: String?,
                            @Field("orderFiled") orderFiled: String?): Call<ApiResultBean<CustomerListPageBean>>

    /** The clues, filtered; status "0" unlocked, "1" locked. */
    @FormUrlEncoded
    @POST("/v1/customer/clueList")
    fun getClueListData(@Field("pageIndex") pageIndex: Int, @Field("pageSize") pageSize: Int,
                        @Field("isMine") isMine: Int?, @Field("salesStaff") salesStaff: Int?,
                        @Field("source") source: Int?, @Field("status") status: String?,
                        @Field("clueLevel") clueLevel: String?): Call<ApiResultBean<ClueListPageBean>>

    /** How many clues and customers there are, all and new today. */
    @POST("/v1/customer/count")
    fun getCustomerClueCount(): Call<ApiResultBean<CustomerClueCountBean>>

    @FormUrlEncoded
    @POST("/v1/customer/followUpList")
    fun getCustomerFollowUpList(@Field("customerId") customerId: Int, @Field("pageIndex") pageIndex: Int,
                                @Field("pageSize") pageSize: Int): Call<ApiResultBean<ResultBaseListBean<CustomerFollowUpInfo>>>

    /** The deals closed with a customer: when, and what. */
    @FormUrlEncoded
    @POST("/v1/customer/dealList")
    fun getCustomerDealList(@Field("customerId") customerId: Int, @Field("pageIndex") pageIndex: Int,
                            @Field("pageSize") pageSize: Int): Call<ApiResultBean<ResultBaseListBean<CustomerFollowUpInfo>>>

    /** What a clue or customer did (viewed, shared, ...), newest first. */
    @FormUrlEncoded
    @POST("/v1/customer/newsList")
    fun getCustomerNewsList(@Field("customerId") customerId: Int, @Field("type") type: Int,
                            @Field("pageIndex") pageIndex: Int,
                            @Field("pageSize") pageSize: Int): Call<ApiResultBean<ResultBaseListBean<CustomerNewsInfo>>>

    /** Answers {followUpId}. */
    @FormUrlEncoded
    @POST("/v1/customer/addFollowUp")
    fun addFollowUpInfo(@Field("customerId") customerId: Int, @Field("content") content: String?): Call<ApiResultBean<Map<String, Int>>>

    @FormUrlEncoded
    @POST("/v1/customer/addTags")
    fun addCustomerTags(@Field("customerId") customerId: Int, @Field("tags") tags: List<String>?): Call<ApiResultBean<CustomerInfo>>

    @FormUrlEncoded
    @POST("/v1/customer/info")
    fun getCustomerInfo(@Field("customerId") customerId: Int, @Field("type") type: Int): Call<ApiResultBean<CustomerInfo>>

    /** Fields left null are not changed. */
    @FormUrlEncoded
    @POST("/v1/customer/edit")
    fun editCustomerInfo(@Field("customerId") customerId: Int, @Field("name") name: String?,
                         @Field("birthday") birthday: String?, @Field("mobilePhone") mobilePhone: String?,
                         @Field("weixinId") weixinId: String?, @Field("position") position: String?,
                         @Field("address") address: String?, @Field("tel") tel: String?,
                         @Field("email") email: String?, @Field("status") status: Int?,
                         @Field("remark") remark: String?, @Field("tags") tags: String?,
                         @Field("companyName") companyName: String?, @Field("province") province: String?,
                         @Field("city") city: String?, @Field("region") region: String?,
                         @Field("regionCode") regionCode: Int?): Call<ApiResultBean<CustomerInfo>>

    /** The clues and customers by their last visit, newest first; type 1 clues, 2 customers, else both. */
    @FormUrlEncoded
    @POST("/v1/customer/visitRecord")
    fun getCustomerRecord(@Field("pageIndex") pageIndex: Int, @Field("pageSize") pageSize: Int,
                          @Field("type") type: Int?): Call<ApiResultBean<ResultBaseListBean<CustomerInfo>>>

    /** Makes a clue a customer under the given name and phone; answers the customer. */
    @FormUrlEncoded
    @POST("/v1/customer/setAsCustomer")
    fun setAsCustomer(@Field("targetId") targetId: Int, @Field("name") name: String, @Field("phone") phone: String,
                      @Field("sourceType") sourceType: Int, @Field("remark") remark: String): Call<ApiResultBean<CustomerInfo>>
}

/** The customer service, read as `api` by CustomerModel and called as `customer()` by the popups. */
val ApiClientHolder.api: CustomerApi get() = create(CustomerApi::class.java)

fun ApiClientHolder.customer(): CustomerApi = api
