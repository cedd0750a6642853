package unnamed

/** A customer's info was edited: lists and details showing it reload. */
class CustomerChangedEvent
