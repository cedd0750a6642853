package unnamed

/**
 * The customer-service chat. Its SDK is not part of this app's sources, so no chat session is
 * ever opened and [release] has nothing to let go of.
 */
object ChatManager {
    fun release() {}
}
