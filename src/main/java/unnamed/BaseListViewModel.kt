/*
 * Paging base for list view models. refresh and onLoadMore set isRefresh and move the pager's
 * offset, and updatePager replaces the pager state.
 */
package unnamed

import com.evlarix.weilan.bean.PagerInfo
import java.lang.reflect.ParameterizedType

/** 分页列表 VM 基类；[PagerInfo.offset] 为下次请求的页码，model 由子类第二个类型参数创建 */
abstract class BaseListViewModel<V : ListPageView, R> : BaseViewModel<V, R>() {
    init {
        // Reads the direct superclass's second type argument; for X : BaseListViewModel<V,
        // FooRepo>, FooRepo is built through its no-arg constructor. For deeper subclasses model
        // is null and nothing is assigned here.
        val model = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1) as? Class<*>
        @Suppress("UNCHECKED_CAST")
        if (model != null) repository = model.getDeclaredConstructor().newInstance() as R
    }

    var pagerInfo: PagerInfo? = null
        private set

    /** 当前加载的页是否替换列表 */
    var isRefresh: Boolean = true
        private set

    override fun refresh() {
        isRefresh = true
        pagerInfo?.refreshReset()
    }

    open fun onLoadMore() {
        isRefresh = false
        // The next page is one past the last loaded; pageIndex 2 gives offset 3.
        pagerInfo?.let { it.offset = it.pageIndex + 1 }
    }

    fun updatePager(pager: PagerInfo?) {
        pagerInfo = pager
    }

    /** 已加载的最后一页，未加载时为 1 */
    fun currentPage(): Int = pagerInfo?.pageIndex?.takeIf { it > 0 } ?: 1
}
