package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.workbench.MaterialInfo
import kotlinx.coroutines.launch

/** A person's share records, or their activity feed, page by page. */
class UserRecordsViewModel : BaseViewModel<IBaseView, UserRepository>() {
    /** A loaded page: its records, whether it starts the list anew, and whether more pages follow. */
    class Page(val list: List<MaterialInfo>, val refresh: Boolean, val hasMore: Boolean)

    val pageData = MutableLiveData<Page>()
    private var pageIndex = 0

    init {
        repository = UserRepository()
    }

    /** The first page when [refresh], else the next one; [dynamics] picks the activity feed. */
    fun load(mpUid: Int, dynamics: Boolean, refresh: Boolean) {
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
