/*
 * Holds a point array with its geometry type, optionally starting empty.
 */
package com.evmeno.inavi.libs.helper

data class Feature(var points: Array<Point>, var featureType: FeatureType) {
    constructor(featureType: FeatureType) : this(
        arrayOf(),
        featureType
    )
}
