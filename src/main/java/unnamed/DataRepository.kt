package unnamed

import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.data.DataContentStatisticsInfo
import com.evlarix.weilan.bean.data.DataMaterialRankInfo
import com.evlarix.weilan.bean.data.DataTaskStatisticsInfo
import com.evlarix.weilan.bean.data.DataUserRankBean

/** The data dashboard's requests. */
class DataRepository : BaseModel() {
    private val api: DataApi get() = ApiClientHolder.instance.dataApi

    /** The leaderboard: rangeType 1 获客榜 (leads), 2 积分榜 (points). */
    suspend fun fetchUserRank(rangeType: Int, start: String, end: String): RequestResult<DataUserRankBean> =
        api.getUserRank(rangeType, start, end).await().result()

    /** {totalCount, promoteCount, finishCount} of the tasks. */
    suspend fun fetchMiddleStats(start: String, end: String): RequestResult<Map<String, Int>> =
        api.getTaskStats(start, end).await().result()

    suspend fun fetchMiddleRanks(start: String, end: String): RequestResult<ResultBaseListBean<DataContentStatisticsInfo>> =
        api.getContentStats(start, end).await().result()

    /** The first page of the contents of [type] (the pie slice chosen, 0: all) by views. */
    suspend fun fetchMiddleDetail(start: String, end: String, type: Int): RequestResult<ResultBaseListBean<DataMaterialRankInfo>> =
        api.getMaterialRank(start, end, type, 1, 10).await().result()

    suspend fun fetchTopTotal(start: String, end: String): RequestResult<DataTaskStatisticsInfo> =
        api.getTrendTotal(start, end).await().result()

    suspend fun fetchTopItems(start: String, end: String): RequestResult<ArrayList<DataTaskStatisticsInfo>> =
        api.getTrend(start, end).await().result()
}
