package unnamed

import com.blankj.utilcode.util.AppUtils
import com.evlarix.weilan.bean.common.UpdateAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app-wide requests: the update check and the statistics upload. */
class AppModel : BaseModel() {
    /** The newest version; its code is kept for [CommonUtil.isLatestVersion]. */
    suspend fun checkUpdate(): RequestResult<UpdateAppInfo> = withContext(Dispatchers.IO) {
        val result = ApiClientHolder.instance.appApi().checkUpdate(AppUtils.getAppVersionCode()).await().result()
        if (result is RequestResult.Success) {
            MmkvHelper.getInstance().mmkv.encode(CommonUtil.KEY_LATEST_VERSION_CODE, result.data.currentVersionCode ?: 0)
        }
        result
    }
}
