/*
 * Provider interface through which other modules read, save and clear the signed-in user, sign
 * out, and match an id against the current user.
 */
package com.evlarix.common.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.evlarix.common.bean.UserBean

/** 登录用户，经 ARouter.navigation(ILoginService::class.java) 取得 */
interface ILoginService : IProvider {
    fun isLogin(): Boolean

    fun getUserInfo(): UserBean

    fun saveUserInfo(user: UserBean)

    fun clearUserInfo()

    /** 退出登录：清除保存的用户和登录请求头 */
    fun logout()

    /** [mpUid] 是否当前用户（0 表示自己） */
    fun isCurrentUser(mpUid: Int): Boolean
}
