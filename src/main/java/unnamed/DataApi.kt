/*
 * Retrofit endpoints for the current user's statistics. All of them are form-encoded POSTs that
 * take a start and an end date and return a Call wrapping ApiResultBean. They cover totals over a
 * range, per-day trends, task counts, views by content type, a paged content ranking and a ranking
 * of colleagues.
 */
package unnamed

import com.evlarix.weilan.bean.ApiResultBean
import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.data.DataContentStatisticsInfo
import com.evlarix.weilan.bean.data.DataMaterialRankInfo
import com.evlarix.weilan.bean.data.DataTaskStatisticsInfo
import com.evlarix.weilan.bean.data.DataUserRankBean
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** 当前用户的统计；日期为 yyyy-MM-dd，含首尾两天 */
interface DataApi {
    /** 整个区间的浏览、线索、客户、成交数 */
    @FormUrlEncoded
    @POST("/v1/data/trendTotal")
    fun getTrendTotal(@Field("startDate") startDate: String, @Field("endDate") endDate: String): Call<ApiResultBean<DataTaskStatisticsInfo>>

    /** 同上，按天（timing 为日期） */
    @FormUrlEncoded
    @POST("/v1/data/trend")
    fun getTrend(@Field("startDate") startDate: String, @Field("endDate") endDate: String): Call<ApiResultBean<ArrayList<DataTaskStatisticsInfo>>>

    /** 区间内任务：{totalCount, promoteCount, finishCount} */
    @FormUrlEncoded
    @POST("/v1/data/taskStats")
    fun getTaskStats(@Field("startDate") startDate: String, @Field("endDate") endDate: String): Call<ApiResultBean<Map<String, Int>>>

    /** 各内容类型浏览数，依次为视频、海报、文章、活动 */
    @FormUrlEncoded
    @POST("/v1/data/contentStats")
    fun getContentStats(@Field("startDate") startDate: String, @Field("endDate") endDate: String): Call<ApiResultBean<ResultBaseListBean<DataContentStatisticsInfo>>>

    /** 某类型（0 为全部）内容按浏览数排行，分页 */
    @FormUrlEncoded
    @POST("/v1/data/materialRank")
    fun getMaterialRank(
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("type") type: Int,
        @Field("pageIndex") pageIndex: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<DataMaterialRankInfo>>>

    /** 同事排行：rangeType 1 按获客，2 按积分 */
    @FormUrlEncoded
    @POST("/v1/data/userRank")
    fun getUserRank(
        @Field("rangeType") rangeType: Int,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String
    ): Call<ApiResultBean<DataUserRankBean>>
}

/**
 * A getter-only extension with no backing field. Every read of dataApi calls create with the
 * DataApi class and returns whatever create gives back.
 */
val ApiClientHolder.dataApi: DataApi get() = create(DataApi::class.java)
