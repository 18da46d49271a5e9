/*
 * Holds a single optional integer threshold value, which may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class OtherAmount(
    val thresholdValue: Int?
)
