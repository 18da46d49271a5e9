// Stand-in for the Fotoapparat camera library (not served by any registry): picking a resolution.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Resolution

fun highestResolution(): (Iterable<Resolution>) -> Resolution? = { it.maxByOrNull(Resolution::area) }
