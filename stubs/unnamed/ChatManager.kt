// 替身：客服聊天 SDK（仓库不提供）。从不打开会话，release 无需释放什么。
package unnamed

object ChatManager {
    fun release() {}
}
