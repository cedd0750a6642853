/*
 * Loads one user's card detail and publishes it as read-only LiveData. loadUserDetail remembers
 * the id so refresh can repeat the last request; before the first load, refresh does nothing.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BusinessCardViewModel : BaseViewModel<IBaseView, UserRepository>() {
    private val userDetail = MutableLiveData<CardInfoModel>()
    private var mpUserId: Int? = null

    init {
        repository = UserRepository()
    }

    fun getUserDetail(): LiveData<CardInfoModel> = userDetail

    /** [mpUserId] 为 0 表示当前登录用户 */
    fun loadUserDetail(mpUserId: Int) {
        this.mpUserId = mpUserId
        viewModelScope.launch {
            // Success replaces the LiveData value; an error is only shown, and the previous detail
            // stays in place.
            when (val result = repository.getUserDetail(mpUserId)) {
                is RequestResult.Success -> userDetail.value = CardInfoModel().fillFrom(result.data)
                is RequestResult.Error -> view.showMessage(result.message)
            }
        }
    }

    override fun refresh() {
        mpUserId?.let { loadUserDetail(it) }
    }
}
