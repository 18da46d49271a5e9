/*
 * Holds one trip review's details: a score defaulting to Defaults.emptyNumber(), integer feedback
 * entries, optional text, and two flags that start false.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class TripReviewDetailModel(
    val score: Int = Defaults.emptyNumber(),
    val feedbacks: List<Int> = listOf(),
    val description: String? = null,
    val isBlacklisted: Boolean = false,
    val isFavorited: Boolean = false,
)
