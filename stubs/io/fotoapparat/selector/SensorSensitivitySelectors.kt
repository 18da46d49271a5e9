// Stand-in for the Fotoapparat camera library (not served by any registry): picking a sensor sensitivity (ISO).
package io.fotoapparat.selector

fun highestSensorSensitivity(): (Iterable<Int>) -> Int? = { it.maxOrNull() }
