/*
 * Fetches the newest app version for the installed version code on an IO thread. On success it
 * stores the reported version code, or 0 when the server sends none, then returns the result
 * unchanged.
 */
package unnamed

import com.blankj.utilcode.util.AppUtils
import com.evlarix.weilan.bean.common.UpdateAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppModel : BaseModel() {
    /** 查最新版本，版本号存下给 [CommonUtil.isLatestVersion] 用 */
    suspend fun checkUpdate(): RequestResult<UpdateAppInfo> = withContext(Dispatchers.IO) {
        val result = ApiClientHolder.instance.appApi().checkUpdate(AppUtils.getAppVersionCode()).await().result()
        if (result is RequestResult.Success) {
            MmkvHelper.getInstance().mmkv.encode(CommonUtil.KEY_LATEST_VERSION_CODE, result.data.currentVersionCode ?: 0)
        }
        result
    }
}
