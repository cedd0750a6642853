package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.evlarix.common.services.ILoginService

/** The signed-in session, as the statistics see it. */
class AppSession private constructor() {
    /** The signed-in user's id, 0 when nobody is signed in. */
    fun currentUserId(): Int {
        val service = ARouter.getInstance().navigation(ILoginService::class.java)
        return if (service.isLogin()) service.getUserInfo().bfoUser.id else 0
    }

    companion object {
        @JvmField
        val instance = AppSession()
    }
}
