package unnamed

/** Posted on the EventBus when the pages showing the user's data should load it again. */
class RefreshEvent
