/*
 * Closed badge state: either Hidden, or Visible with a RED or GREEN style.
 */
package com.bridatix.main.domain.model

sealed class BadgeState {
    object Hidden : BadgeState()
    data class Visible(val style: MainPageCampaignVariant.BadgeStyle) : BadgeState()
}
