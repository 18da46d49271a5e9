// Stand-in for the Fotoapparat camera library (not served by any registry): picking a camera.
package io.fotoapparat.selector

import io.fotoapparat.parameter.LensPosition

fun back(): (Iterable<LensPosition>) -> LensPosition? = { it.firstOrNull { p -> p == LensPosition.Back } }

fun external(): (Iterable<LensPosition>) -> LensPosition? = { it.firstOrNull { p -> p == LensPosition.External } }
