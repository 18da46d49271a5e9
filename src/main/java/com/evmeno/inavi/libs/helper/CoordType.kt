/*
 * Coordinate system kinds, each tagged with a fixed integer code.
 */
package com.evmeno.inavi.libs.helper

enum class CoordType(val value: Int) {
    CUSTOM(0), WGS84(1), EPSG3857(2),
}
