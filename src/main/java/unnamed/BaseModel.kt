package unnamed

/** Base of the models that talk to the server. */
open class BaseModel
