/*
 * Holds at most one promo campaign and its applied flag in process memory. savePromoState replaces
 * any earlier value, getPromoState returns it or null, and clearPromoState resets it.
 */
package com.bridatix.util

import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel

object PromoCodeSessionManager {
    private var currentPromoState: PromoState? = null
    fun savePromoState(
        campaign: HomeGreenWallCampaignModel,
        isApplied: Boolean
    ) {
        currentPromoState = PromoState(
            campaign = campaign,
            isApplied = isApplied
        )
    }
    fun getPromoState(): PromoState? {
        return currentPromoState
    }
    fun clearPromoState() {
        currentPromoState = null
    }
    data class PromoState(
        val campaign: HomeGreenWallCampaignModel,
        val isApplied: Boolean
    )
}
