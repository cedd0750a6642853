package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.common.UpdateAppInfo
import kotlinx.coroutines.launch

/** The main screen: a newer version to offer, and the unread message count of the message tab's badge. */
class MainViewModel : BaseViewModel<IBaseView, AppModel>() {
    /** Set only when the server has a newer version than this one. */
    val updateInfoLiveData = MutableLiveData<UpdateAppInfo>()
    val unreadLiveData = MutableLiveData<Int?>()

    fun refreshData() {
        repository = AppModel()
        viewModelScope.launch {
            val result = repository.checkUpdate()
            if (result is RequestResult.Success && !CommonUtil.isLatestVersion()) {
                updateInfoLiveData.value = result.data
            }
        }
        viewModelScope.launch {
            val result = ApiClientHolder.instance.messageApi().getUnreadCount().await().result()
            if (result is RequestResult.Success) unreadLiveData.value = result.data
        }
    }
}
