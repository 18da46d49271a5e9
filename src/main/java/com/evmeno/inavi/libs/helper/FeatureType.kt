/*
 * Geometry kinds for a feature, each with a fixed integer code.
 */
package com.evmeno.inavi.libs.helper

enum class FeatureType(val value: Int) {
    POINT(0),LINESTRING(1),POLYGON(2)
}
