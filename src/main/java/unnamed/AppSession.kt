/*
 * Gives the logged-in user's id by looking up the login service through ARouter on each call.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.common.services.ILoginService

class AppSession private constructor() {
    /** 未登录时为 0 */
    fun currentUserId(): Int {
        val service = ARouter.getInstance().navigation(ILoginService::class.java)
        return if (service.isLogin()) service.getUserInfo().bfoUser.id else 0
    }

    companion object {
        @JvmField
        val instance = AppSession()
    }
}
