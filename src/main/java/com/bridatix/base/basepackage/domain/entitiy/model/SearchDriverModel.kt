/*
 * Holds nullable driver-search timings, a Long cancel-button duration and an Int duration.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class SearchDriverModel(
    val cancelButtonDuration: Long?,
    val duration: Int?
)
