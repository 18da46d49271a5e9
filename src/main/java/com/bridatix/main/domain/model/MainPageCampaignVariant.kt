/*
 * Six campaign variants, each pairing an optional badge colour with a banner flag, chosen from an
 * integer remote-config value; derived properties report whether a badge exists and whether
 * anything is shown.
 */
package com.bridatix.main.domain.model

enum class MainPageCampaignVariant(
    val badgeStyle: BadgeStyle?,
    val showCampaignBanner: Boolean
) {
    RED_BADGE(badgeStyle = BadgeStyle.RED, showCampaignBanner = false),
    GREEN_BADGE(badgeStyle = BadgeStyle.GREEN, showCampaignBanner = false),
    CAMPAIGN_BANNER(badgeStyle = null, showCampaignBanner = true),
    RED_BADGE_WITH_BANNER(badgeStyle = BadgeStyle.RED, showCampaignBanner = true),
    GREEN_BADGE_WITH_BANNER(badgeStyle = BadgeStyle.GREEN, showCampaignBanner = true),
    DEFAULT(badgeStyle = null, showCampaignBanner = false);

    enum class BadgeStyle {
        RED, GREEN
    }

    val hasBadge: Boolean
        get() = badgeStyle != null

    /**
     * False only for DEFAULT, the one entry with neither a badge nor a banner.
     */
    val needsApiCall: Boolean
        get() = hasBadge || showCampaignBanner

    companion object {
        /**
         * Any value outside 1..5 maps to DEFAULT, so 0, -1 or 6 all yield DEFAULT.
         */
        fun fromRemoteConfig(value: Int): MainPageCampaignVariant {
            return when (value) {
                1 -> RED_BADGE
                2 -> GREEN_BADGE
                3 -> CAMPAIGN_BANNER
                4 -> RED_BADGE_WITH_BANNER
                5 -> GREEN_BADGE_WITH_BANNER
                else -> DEFAULT
            }
        }
    }
}
