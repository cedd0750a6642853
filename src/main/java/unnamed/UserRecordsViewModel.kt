/*
 * Loads pages of a user's share records or dynamics in viewModelScope. A refresh asks for page
 * one; otherwise it asks for the page after pageIndex. pageIndex moves only on success. Each
 * result goes into pageData with the refresh flag and hasMore, which is false when the pager is
 * missing or says this is the last page.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.workbench.MaterialInfo
import kotlinx.coroutines.launch

/** 某人的分享记录或动态，分页 */
class UserRecordsViewModel : BaseViewModel<IBaseView, UserRepository>() {
    /** 一页记录；refresh 为 true 时替换整个列表 */
    class Page(val list: List<MaterialInfo>, val refresh: Boolean, val hasMore: Boolean)

    val pageData = MutableLiveData<Page>()
    private var pageIndex = 0

    init {
        repository = UserRepository()
    }

    fun load(mpUid: Int, dynamics: Boolean, refresh: Boolean) {
        // For example, after pages 1 and 2 succeed, a load-more asks for 3; if that fails,
        // pageIndex stays at 2 and the next try asks for 3 again.
        val index = if (refresh) 1 else pageIndex + 1
        viewModelScope.launch {
            val result = if (dynamics) repository.getDynamics(mpUid, index, PAGE_SIZE)
            else repository.getShareRecords(mpUid, index, PAGE_SIZE)
            when (result) {
                is RequestResult.Success -> {
                    pageIndex = index
                    val pager = result.data.pager
                    pageData.value = Page(result.data.list ?: emptyList(), refresh, pager != null && !pager.isLastPage())
                }
                is RequestResult.Error -> view.onLoadError(result.message)
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
