package unnamed

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' view models: V is the screen's contract, M the model that talks to the
 * server. The screen attaches itself as the view when it creates the view model.
 */
abstract class BaseViewModel<V, M> : ViewModel() {
    private var ui: Any? = null

    private var repo: Any? = null

    /** The model, also read as [model] and [viewModel] by some subclasses. */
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

    var viewModel: M
        get() = repository
        set(value) {
            repository = value
        }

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

    open fun createViewModel() {}

    open fun init() {}

    open fun loadAll() {}

    open fun refresh() {}
}
