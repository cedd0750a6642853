/*
 * Login provider that keeps one cached user in memory, mirrored to MMKV as Gson JSON. init
 * restores the stored user and puts its tokens back into the API client headers. logout clears
 * both the stored user and those headers.
 */
package com.evlarix.common.services

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlarix.common.bean.UserBean
import com.google.gson.Gson
import unnamed.ApiClientHolder
import unnamed.MmkvHelper

/** 用户存于 MMKV；启动时把已存用户的 token 放回请求头 */
@Route(path = "/common/service/login")
class LoginServiceImpl : ILoginService {
    private var user: UserBean? = null

    /**
     * A missing or empty stored value leaves user null, and no headers are set.
     */
    override fun init(context: Context) {
        val json = MmkvHelper.getInstance().mmkv.decodeString(KEY_USER)
        user = if (json.isNullOrEmpty()) null else Gson().fromJson(json, UserBean::class.java)
        user?.let {
            ApiClientHolder.instance.setHeader("X-BFO-TOKEN", it.token)
            ApiClientHolder.instance.setHeader("X-BFO-REFRESHTOKEN", it.refreshToken)
        }
    }

    /**
     * Logged in only when a user exists and its token is non-empty.
     */
    override fun isLogin(): Boolean = !user?.token.isNullOrEmpty()

    /**
     * Throws when nobody is stored, so callers should check isLogin first.
     */
    override fun getUserInfo(): UserBean = user ?: throw IllegalStateException("nobody is signed in")

    override fun saveUserInfo(user: UserBean) {
        this.user = user
        MmkvHelper.getInstance().mmkv.encode(KEY_USER, Gson().toJson(user))
    }

    override fun clearUserInfo() {
        user = null
        MmkvHelper.getInstance().mmkv.removeValueForKey(KEY_USER)
    }

    override fun logout() {
        clearUserInfo()
        ApiClientHolder.instance.removeHeader("X-BFO-TOKEN")
        ApiClientHolder.instance.removeHeader("X-BFO-REFRESHTOKEN")
    }

    /**
     * 0 always counts as the current user. Any other id must equal the stored user's bfoUser id,
     * and with no user stored it is false.
     */
    override fun isCurrentUser(mpUid: Int): Boolean = mpUid == 0 || mpUid == user?.bfoUser?.id

    private companion object {
        const val KEY_USER = "key_login_user_info"
    }
}
