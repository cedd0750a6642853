/*
 * Declares Retrofit form-encoded POST calls for the user account endpoints: sending a verification
 * code, logging in by code, password or WeChat code, binding a phone or WeChat, and refreshing the
 * token. Each method returns a Call that the caller still has to execute or enqueue, with the
 * result wrapped in ApiResultBean.
 */
package unnamed

import com.evlarix.common.bean.UserBean
import com.evlarix.weilan.bean.ApiResultBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserApi {
    @FormUrlEncoded
    @POST("/v1/user/code")
    fun sendCode(@Field("telephone") tell: String?, @Field("isCheckTel") isCheckTel: Int?): Call<ApiResultBean<Any>>

    /**
     * loginByCode and login post to the same path and differ only in sending vCode or password.
     * bindPhone below names its code field vcode, in lower case.
     */
    @FormUrlEncoded
    @POST("/v1/user/login")
    fun loginByCode(@Field("telephone") tell: String?, @Field("vCode") vCode: String?): Call<ApiResultBean<UserBean>>

    @FormUrlEncoded
    @POST("/v1/user/login")
    fun login(@Field("telephone") tell: String?, @Field("password") password: String?): Call<ApiResultBean<UserBean>>

    /**
     * 微信登录
     */
    @FormUrlEncoded
    @POST("/v1/user/wxlogin")
    fun wxLogin(@Field("wxCode") code: String?): Call<ApiResultBean<UserBean>>

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("/v1/user/bindPhone")
    fun bindPhone(@Field("telephone") tell: String?, @Field("vcode") vCode: String?): Call<ApiResultBean<UserBean>>

    @FormUrlEncoded
    @POST("/v1/user/bindWx")
    fun bindWx(@Field("wxCode") code: String?): Call<ApiResultBean<UserBean>>

    /**
     * Both the Call and its response data are nullable, and the data is a string map.
     */
    @FormUrlEncoded
    @POST("/v1/user/refreshToken")
    fun refreshToken(@Field("refreshToken") refreshToken: String?): Call<ApiResultBean<Map<String?, String?>?>?>?
}
