/*
 * Turns an HTTP response's code, message and payload into a RequestResult: code 0 with data gives
 * Success, and every other case gives Error. Codes 1001 to 1099 also open the login route unless
 * LoginActivity is already current, and other nonzero codes show a toast in debug builds.
 */
package com.evlarix.weilan.bean

import android.text.TextUtils
import com.evlarix.base.base.BaseApplication
import com.evlarix.weilan.ui.activity.login.LoginActivity
import unnamed.AppManager
import com.alibaba.android.arouter.launcher.ARouter
import unnamed.CardInfo
import unnamed.RequestResult
import unnamed.ToastUtils

/**
 * @Description:    http请求基类
 */
data class ApiResultBean<T>(val code: Int, val message: String, var data: T?) : CardInfo() {
    fun result(): RequestResult<T> {
        if (code == 0) {
            return if (data != null) {
                RequestResult.Success(data!!)
            } else if (TextUtils.isEmpty(message)) {
                RequestResult.Error(-10000, "网络异常,操作失败！")
            } else {
                RequestResult.Error(code, message)
            }
        } else if (code in 1001..1099) {
            if (AppManager.getInstance().currentActivity !is LoginActivity) {
                ARouter.getInstance()
                    .build("/user/login")
                    .withBoolean("key_login_invalid_flag", true)
                    .navigation()
            }
            return RequestResult.Error(code, message)
        } else {
            if (BaseApplication.getInstance().isDebug) {
                ToastUtils.show("$code  $message")
            }
            return RequestResult.Error(code, message)
        }
    }
}
