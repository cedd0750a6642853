/*
 * Loads one task's details through WorkbenchModel and publishes them in detail as an ItemModel, or
 * shows the error message instead. loadDetail stores the id so that reload can repeat the request.
 * Until loadDetail runs, the id is 0 and reload does nothing.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 任务详情页（布局 activity_task_details_layout 也绑定它） */
class TaskDetailsViewModel : BaseViewModel<IBaseView, WorkbenchModel>() {
    val detail = MutableLiveData<ItemModel>()

    private var taskMaterialId = 0

    init {
        repository = WorkbenchModel()
    }

    fun loadDetail(taskMaterialId: Int) {
        this.taskMaterialId = taskMaterialId
        reload()
    }

    fun reload() {
        if (taskMaterialId == 0) return
        viewModelScope.launch {
            when (val result = repository.getWorkTaskDetails(taskMaterialId)) {
                is RequestResult.Success -> detail.value = ItemModel().bind(result.data) as ItemModel
                is RequestResult.Error -> view.showFailure(result.message)
            }
        }
    }
}
