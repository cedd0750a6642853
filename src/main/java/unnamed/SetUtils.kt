/*
 * Builds an immutable one-element set, and a null item is allowed.
 */
package unnamed

import java.util.Collections

fun <T> singleton(item: T): Set<T> = Collections.singleton(item)
