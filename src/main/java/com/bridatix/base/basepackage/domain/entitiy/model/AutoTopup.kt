/*
 * Holds auto top-up settings; index defaults to 0, the others through Defaults.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class AutoTopup(
    val enabled: Boolean? = Defaults.emptyBoolean(),
    val index: Int? = 0,
    val amount: Double? = Defaults.emptyDouble()
)
