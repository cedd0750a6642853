package unnamed

import com.evlarix.weilan.bean.PagerInfo
import java.lang.reflect.ParameterizedType

/**
 * Base of the paged list view models: [refresh] starts again from the first page, [onLoadMore]
 * asks for the page after the last one loaded ([PagerInfo.offset] is the page to ask for). The model
 * is made from the subclass's second type argument.
 */
abstract class BaseListViewModel<V : ListPageView, R> : BaseViewModel<V, R>() {
    init {
        val model = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1) as? Class<*>
        @Suppress("UNCHECKED_CAST")
        if (model != null) repository = model.getDeclaredConstructor().newInstance() as R
    }

    var pagerInfo: PagerInfo? = null
        private set

    /** Whether the page being loaded replaces the list. */
    var isRefresh: Boolean = true
        private set

    override fun refresh() {
        isRefresh = true
        pagerInfo?.refreshReset()
    }

    open fun onLoadMore() {
        isRefresh = false
        pagerInfo?.let { it.offset = it.pageIndex + 1 }
    }

    /** The pager of the page just loaded. */
    fun updatePager(pager: PagerInfo?) {
        pagerInfo = pager
    }

    /** The last page loaded (1 before any). */
    fun currentPage(): Int = pagerInfo?.pageIndex?.takeIf { it > 0 } ?: 1
}
