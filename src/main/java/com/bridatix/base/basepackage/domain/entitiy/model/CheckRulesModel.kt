/*
 * status defaults to false and businessType to TAG, but amount has no default and must always be
 * passed.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType

data class CheckRulesModel(
    val status: Boolean = false,
    val amount: String?,
    val businessType: BusinessType? = BusinessType.TAG
)
