// Stand-in for the Fotoapparat camera library (not served by any registry): combining selectors.
package io.fotoapparat.selector

/** The first selector that picks something. */
fun <T> firstAvailable(vararg selectors: (Iterable<T>) -> T?): (Iterable<T>) -> T? = { options ->
    selectors.asSequence().mapNotNull { it(options) }.firstOrNull()
}
