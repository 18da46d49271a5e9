/*
 * Holds a named balance total, its English name and an isReal flag, each defaulting through
 * Defaults.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class BalanceModel(
    val isReal: Boolean? = Defaults.emptyBoolean(),
    val name: String? = Defaults.emptyString(),
    val nameEn: String? = Defaults.emptyString(),
    val total: Float? = Defaults.emptyFloat()
)
