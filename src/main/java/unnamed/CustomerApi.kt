/*
 * Retrofit endpoints for clues and customers. Each endpoint is a POST, and each returns a Call
 * that wraps ApiResultBean. Retrofit leaves a form field out when its value is null, so list
 * filters and edits send only the values that are set. pageIndex and pageSize page the list calls.
 * The api extension property calls create on ApiClientHolder each time it is read, and customer()
 * just reads that property.
 */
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

/** 客户、线索接口：线索以 leadsUid、客户以 customerUid 标识；参数 type 1 为线索，2 为客户 */
interface CustomerApi {
    /** isMine 1 只看自己的 */
    @FormUrlEncoded
    @POST("/v1/customer/customerList")
    fun getCustomerListData(@Field("pageIndex") pageIndex: Int, @Field("pageSize") pageSize: Int,
                            @Field("isMine") isMine: Int?, @Field("salesStaff") salesStaff: Int?,
                            @Field("source") source: Int?, @Field("customerLevel") customerLevel: String?,
                            @Field("orderFiled") orderFiled: String?): Call<ApiResultBean<CustomerListPageBean>>

    /** status "0" 未锁定，"1" 已锁定 */
    @FormUrlEncoded
    @POST("/v1/customer/clueList")
    fun getClueListData(@Field("pageIndex") pageIndex: Int, @Field("pageSize") pageSize: Int,
                        @Field("isMine") isMine: Int?, @Field("salesStaff") salesStaff: Int?,
                        @Field("source") source: Int?, @Field("status") status: String?,
                        @Field("clueLevel") clueLevel: String?): Call<ApiResultBean<ClueListPageBean>>

    /** 线索、客户总数及今日新增 */
    @POST("/v1/customer/count")
    fun getCustomerClueCount(): Call<ApiResultBean<CustomerClueCountBean>>

    /**
     * Follow-up records of one clue or customer, paged by pageIndex and pageSize.
     */
    @FormUrlEncoded
    @POST("/v1/customer/followUpList")
    fun getCustomerFollowUpList(@Field("customerId") customerId: Int, @Field("pageIndex") pageIndex: Int,
                                @Field("pageSize") pageSize: Int): Call<ApiResultBean<ResultBaseListBean<CustomerFollowUpInfo>>>

    /**
     * Deals come back with the same CustomerFollowUpInfo item type as follow-ups, so one view
     * model and one adapter can show either list.
     */
    @FormUrlEncoded
    @POST("/v1/customer/dealList")
    fun getCustomerDealList(@Field("customerId") customerId: Int, @Field("pageIndex") pageIndex: Int,
                            @Field("pageSize") pageSize: Int): Call<ApiResultBean<ResultBaseListBean<CustomerFollowUpInfo>>>

    /** 线索/客户动态（浏览、分享等），按时间倒序 */
    @FormUrlEncoded
    @POST("/v1/customer/newsList")
    fun getCustomerNewsList(@Field("customerId") customerId: Int, @Field("type") type: Int,
                            @Field("pageIndex") pageIndex: Int,
                            @Field("pageSize") pageSize: Int): Call<ApiResultBean<ResultBaseListBean<CustomerNewsInfo>>>

    /** 返回 {followUpId} */
    @FormUrlEncoded
    @POST("/v1/customer/addFollowUp")
    fun addFollowUpInfo(@Field("customerId") customerId: Int, @Field("content") content: String?): Call<ApiResultBean<Map<String, Int>>>

    /**
     * Retrofit sends one tags field for each list element. A null list sends no tags field.
     * editCustomerInfo, by contrast, takes tags as a single string.
     */
    @FormUrlEncoded
    @POST("/v1/customer/addTags")
    fun addCustomerTags(@Field("customerId") customerId: Int, @Field("tags") tags: List<String>?): Call<ApiResultBean<CustomerInfo>>

    /**
     * Returns the same CustomerInfo type that edit, addTags and setAsCustomer return.
     */
    @FormUrlEncoded
    @POST("/v1/customer/info")
    fun getCustomerInfo(@Field("customerId") customerId: Int, @Field("type") type: Int): Call<ApiResultBean<CustomerInfo>>

    /** 为 null 的字段不修改 */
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

    /** 按最近访问倒序；type 1 线索，2 客户，其他为全部 */
    @FormUrlEncoded
    @POST("/v1/customer/visitRecord")
    fun getCustomerRecord(@Field("pageIndex") pageIndex: Int, @Field("pageSize") pageSize: Int,
                          @Field("type") type: Int?): Call<ApiResultBean<ResultBaseListBean<CustomerInfo>>>

    /** 线索转为客户，返回该客户 */
    @FormUrlEncoded
    @POST("/v1/customer/setAsCustomer")
    fun setAsCustomer(@Field("targetId") targetId: Int, @Field("name") name: String, @Field("phone") phone: String,
                      @Field("sourceType") sourceType: Int, @Field("remark") remark: String): Call<ApiResultBean<CustomerInfo>>
}

/** CustomerModel 用 `api`，弹窗用 `customer()` */
val ApiClientHolder.api: CustomerApi get() = create(CustomerApi::class.java)

/**
 * Just reads the api property, so each call runs create again.
 */
fun ApiClientHolder.customer(): CustomerApi = api
