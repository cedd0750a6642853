package unnamed

/** 未读消息数变化，主页消息标签显示 */
class UnreadCountEvent(val value: Int?)
