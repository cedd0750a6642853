/*
 * Base for paged lists tied to one task material id. start stores the id and loads page one.
 * loadMore asks for the page after the last successful one. A subclass supplies fetch and may read
 * each page in onPage. On success, items is replaced for page one or extended otherwise, and
 * complete is set from the pager, with a missing pager counting as done.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.ResultBaseListBean
import kotlinx.coroutines.launch

/** 某个任务（task_material_id）的分页列表：排行或通过它获得的客户 */
abstract class TaskPagedViewModel<T : CardInfo, B : ResultBaseListBean<T>> : BaseViewModel<IBaseView, WorkbenchModel>() {
    val items = MutableLiveData<List<T>>()

    /** 是否已全部加载 */
    val complete = MutableLiveData<Boolean>()

    protected var taskMaterialId = 0
    /**
     * The last page loaded successfully. A failed load leaves it unchanged, so loadMore retries
     * the same number.
     */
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

    protected abstract suspend fun fetch(pageNum: Int): RequestResult<B>

    /** 子类从每页数据取额外内容 */
    protected open fun onPage(bean: B) {}

    private fun load(pageNum: Int) {
        viewModelScope.launch {
            when (val result = fetch(pageNum)) {
                is RequestResult.Success -> {
                    page = pageNum
                    // Runs before items changes, so anything the subclass takes from the page is
                    // ready when observers see the new list.
                    onPage(result.data)
                    // For example, 20 rows already held plus 20 from page two gives 40. Page one
                    // starts from empty.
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
