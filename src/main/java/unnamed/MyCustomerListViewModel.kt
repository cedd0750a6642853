package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.customer.CustomerInfo
import kotlinx.coroutines.launch

/** The customers the user won through a task, page by page. */
class MyCustomerListViewModel : BaseViewModel<IBaseView, WorkbenchModel>() {
    /** The customers loaded so far. */
    val customers = MutableLiveData<List<CustomerInfo>>()

    /** Whether the last customer is loaded. */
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
            when (val result = repository.getMyCustomerList(pageNum, PAGE_SIZE, taskMaterialId)) {
                is RequestResult.Success -> {
                    page = pageNum
                    val before = if (pageNum == 1) emptyList() else customers.value ?: emptyList()
                    customers.value = before + (result.data.list ?: emptyList())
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
