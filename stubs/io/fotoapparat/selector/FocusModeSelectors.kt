// Stand-in for the Fotoapparat camera library (not served by any registry): picking a focus mode.
package io.fotoapparat.selector

import io.fotoapparat.parameter.FocusMode

fun continuousFocusPicture(): (Iterable<FocusMode>) -> FocusMode? =
    { it.firstOrNull { f -> f == FocusMode.ContinuousFocusPicture } }
