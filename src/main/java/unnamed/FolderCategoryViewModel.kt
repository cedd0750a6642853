/*
 * Requests per-type material counts and turns them into one SectionItem per entry of TYPES, in the
 * same order.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FolderCategoryViewModel : BaseViewModel<IBaseView, WorkbenchModel>() {
    val sections = MutableLiveData<List<SectionItem>>()

    init {
        repository = WorkbenchModel()
    }

    fun loadCounts() {
        viewModelScope.launch {
            // Counts are keyed by the type as a string, so type 2 reads key "2"; a missing key
            // shows "0个".
            when (val result = repository.getMaterialCategoryFileNum(0)) {
                is RequestResult.Success -> sections.value = TYPES.map { (type, name) ->
                    SectionItem(type, name, "${result.data[type.toString()] ?: 0}个", "查看")
                }
                is RequestResult.Error -> view.showFailure(result.message)
            }
        }
    }

    companion object {
        /** 素材类型，顺序同搜索筛选 */
        val TYPES = listOf(0 to "全部", 2 to "海报", 6 to "长图", 1 to "视频", 5 to "文档")
    }
}
