package unnamed

import com.evlarix.weilan.bean.ApiResultBean
import com.evlarix.weilan.bean.voucher.VoucherInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Card vouchers, found by the fields of their QR code (pz = voucher number, type, suId, appId). */
interface VoucherApi {
    @FormUrlEncoded
    @POST("/v1/voucher/detail")
    fun getVoucherDetail(
        @Field("pz") pz: String,
        @Field("type") type: Int,
        @Field("suId") suId: Int,
        @Field("appId") appId: String
    ): Call<ApiResultBean<VoucherInfo>>

    /** Writes the voucher off; answers it with its new status and check time. */
    @FormUrlEncoded
    @POST("/v1/voucher/writeOff")
    fun writeOff(
        @Field("pz") pz: String,
        @Field("type") type: Int,
        @Field("suId") suId: Int,
        @Field("appId") appId: String
    ): Call<ApiResultBean<VoucherInfo>>
}

fun ApiClientHolder.voucherApi(): VoucherApi = create(VoucherApi::class.java)
