/*
 * Declares the Retrofit calls to the app endpoints. One is a form-encoded update check that sends
 * the installed version code; the other is a form-encoded log upload whose logs field carries a
 * JSON array string. Both return Call objects that callers must execute or await.
 */
package unnamed

import com.evlarix.weilan.bean.ApiResultBean
import com.evlarix.weilan.bean.common.UpdateAppInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AppApi {
    /** 按已安装的 versionCode 查最新版本 */
    @FormUrlEncoded
    @POST("/v1/app/checkUpdate")
    fun checkUpdate(@Field("versionCode") versionCode: Int): Call<ApiResultBean<UpdateAppInfo>>

    /** 批量上报统计，logs 为 JSON 数组 */
    @FormUrlEncoded
    @POST("/v1/log/report")
    fun reportLogs(@Field("logs") logs: String): Call<ApiResultBean<Any>>
}
