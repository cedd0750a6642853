package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.ResultBaseListBean
import kotlinx.coroutines.launch

/** A list of one task (its task_material_id), page by page: its ranking or the customers won through it. */
abstract class TaskPagedViewModel<T : CardInfo, B : ResultBaseListBean<T>> : BaseViewModel<IBaseView, WorkbenchModel>() {
    /** The rows loaded so far. */
    val items = MutableLiveData<List<T>>()

    /** Whether the last row is loaded. */
    val complete = MutableLiveData<Boolean>()

    protected var taskMaterialId = 0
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

    /** Page [pageNum] of the list from the server. */
    protected abstract suspend fun fetch(pageNum: Int): RequestResult<B>

    /** What else a loaded page tells. */
    protected open fun onPage(bean: B) {}

    private fun load(pageNum: Int) {
        viewModelScope.launch {
            when (val result = fetch(pageNum)) {
                is RequestResult.Success -> {
                    page = pageNum
                    onPage(result.data)
                    val before = if (pageNum == 1) emptyList() else items.value ?: emptyList()
                    items.value = before + (result.data.list ?: emptyList())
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
