package com.bridatix.menu.campaign.domain

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.bridatix.local.pokey.PoKeyProperties

/**
 * UI state for a campaign badge.
 */
data class CampaignBadgeUi(
    val visible: Boolean,
    @DrawableRes val backgroundRes: Int? = null,
    val iconVisible: Boolean = false,
    @DrawableRes val iconRes: Int? = null,
    val textKey: PoKeyProperties? = null,
    @ColorRes val textColorRes: Int? = null,
    @StyleRes val textAppearanceRes: Int? = null
)
