/*
 * Fetches the first page of collected materials, publishes the list and the total as LiveData, and
 * sends errors to the view.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.folder.FolderInfo
import kotlinx.coroutines.launch

class FolderCollectViewModel : BaseViewModel<IBaseView, WorkbenchModel>() {
    val items = MutableLiveData<List<FolderInfo>>()
    val total = MutableLiveData<Int>()

    init {
        repository = WorkbenchModel()
    }

    fun load() {
        viewModelScope.launch {
            when (val result = repository.getMaterialCollectList(1, PAGE_SIZE)) {
                is RequestResult.Success -> {
                    // The total comes from the pager and can be larger than the items fetched; a
                    // null pager gives 0 and a null list an empty one.
                    total.value = result.data.pager?.totalCount ?: 0
                    items.value = result.data.list ?: emptyList()
                }
                is RequestResult.Error -> view.showFailure(result.message)
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 30
    }
}
