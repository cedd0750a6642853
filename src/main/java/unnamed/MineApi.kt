/*
 * Retrofit declarations for the personal center. They read and save the business card, fetch OSS
 * settings and upload content to the endpoint those settings give, and save a signature. They also
 * fetch the paged share records and dynamics of a user and submit feedback. All are form or plain
 * POST calls that return ApiResultBean in a Call. The list calls take mpUid together with
 * pageIndex and pageSize.
 */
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

interface MineApi {
    /** 名片及资料；mpUid 为 0 表示当前用户 */
    @FormUrlEncoded
    @POST("/v1/mine/userDetail")
    fun getUserDetail(@Field("mpUid") mpUid: Int): Call<ApiResultBean<UserDetailInfo>>

    /** 保存本人名片（字段见 CardInfoModel.toMap()） */
    @FormUrlEncoded
    @POST("/v1/mine/saveCard")
    fun saveCard(@FieldMap fields: Map<String, String>): Call<ApiResultBean<UserDetailInfo>>

    /** OSS 临时凭证 */
    @POST("/v1/mine/ossSettings")
    fun getOssSettings(): Call<ApiResultBean<OssConfigInfo>>

    /** 以 base64 上传文件到 OSS 设置给出的地址 */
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

    /**
     * Sends the signature text as form field signature; the response body is untyped.
     */
    @FormUrlEncoded
    @POST("/v1/mine/saveSignature")
    fun saveSignature(@Field("signature") signature: String): Call<ApiResultBean<Any>>

    /** 分享过的素材，按时间倒序 */
    @FormUrlEncoded
    @POST("/v1/mine/shareRecords")
    fun getShareRecords(
        @Field("mpUid") mpUid: Int,
        @Field("pageIndex") pageIndex: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<MaterialInfo>>>

    /** 个人动态，按时间倒序 */
    @FormUrlEncoded
    @POST("/v1/mine/dynamics")
    fun getDynamics(
        @Field("mpUid") mpUid: Int,
        @Field("pageIndex") pageIndex: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<MaterialInfo>>>

    /**
     * Sends a feedback type code, a contact and the text, all as form fields.
     */
    @FormUrlEncoded
    @POST("/v1/mine/feedback")
    fun submitFeedback(
        @Field("type") type: Int,
        @Field("contact") contact: String,
        @Field("content") content: String
    ): Call<ApiResultBean<Any>>
}

/**
 * Builds MineApi through ApiClientHolder's create, so callers can write
 * ApiClientHolder.instance.mineApi().
 */
fun ApiClientHolder.mineApi(): MineApi = create(MineApi::class.java)
