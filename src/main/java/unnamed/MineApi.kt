package unnamed

import com.evlarix.weilan.bean.ApiResultBean
import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.common.OssConfigInfo
import com.evlarix.weilan.bean.user.UserDetailInfo
import com.evlarix.weilan.bean.workbench.MaterialInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/** The Mine tab's endpoints: a person's card, its editing, the avatar upload, records and feedback. */
interface MineApi {
    /** A person's card and profile; mpUid 0 is the signed-in user. */
    @FormUrlEncoded
    @POST("/v1/mine/userDetail")
    fun getUserDetail(@Field("mpUid") mpUid: Int): Call<ApiResultBean<UserDetailInfo>>

    /** Saves the signed-in user's card (the fields of CardInfoModel.toMap()). */
    @FormUrlEncoded
    @POST("/v1/mine/saveCard")
    fun saveCard(@FieldMap fields: Map<String, String>): Call<ApiResultBean<UserDetailInfo>>

    /** Short-lived credentials of the picture storage (OSS). */
    @POST("/v1/mine/ossSettings")
    fun getOssSettings(): Call<ApiResultBean<OssConfigInfo>>

    /** Puts a file (base64) into the picture storage at the address the OSS settings name. */
    @FormUrlEncoded
    @POST
    fun uploadObject(
        @Url endpoint: String,
        @Field("bucketName") bucketName: String,
        @Field("objectKey") objectKey: String,
        @Field("accessKeyId") accessKeyId: String,
        @Field("securityToken") securityToken: String,
        @Field("content") content: String
    ): Call<ApiResultBean<Any>>

    @FormUrlEncoded
    @POST("/v1/mine/saveSignature")
    fun saveSignature(@Field("signature") signature: String): Call<ApiResultBean<Any>>

    /** The materials a person shared, newest first. */
    @FormUrlEncoded
    @POST("/v1/mine/shareRecords")
    fun getShareRecords(
        @Field("mpUid") mpUid: Int,
        @Field("pageIndex") pageIndex: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<MaterialInfo>>>

    /** A person's activity feed, newest first. */
    @FormUrlEncoded
    @POST("/v1/mine/dynamics")
    fun getDynamics(
        @Field("mpUid") mpUid: Int,
        @Field("pageIndex") pageIndex: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<MaterialInfo>>>

    @FormUrlEncoded
    @POST("/v1/mine/feedback")
    fun submitFeedback(
        @Field("type") type: Int,
        @Field("contact") contact: String,
        @Field("content") content: String
    ): Call<ApiResultBean<Any>>
}

fun ApiClientHolder.mineApi(): MineApi = create(MineApi::class.java)
