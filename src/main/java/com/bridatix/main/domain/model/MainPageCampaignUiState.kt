package com.bridatix.main.domain.model

/**
 * Defaults hide both badges and pick the invite banner, so a default instance reports hasCampaign
 * false; the flags are recomputed from the fields on every read.
 */
data class MainPageCampaignUiState(
    /** Badge state for tag campaigns */
    val tagBadge: BadgeState = BadgeState.Hidden,
    /** Badge state for courier campaigns */
    val courierBadge: BadgeState = BadgeState.Hidden,
    /** Banner state - either campaign banner or invite banner */
    val banner: BannerState = BannerState.Invite
) {
    /** Whether any tag badge should be visible */
    val isTagBadgeVisible: Boolean
        get() = tagBadge is BadgeState.Visible

    /** Whether any courier badge should be visible */
    val isCourierBadgeVisible: Boolean
        get() = courierBadge is BadgeState.Visible

    /** Whether any campaign-related UI is visible */
    val hasCampaign: Boolean
        get() = isTagBadgeVisible || isCourierBadgeVisible || banner is BannerState.Campaign
}
