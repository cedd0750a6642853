package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * A task's details page (also bound by its layout, activity_task_details_layout): the task of
 * [loadDetail] as an [ItemModel] in [detail].
 */
class TaskDetailsViewModel : BaseViewModel<IBaseView, WorkbenchModel>() {
    val detail = LiveField<ItemModel>()

    private var taskMaterialId = 0

    init {
        repository = WorkbenchModel()
    }

    fun loadDetail(taskMaterialId: Int) {
        this.taskMaterialId = taskMaterialId
        reload()
    }

    /** Loads the task again (nothing before [loadDetail]). */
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
