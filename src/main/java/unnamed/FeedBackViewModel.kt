/*
 * Submits a feedback entry through UserRepository and shows loading while it runs; on success the
 * view shows a thank-you message and finishes, and on error it shows the returned message and
 * stays open.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class FeedBackViewModel : BaseViewModel<IBaseView, UserRepository>() {
    fun initData() {
        // The repository is assigned here and nowhere else in this class, so initData has to run
        // before submitFeedback.
        repository = UserRepository()
    }

    fun submitFeedback(type: Int, contact: String, content: String) {
        view.showLoading()
        viewModelScope.launch {
            val result = repository.submitFeedback(type, contact, content)
            view.hideLoading()
            when (result) {
                is RequestResult.Success -> {
                    view.showMessage("提交成功，感谢您的反馈")
                    view.finish()
                }
                is RequestResult.Error -> view.showMessage(result.message)
            }
        }
    }
}
