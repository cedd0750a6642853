package unnamed

/** The signed-in user's profile changed: screens showing it load it again. */
class UserInfoRefreshEvent
