package unnamed

import java.io.Serializable

/** Base of every bean the server sends. */
open class CardInfo : Serializable
