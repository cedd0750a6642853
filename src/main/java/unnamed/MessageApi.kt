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

/** The message center: categories (1 任务提醒, 2 客户关系, 3 周报), their messages, and the weekly reports. */
interface MessageApi {
    /** Every category with its latest message and unread count. */
    @POST("/v1/message/groups")
    fun getMessageGroups(): Call<ApiResultBean<MutableList<MessageGroupInfo>>>

    /** One page of a category's messages, newest first. */
    @FormUrlEncoded
    @POST("/v1/message/list")
    fun getMessageList(
        @Field("type") type: Int,
        @Field("pageIndex") pageIndex: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<MessageItemInfo>>>

    /** Marks a message read; answers the message. */
    @FormUrlEncoded
    @POST("/v1/message/read")
    fun markRead(@Field("messageId") messageId: Int): Call<ApiResultBean<MessageItemInfo>>

    /** The number of unread messages of every category together. */
    @POST("/v1/message/unreadCount")
    fun getUnreadCount(): Call<ApiResultBean<Int>>

    /** One weekly report. */
    @FormUrlEncoded
    @POST("/v1/message/weeklyDetails")
    fun getWeeklyDetails(@Field("id") id: Int): Call<ApiResultBean<WeeklyDetailsInfo>>
}

fun ApiClientHolder.messageApi(): MessageApi = create(MessageApi::class.java)
