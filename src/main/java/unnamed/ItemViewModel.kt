package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** The signature editor: the signed-in user's signature, edited in [getTextLiveData] and saved. */
class ItemViewModel : BaseViewModel<IBaseView, UserRepository>() {
    private val textLiveData = LiveField<String>()

    init {
        repository = UserRepository()
    }

    fun getTextLiveData(): LiveField<String> = textLiveData

    /** Shows the signature the server has. */
    fun initData() {
        viewModelScope.launch {
            when (val result = repository.getUserDetail(0)) {
                is RequestResult.Success -> textLiveData.value = result.data.signature ?: ""
                is RequestResult.Error -> view.showMessage(result.message)
            }
        }
    }

    fun saveSignInfo() {
        viewModelScope.launch {
            when (val result = repository.saveSignature(textLiveData.value?.trim() ?: "")) {
                is RequestResult.Success -> view.showMessage("保存成功")
                is RequestResult.Error -> view.showMessage(result.message)
            }
        }
    }
}
