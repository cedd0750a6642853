package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.user.UserDetailInfo
import kotlinx.coroutines.launch

/** A task's ranking, page by page, and the user's own place in it. */
class MyRankingListViewModel : BaseViewModel<IBaseView, WorkbenchModel>() {
    val myRanking = MutableLiveData<UserDetailInfo>()

    /** The places loaded so far. */
    val ranking = MutableLiveData<List<UserDetailInfo>>()

    /** Whether the last place is loaded. */
    val complete = MutableLiveData<Boolean>()

    private var taskMaterialId = 0
    private var page = 1

    init {
        repository = WorkbenchModel()
    }

    fun start(taskMaterialId: Int) {
        this.taskMaterialId = taskMaterialId
        refresh()
    }

    override fun refresh() {
        load(1)
    }

    fun loadMore() {
        load(page + 1)
    }

    private fun load(pageNum: Int) {
        viewModelScope.launch {
            when (val result = repository.getMyRankingList(taskMaterialId, pageNum, PAGE_SIZE)) {
                is RequestResult.Success -> {
                    page = pageNum
                    myRanking.value = result.data.myRanking
                    val before = if (pageNum == 1) emptyList() else ranking.value ?: emptyList()
                    ranking.value = before + (result.data.list ?: emptyList())
                    complete.value = result.data.pager?.isLastPage() ?: true
                }
                is RequestResult.Error -> view.showFailure(result.message)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
