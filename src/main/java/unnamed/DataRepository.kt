/*
 * Each suspend method calls one data API endpoint for a start–end range, awaits the call and turns
 * it with result() into a RequestResult for the caller to branch on; nothing is cached between
 * calls.
 */
package unnamed

import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.data.DataContentStatisticsInfo
import com.evlarix.weilan.bean.data.DataMaterialRankInfo
import com.evlarix.weilan.bean.data.DataTaskStatisticsInfo
import com.evlarix.weilan.bean.data.DataUserRankBean

/** 数据看板的请求 */
class DataRepository : BaseModel() {
    /**
     * This is a getter, not a stored value, so ApiClientHolder.instance is read again on every
     * request.
     */
    private val api: DataApi get() = ApiClientHolder.instance.dataApi

    /** 排行榜：rangeType 1 获客榜，2 积分榜 */
    suspend fun fetchUserRank(rangeType: Int, start: String, end: String): RequestResult<DataUserRankBean> =
        api.getUserRank(rangeType, start, end).await().result()

    /** 任务数 {totalCount, promoteCount, finishCount} */
    suspend fun fetchMiddleStats(start: String, end: String): RequestResult<Map<String, Int>> =
        api.getTaskStats(start, end).await().result()

    /**
     * Content statistics for the range, returned as a list bean.
     */
    suspend fun fetchMiddleRanks(start: String, end: String): RequestResult<ResultBaseListBean<DataContentStatisticsInfo>> =
        api.getContentStats(start, end).await().result()

    /** [type] 类内容（饼图所选，0 为全部）按浏览数排行的第一页 */
    suspend fun fetchMiddleDetail(start: String, end: String, type: Int): RequestResult<ResultBaseListBean<DataMaterialRankInfo>> =
        api.getMaterialRank(start, end, type, 1, 10).await().result()

    /**
     * Range totals as a single DataTaskStatisticsInfo.
     */
    suspend fun fetchTopTotal(start: String, end: String): RequestResult<DataTaskStatisticsInfo> =
        api.getTrendTotal(start, end).await().result()

    /**
     * Trend entries for the range, one DataTaskStatisticsInfo per list element, the same type that
     * fetchTopTotal returns.
     */
    suspend fun fetchTopItems(start: String, end: String): RequestResult<ArrayList<DataTaskStatisticsInfo>> =
        api.getTrend(start, end).await().result()
}
