package com.evlarix.common.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.evlarix.common.bean.UserBean

/** The signed-in user, found through ARouter.navigation(ILoginService::class.java). */
interface ILoginService : IProvider {
    fun isLogin(): Boolean

    fun getUserInfo(): UserBean

    fun saveUserInfo(user: UserBean)

    fun clearUserInfo()

    /** Signs out: the stored user and the login headers are dropped. */
    fun logout()

    /** Whether [mpUid] is the signed-in user (0 stands for oneself). */
    fun isCurrentUser(mpUid: Int): Boolean
}
