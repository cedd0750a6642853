/*
 * Loads three independently dated sections of a statistics screen: a top total with a per-item
 * list, a middle block of stats, top ranks and paged detail rows, and a bottom user ranking. Each
 * loader launches a coroutine in viewModelScope and calls the repository with its own start and
 * end dates. A Success payload is cast, converted into display items and either posted to LiveData
 * or kept in a field; an Error result sends its message to uiState().showError. init() creates the
 * repository before loadAll runs, because every loader reads it.
 */
package unnamed

import com.evlarix.weilan.bean.ResultBaseListBean
import com.evlarix.weilan.bean.data.DataTaskStatisticsInfo
import com.evlarix.weilan.bean.data.DataUserRankBean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 数据ViewModel
 */
class DataViewModel : BaseViewModel<IBaseView, DataRepository>() {
    // 选中的时间段
    var topStartDate: String = ""
    var topEndDate: String = ""
    var middleStartDate: String = ""
    var middleEndDate: String = ""
    var bottomStartDate: String = ""
    var bottomEndDate: String = ""
    /**
     * Holds the largest viewUv in the current topItems, never less than 1; for items with viewUv
     * 3, null and 8 it becomes 8.
     */
    var viewRate = 1f
    /**
     * Same rule as viewRate, applied to leadsCnt.
     */
    var leadsRate = 1f
    var topDetail = MutableLiveData<TaskStatisticsItem>()
    var topItems = mutableListOf<TaskStatisticsItem>()
    val middleList = MutableLiveData<List<RankItem>>()
    /**
     * Stays null until a middle stats request succeeds, and keeps its previous map when a later
     * request fails.
     */
    var middleStats: Map<String, Int>? = null
    val detailList = MutableLiveData<List<ListItem>>()
    /**
     * Passed to fetchMiddleDetail as the page to load; nothing in this class changes it.
     */
    var page = 0
    /**
     * Sent to fetchUserRank and copied onto each posted BottomDataItem.
     */
    var rangeType: Int = 1
    val bottomData = MutableLiveData<BottomDataItem>()

    /**
     * Runs at construction, before init(), and sets all three ranges to the same seven-day window
     * that includes today: if today is the 10th, the start is the 4th.
     */
    init {
        // 初始化日期
        val calendar = Calendar.getInstance()
        val endTime = calendar.timeInMillis
        topEndDate = DateTimeUtils.format(endTime, "yyyy-MM-dd")
        middleEndDate = topEndDate
        bottomEndDate = middleEndDate

        calendar.add(Calendar.DATE, -6)
        val startTime = calendar.timeInMillis
        topStartDate = DateTimeUtils.format(startTime, "yyyy-MM-dd")
        middleStartDate = topStartDate
        bottomStartDate = middleStartDate
        calendar.clear()
    }

    override fun init() {
        repository = DataRepository()
        // The repository must already be assigned here, since each loader calls it.
        loadAll()
    }

    override fun loadAll() {
        loadTopData()
        loadMiddleData()
        loadBottomData()
    }

    fun loadBottomData() {
        viewModelScope.launch {
            val userRankResponse = repository.fetchUserRank(rangeType, bottomStartDate, bottomEndDate)
            if (userRankResponse is RequestResult.Success) {
                val data = userRankResponse.data as DataUserRankBean
                val bottomDataItem = BottomDataItem()
                bottomDataItem.rangeType = rangeType
                // postValue lets the value be set from the coroutine and delivers it to observers
                // later.
                bottomData.postValue(bottomDataItem.fillFrom(data))
            }
            if (userRankResponse is RequestResult.Error) {
                val code = userRankResponse.code
                val msg = userRankResponse.message
                uiState().showError(msg)
            }
        }
    }

    fun loadMiddleData() {
        viewModelScope.launch {
            uiState().showLoading()
            // Both requests start at once; the results are handled only after both awaits return,
            // so one request failing does not block the other's success branch.
            val taskStatisticsTotale = async {
                repository.fetchMiddleStats(middleStartDate, middleEndDate)
            }
            val userRankResponse = async {
                repository.fetchMiddleRanks(middleStartDate, middleEndDate)
            }
            val statisticsResult = taskStatisticsTotale.await()
            val userRankResult = userRankResponse.await()
            if (statisticsResult is RequestResult.Success) {
                val data = statisticsResult.data as Map<String, Int>
                middleStats = data
            }
            if (userRankResult is RequestResult.Success) {
                val data = userRankResult.data as ResultBaseListBean<*>
                var list = data.convertListToVms(RankItem::class.java)
                // Only the first four ranks are posted, so seven results become four.
                if (list.isNotEmpty() && list.size > 4){
                    list = list.subList(0, 4)
                }
                middleList.postValue(list)

            }
            if (statisticsResult is RequestResult.Error) {
                val code = statisticsResult.code
                val msg = statisticsResult.message
                uiState().showError(msg)
            }
            if (userRankResult is RequestResult.Error) {
                val code = userRankResult.code
                val msg = userRankResult.message
                uiState().showError(msg)
            }
        }
        // Called outside the launched coroutine, so the detail request starts right away and runs
        // alongside the stats and rank requests instead of after them.
        loadMiddleDetail()
    }

    fun loadMiddleDetail() {
        viewModelScope.launch {
            val statisticsDetail = repository.fetchMiddleDetail(
                middleStartDate, middleEndDate, page
            )
            if (statisticsDetail is RequestResult.Success) {
                val data = statisticsDetail.data as ResultBaseListBean<*>
                detailList.postValue(data.convertListToVms(ListItem::class.java))
            }
            if (statisticsDetail is RequestResult.Error) {
                val code = statisticsDetail.code
                val msg = statisticsDetail.message
                uiState().showError(msg)
            }
        }
    }

    fun loadTopData() {
        viewModelScope.launch {
            uiState().showLoading()
            val topDetailTask = async { repository.fetchTopTotal(topStartDate, topEndDate) }
            val topListTask = async { repository.fetchTopItems(topStartDate, topEndDate) }
            val topDetailResult = topDetailTask.await()
            val topListResult = topListTask.await()
            if (topListResult is RequestResult.Success) {
                val data = topListResult.data as ArrayList<DataTaskStatisticsInfo>
                // The list and both rates are reset before the new items are added, so values from
                // an earlier date range never carry over.
                topItems.clear()
                viewRate = 1f
                leadsRate = 1f
                data.forEach {
                    // A null count is treated as 0, so it can never raise the rate above its floor
                    // of 1.
                    viewRate = viewRate.coerceAtLeast((it.viewUv ?: 0).toFloat())
                    leadsRate = leadsRate.coerceAtLeast((it.leadsCnt ?: 0).toFloat())
                    topItems.add(TaskStatisticsItem().fillFrom(it))
                }
            }
            if (topDetailResult is RequestResult.Success) {
                val data = topDetailResult.data as DataTaskStatisticsInfo
                topDetail.postValue(TaskStatisticsItem().fillFrom(data))
            }
            if (topListResult is RequestResult.Error) {
                val code = topListResult.code
                val msg = topListResult.message
                uiState().showError(msg)
            }
            if (topDetailResult is RequestResult.Error) {
                val code = topDetailResult.code
                val msg = topDetailResult.message
                uiState().showError(msg)
            }
        }
    }
}
