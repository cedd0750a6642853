/*
 * Each refreshData call launches two independent requests. The update check posts its info only
 * when CommonUtil reports that the installed version is not the latest. The unread request posts
 * the total count.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.common.UpdateAppInfo
import kotlinx.coroutines.launch

/** 主页：新版本提示与消息角标未读数 */
class MainViewModel : BaseViewModel<IBaseView, AppModel>() {
    val updateInfoLiveData = MutableLiveData<UpdateAppInfo>()
    val unreadLiveData = MutableLiveData<Int?>()

    fun refreshData() {
        // repository is reassigned on every call, before either coroutine reads it.
        repository = AppModel()
        viewModelScope.launch {
            val result = repository.checkUpdate()
            if (result is RequestResult.Success && !CommonUtil.isLatestVersion()) {
                updateInfoLiveData.value = result.data
            }
        }
        viewModelScope.launch {
            val result = ApiClientHolder.instance.messageApi().getUnreadCount().await().result()
            // A failed request leaves the LiveData unchanged.
            if (result is RequestResult.Success) unreadLiveData.value = result.data
        }
    }
}
