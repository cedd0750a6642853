/*
 * An empty class whose type alone carries meaning to whoever receives it.
 */
package unnamed

class LoginSuccessEvent
