package unnamed

/** What a view model may ask of its screen; the base activity and fragment answer each call. */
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

/** The login screens' contract. */
typealias LoginView = IBaseView
