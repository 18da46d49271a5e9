// Stand-in for the Fotoapparat camera library (not served by any registry): picking a preview frame-rate range.
package io.fotoapparat.selector

import io.fotoapparat.parameter.FpsRange

fun highestFps(): (Iterable<FpsRange>) -> FpsRange? =
    { it.maxWithOrNull(compareBy<FpsRange> { r -> r.max }.thenBy { r -> r.min }) }
