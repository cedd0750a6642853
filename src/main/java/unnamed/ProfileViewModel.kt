package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.base.activity.MvvmBaseActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** The card editor: the signed-in user's card, edited in [cardInfo] and saved. */
class ProfileViewModel : BaseViewModel<MvvmBaseActivity<*, *>, UserRepository>() {
    val cardInfo = MutableLiveData<CardInfoModel>()

    init {
        repository = UserRepository()
    }

    /** A blank card to edit until the saved one arrives. */
    fun initData() {
        if (cardInfo.value == null) cardInfo.value = CardInfoModel()
    }

    fun loadCardInfo() {
        viewModelScope.launch {
            when (val result = repository.getUserDetail(0)) {
                is RequestResult.Success -> cardInfo.value = CardInfoModel().fillFrom(result.data)
                is RequestResult.Error -> view.showMessage(result.message)
            }
        }
    }

    /** Saves the card once it is valid (the card tells what is wrong); the Mine tab and person center reload it. */
    fun saveCardInfo() {
        val card = cardInfo.value
        if (card == null || !card.validateInput()) {
            view.onFailure("")
            return
        }
        viewModelScope.launch {
            when (val result = repository.saveCardInfo(card)) {
                is RequestResult.Success -> {
                    EventBus.getDefault().post(RefreshEvent())
                    EventBus.getDefault().post(UserInfoRefreshEvent())
                    view.onSuccess()
                }
                is RequestResult.Error -> view.onFailure(result.message)
            }
        }
    }
}
