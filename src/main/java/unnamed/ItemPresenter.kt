package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The Mine tab's summary: the signed-in user's card. */
class ItemPresenter : BaseViewModel<IBaseView, UserRepository>() {
    private val cardInfoData = LiveField<CardInfoModel>()

    init {
        repository = UserRepository()
    }

    fun getCardInfo(): LiveField<CardInfoModel> = cardInfoData

    /** Mine shows the signed-in user's own card, which they may edit. */
    fun isEditable(): Boolean = true

    fun loadData() {
        viewModelScope.launch {
            when (val result = repository.getUserDetail(0)) {
                is RequestResult.Success -> cardInfoData.value = CardInfoModel().fillFrom(result.data)
                is RequestResult.Error -> view.onLoadError(result.message)
            }
        }
    }

    override fun refresh() {
        loadData()
    }
}
