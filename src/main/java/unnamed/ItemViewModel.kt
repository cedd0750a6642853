/*
 * Edits the user's signature. initData loads it into textLiveData, which the screen edits, and
 * saveSignInfo sends the trimmed text back; both report failures through showMessage.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 个性签名编辑 */
class ItemViewModel : BaseViewModel<IBaseView, UserRepository>() {
    private val textLiveData = MutableLiveData<String>()

    init {
        repository = UserRepository()
    }

    fun getTextLiveData(): MutableLiveData<String> = textLiveData

    fun initData() {
        viewModelScope.launch {
            // A missing signature becomes an empty string, so the editor starts blank.
            when (val result = repository.getUserDetail(0)) {
                is RequestResult.Success -> textLiveData.value = result.data.signature ?: ""
                is RequestResult.Error -> view.showMessage(result.message)
            }
        }
    }

    fun saveSignInfo() {
        viewModelScope.launch {
            // A null value is saved as an empty string; leading and trailing spaces are dropped
            // first.
            when (val result = repository.saveSignature(textLiveData.value?.trim() ?: "")) {
                is RequestResult.Success -> view.showMessage("保存成功")
                is RequestResult.Error -> view.showMessage(result.message)
            }
        }
    }
}
