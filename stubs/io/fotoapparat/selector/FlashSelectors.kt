// Stand-in for the Fotoapparat camera library (not served by any registry): picking a flash mode.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash

fun torch(): (Iterable<Flash>) -> Flash? = { it.firstOrNull { f -> f == Flash.Torch } }

fun off(): (Iterable<Flash>) -> Flash? = { it.firstOrNull { f -> f == Flash.Off } }
