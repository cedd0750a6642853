/*
 * Callbacks a view model uses to drive its screen; every method except finish has an empty
 * default, so implementers override only what they show.
 */
package unnamed

interface IBaseView {
    fun showContent() {}
    fun showLoading() {}
    fun hideLoading() {}
    fun showFailure(s: String) {}
    fun showError(message: String) {}
    fun showMessage(message: String) {}
    fun onLoadError(message: String?) {}
    fun onRequestError(message: String?) {}
    fun finishPage() {}
    fun finish()
}
