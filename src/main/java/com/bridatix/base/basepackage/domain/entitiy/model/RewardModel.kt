/*
 * Reward data whose numeric fields default to -1 and dates to null when absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class RewardModel(
    val id: Int = -1,
    val type: Int = -1,
    val amount: Int = -1,
    val maxEarningPerUser: Int = -1,
    val startDate: String? = null,
    val endDate: String? = null
)
