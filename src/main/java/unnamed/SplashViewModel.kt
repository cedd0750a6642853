/*
 * Checks for an app update. After initData sets the AppModel repository, requestUpdateInfo fetches
 * in viewModelScope. It publishes the result through the read-only LiveData from getUpdateInfo, or
 * passes the error message to the view.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlarix.weilan.bean.common.UpdateAppInfo
import kotlinx.coroutines.launch

/** 启动页：检查新版本 */
class SplashViewModel : BaseViewModel<IBaseView, AppModel>() {
    private val updateInfo = MutableLiveData<UpdateAppInfo>()

    /**
     * Must run before requestUpdateInfo, because the repository is set here rather than in init.
     */
    fun initData() {
        repository = AppModel()
    }

    fun getUpdateInfo(): LiveData<UpdateAppInfo> = updateInfo

    fun requestUpdateInfo() {
        viewModelScope.launch {
            when (val result = repository.checkUpdate()) {
                is RequestResult.Success -> updateInfo.value = result.data
                is RequestResult.Error -> view.showFailure(result.message)
            }
        }
    }
}
