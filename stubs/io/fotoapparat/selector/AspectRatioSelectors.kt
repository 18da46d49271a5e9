// Stand-in for the Fotoapparat camera library (not served by any registry): picking among the 4:3 resolutions.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Resolution

/** Applies [selector] to the 4:3 resolutions only. */
fun standardRatio(selector: (Iterable<Resolution>) -> Resolution?): (Iterable<Resolution>) -> Resolution? =
    { options -> selector(options.filter { it.width * 3 == it.height * 4 || it.height * 3 == it.width * 4 }) }
