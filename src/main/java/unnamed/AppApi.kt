package unnamed

import com.evlarix.weilan.bean.ApiResultBean
import com.evlarix.weilan.bean.common.UpdateAppInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** The app-wide endpoints. */
interface AppApi {
    /** The newest version for this installed version code. */
    @FormUrlEncoded
    @POST("/v1/app/checkUpdate")
    fun checkUpdate(@Field("versionCode") versionCode: Int): Call<ApiResultBean<UpdateAppInfo>>

    /** A batch of statistics records (JSON array). */
    @FormUrlEncoded
    @POST("/v1/log/report")
    fun reportLogs(@Field("logs") logs: String): Call<ApiResultBean<Any>>
}
