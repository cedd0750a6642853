package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** A person's card, for the business-card screens. */
class BusinessCardViewModel : BaseViewModel<IBaseView, UserRepository>() {
    private val userDetail = MutableLiveData<CardInfoModel>()
    private var mpUserId: Int? = null

    init {
        repository = UserRepository()
    }

    fun getUserDetail(): LiveData<CardInfoModel> = userDetail

    /** [mpUserId] 0 is the signed-in user. */
    fun loadUserDetail(mpUserId: Int) {
        this.mpUserId = mpUserId
        viewModelScope.launch {
            when (val result = repository.getUserDetail(mpUserId)) {
                is RequestResult.Success -> userDetail.value = CardInfoModel().fillFrom(result.data)
                is RequestResult.Error -> view.showMessage(result.message)
            }
        }
    }

    /** Loads the card asked for last again. */
    override fun refresh() {
        mpUserId?.let { loadUserDetail(it) }
    }
}
