/*
 * Describes one fence area with a name, availability flag, two messages and a borders string.
 * centerPoint has no default, so Kotlin callers must pass it.
 */
package com.bridatix.model.mopedmodels

import com.bridatix.model.definitions.Defaults

data class FenceBorderModel(
    val name: String? = Defaults.emptyString(),
    val opAvailable: Boolean? = Defaults.emptyBoolean(),
    val msgEn: String? = Defaults.emptyString(),
    val msgTr: String? = Defaults.emptyString(),
    val borders: String? = Defaults.emptyString(),
    val centerPoint: LatLonModel?,
    val showCenterPoint: Boolean? = Defaults.emptyBoolean()
)
