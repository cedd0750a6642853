/*
 * Holds the card being edited in cardInfo. initData puts in a blank CardInfoModel only when there
 * is none yet. loadCardInfo replaces it with one filled from the signed-in user's detail.
 * saveCardInfo checks the current value, sends it through UserRepository and reports the outcome
 * to the view. Both requests run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.base.activity.MvvmBaseActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/** 编辑名片 */
class ProfileViewModel : BaseViewModel<MvvmBaseActivity<*, *>, UserRepository>() {
    val cardInfo = MutableLiveData<CardInfoModel>()

    init {
        repository = UserRepository()
    }

    /** 名片加载前先给空白名片 */
    fun initData() {
        if (cardInfo.value == null) cardInfo.value = CardInfoModel()
    }

    fun loadCardInfo() {
        viewModelScope.launch {
            // Id 0 asks for the current user. A successful load replaces whatever card was in
            // cardInfo, including unsaved edits.
            when (val result = repository.getUserDetail(0)) {
                is RequestResult.Success -> cardInfo.value = CardInfoModel().fillFrom(result.data)
                is RequestResult.Error -> view.showMessage(result.message)
            }
        }
    }

    /** 校验通过才保存；保存后通知我的页和个人中心刷新 */
    fun saveCardInfo() {
        val card = cardInfo.value
        // A missing card and one that fails validateInput both end here with an empty message, so
        // the view cannot tell them apart by text.
        if (card == null || !card.validateInput()) {
            view.onFailure("")
            return
        }
        viewModelScope.launch {
            when (val result = repository.saveCardInfo(card)) {
                is RequestResult.Success -> {
                    // The two refresh events are posted only after the server accepts the save and
                    // before onSuccess. A failed save posts nothing.
                    EventBus.getDefault().post(RefreshEvent())
                    EventBus.getDefault().post(UserInfoRefreshEvent())
                    view.onSuccess()
                }
                is RequestResult.Error -> view.onFailure(result.message)
            }
        }
    }
}
