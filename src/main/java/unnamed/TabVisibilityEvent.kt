package unnamed

/** Shows (true) or hides (false) the main screen's tab bar. */
class TabVisibilityEvent(val value: Boolean)
