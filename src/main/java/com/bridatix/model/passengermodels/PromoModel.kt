/*
 * Holds one promo's id, code, texts and reward, with -1 or null meaning unset.
 */
package com.bridatix.model.passengermodels

data class PromoModel(
    val id: Int = -1,
    val code: String? = null,
    val title: String? = null,
    val description: String? = null,
    val rewardType: Int = -1,
    val rewardAmount: String? = null,
)
