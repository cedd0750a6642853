/*
 * Retrofit declarations for the message center, all sent as POST. They cover group summaries, a
 * paged list for one type, marking one message read, the total unread count and the details of a
 * weekly report. Each returns a Call of ApiResultBean, which the callers shown here unwrap with
 * await().result().
 */
package unnamed

import com.evlarix.weilan.bean.ApiResultBean
import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.message.MessageGroupInfo
import com.evlarix.weilan.bean.message.MessageItemInfo
import com.evlarix.weilan.bean.message.WeeklyDetailsInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** 消息中心：分类 1 任务提醒，2 客户关系，3 周报 */
interface MessageApi {
    /** 各分类及其最新消息、未读数 */
    @POST("/v1/message/groups")
    fun getMessageGroups(): Call<ApiResultBean<MutableList<MessageGroupInfo>>>

    /** 分类消息，按时间倒序分页 */
    @FormUrlEncoded
    @POST("/v1/message/list")
    fun getMessageList(
        @Field("type") type: Int,
        @Field("pageIndex") pageIndex: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<MessageItemInfo>>>

    /** 标为已读，返回该消息 */
    @FormUrlEncoded
    @POST("/v1/message/read")
    fun markRead(@Field("messageId") messageId: Int): Call<ApiResultBean<MessageItemInfo>>

    /** 所有分类的未读总数 */
    @POST("/v1/message/unreadCount")
    fun getUnreadCount(): Call<ApiResultBean<Int>>

    /**
     * Details of a weekly report, looked up by its id and sent as form field id.
     */
    @FormUrlEncoded
    @POST("/v1/message/weeklyDetails")
    fun getWeeklyDetails(@Field("id") id: Int): Call<ApiResultBean<WeeklyDetailsInfo>>
}

/**
 * Lets callers write ApiClientHolder.instance.messageApi() instead of passing the interface class
 * to create.
 */
fun ApiClientHolder.messageApi(): MessageApi = create(MessageApi::class.java)
