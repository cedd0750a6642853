/*
 * Loads the current user's card for the profile page. loadData calls getUserDetail(0) and posts a
 * filled CardInfoModel, or passes the error message to the view, and refresh repeats the load.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** 我的页：当前用户名片 */
class ItemPresenter : BaseViewModel<IBaseView, UserRepository>() {
    private val cardInfoData = MutableLiveData<CardInfoModel>()

    init {
        repository = UserRepository()
    }

    fun getCardInfo(): MutableLiveData<CardInfoModel> = cardInfoData

    /** 本人名片，可编辑 */
    fun isEditable(): Boolean = true

    fun loadData() {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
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
