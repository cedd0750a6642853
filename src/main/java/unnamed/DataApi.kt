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

/** The signed-in user's statistics; dates are yyyy-MM-dd, both ends included. */
interface DataApi {
    /** Views, leads, customers and deals of the whole range. */
    @FormUrlEncoded
    @POST("/v1/data/trendTotal")
    fun getTrendTotal(@Field("startDate") startDate: String, @Field("endDate") endDate: String): Call<ApiResultBean<DataTaskStatisticsInfo>>

    /** The same per day (timing = the day). */
    @FormUrlEncoded
    @POST("/v1/data/trend")
    fun getTrend(@Field("startDate") startDate: String, @Field("endDate") endDate: String): Call<ApiResultBean<ArrayList<DataTaskStatisticsInfo>>>

    /** The tasks of the range: {totalCount, promoteCount, finishCount}. */
    @FormUrlEncoded
    @POST("/v1/data/taskStats")
    fun getTaskStats(@Field("startDate") startDate: String, @Field("endDate") endDate: String): Call<ApiResultBean<Map<String, Int>>>

    /** Views by content type: 视频, 海报, 文章, 活动, in that order. */
    @FormUrlEncoded
    @POST("/v1/data/contentStats")
    fun getContentStats(@Field("startDate") startDate: String, @Field("endDate") endDate: String): Call<ApiResultBean<ResultBaseListBean<DataContentStatisticsInfo>>>

    /** The contents of one type (0: all types) ranked by views, a page at a time. */
    @FormUrlEncoded
    @POST("/v1/data/materialRank")
    fun getMaterialRank(
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String,
        @Field("type") type: Int,
        @Field("pageIndex") pageIndex: Int,
        @Field("pageSize") pageSize: Int
    ): Call<ApiResultBean<ResultBaseListBean<DataMaterialRankInfo>>>

    /** The colleagues ranked by leads (rangeType 1) or points (rangeType 2). */
    @FormUrlEncoded
    @POST("/v1/data/userRank")
    fun getUserRank(
        @Field("rangeType") rangeType: Int,
        @Field("startDate") startDate: String,
        @Field("endDate") endDate: String
    ): Call<ApiResultBean<DataUserRankBean>>
}

val ApiClientHolder.dataApi: DataApi get() = create(DataApi::class.java)
