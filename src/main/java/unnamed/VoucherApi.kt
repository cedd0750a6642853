/*
 * Retrofit interface with two form-encoded POSTs that take the same four fields and return a
 * VoucherInfo wrapped in ApiResultBean. Both return Call, so the caller decides how to run it. The
 * voucherApi extension builds the interface through ApiClientHolder.create.
 */
package unnamed

import com.evlarix.weilan.bean.ApiResultBean
import com.evlarix.weilan.bean.voucher.VoucherInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** 卡券，按二维码里的字段查询（pz 券号、type、suId、appId） */
interface VoucherApi {
    @FormUrlEncoded
    @POST("/v1/voucher/detail")
    fun getVoucherDetail(
        @Field("pz") pz: String,
        @Field("type") type: Int,
        @Field("suId") suId: Int,
        @Field("appId") appId: String
    ): Call<ApiResultBean<VoucherInfo>>

    /** 核销卡券，返回新状态和核销时间 */
    @FormUrlEncoded
    @POST("/v1/voucher/writeOff")
    fun writeOff(
        @Field("pz") pz: String,
        @Field("type") type: Int,
        @Field("suId") suId: Int,
        @Field("appId") appId: String
    ): Call<ApiResultBean<VoucherInfo>>
}

/**
 * As an extension, callers write ApiClientHolder.instance.voucherApi(), the same way the mine and
 * message APIs are reached.
 */
fun ApiClientHolder.voucherApi(): VoucherApi = create(VoucherApi::class.java)
