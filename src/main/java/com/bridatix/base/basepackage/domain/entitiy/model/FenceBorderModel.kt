/*
 * Holds a named area's availability flag, two message strings, border and polyline strings, and a
 * center point. Every field except centerPoint has a default from Defaults.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class FenceBorderModel(
    val name: String? = Defaults.emptyString(),
    val opAvailable: Boolean = Defaults.emptyBoolean(),
    val msgEn: String? = Defaults.emptyString(),
    val msgTr: String? = Defaults.emptyString(),
    val borders: String? = Defaults.emptyString(),
    val centerPoint: LatLonModel?,
    val showCenterPoint: Boolean? = Defaults.emptyBoolean(),
    val borderPolyline: String? = Defaults.emptyString()
)
