/*
 * Closed choice between a Campaign banner carrying display text and a promo code, and the
 * data-less Invite singleton.
 */
package com.bridatix.main.domain.model

import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource

sealed class BannerState {
    /**
     * Only the four strings are required; campaignSource defaults to TAG, and the id, type and
     * refId default to null.
     */
    data class Campaign(
        val title: String,
        val subtitle: String,
        val buttonText: String,
        val promoCode: String,
        val campaignSource: CampaignSource = CampaignSource.TAG,
        val campaignId: String? = null,
        val campaignType: Int? = null,
        val refId: Int? = null,
    ) : BannerState()

    object Invite : BannerState()
}
