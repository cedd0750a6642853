package unnamed

/** The number of unread messages changed: the main screen's message tab shows it. */
class UnreadCountEvent(val value: Int?)
