/*
 * Holds a page's view and model as untyped references and casts them to V and M on each read. All
 * three view getters return the same reference, and repository and model share one store;
 * subclasses override the open hooks, which do nothing here.
 */
package unnamed

import androidx.lifecycle.ViewModel

/** 页面 VM 基类：V 为页面接口，M 为 model；页面创建 VM 时把自己挂为 view */
abstract class BaseViewModel<V, M> : ViewModel() {
    private var ui: Any? = null

    private var repo: Any? = null

    /** 即 model，部分子类以 [model] 读取 */
    @Suppress("UNCHECKED_CAST")
    var repository: M
        get() = repo as M
        set(value) {
            repo = value
        }

    var model: M
        get() = repository
        set(value) {
            repository = value
        }

    /**
     * Must run before view or any of its aliases is read; BaseVmFragment calls it right after
     * creating the view model.
     */
    fun attachUi(ui: Any) {
        this.ui = ui
    }

    @Suppress("UNCHECKED_CAST")
    val view: V
        get() = ui as V

    fun pageView(): V = view

    fun uiState(): V = view

    fun navigator(): V = view

    open fun setupModel() {}

    open fun init() {}

    open fun loadAll() {}

    open fun refresh() {}
}
