package unnamed

/** Answers from WeChat: the authorisation code of a login, or a finished share. */
interface ShareLoginListener {
    fun onAuthCode(code: String)

    fun onShareSuccess() {}
}
