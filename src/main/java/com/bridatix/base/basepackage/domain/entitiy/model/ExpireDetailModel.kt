/*
 * Wraps one optional day count, which is null when it is not supplied.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class ExpireDetailModel(
    val days: Int? = null
)
