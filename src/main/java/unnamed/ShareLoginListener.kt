/*
 * The auth-code callback is required. onShareSuccess has an empty default body, so implementers
 * override it only when needed.
 */
package unnamed

/** 微信回调：登录授权码、分享完成 */
interface ShareLoginListener {
    fun onAuthCode(code: String)

    fun onShareSuccess() {}
}
