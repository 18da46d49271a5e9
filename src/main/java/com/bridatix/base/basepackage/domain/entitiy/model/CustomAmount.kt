/*
 * Holds a custom amount setting: enabled flag, index and amount bounds, all nullable with
 * defaults.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class CustomAmount(
    val enabled:Boolean? = Defaults.emptyBoolean(),
    val index : Int? = Defaults.emptyNumber(),
    val minAmount:Int? = Defaults.emptyNumber(),
    val maxAmount : Int? = Defaults.emptyNumber())
