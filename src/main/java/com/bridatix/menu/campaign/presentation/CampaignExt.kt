/*
 * Turns campaign data into what a campaign row displays. A raw claim status integer is first
 * mapped to ClaimStatusType, then to a CampaignBadgeUi, and renderBadge applies that model to a
 * CampaignRowBinding. The remaining helpers format discount text and remaining-day text, and check
 * whether a campaign CTA resolves to a deep link URI.
 */
package com.bridatix.menu.campaign.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerCampaignCtaModel
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.base.utils.DeepLinkManager
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.CampaignRowBinding
import com.bridatix.menu.campaign.domain.CampaignBadgeUi
import com.bridatix.resource.R

/**
 * Each status gets a fixed badge look. CLAIMABLE omits textColorRes, so it takes CampaignBadgeUi's
 * default; if that default is null, renderBadge paints the text black.
 */
fun ClaimStatusType.toBadgeUi(): CampaignBadgeUi =
    when (this) {
      ClaimStatusType.ALREADY_CLAIMED ->
          CampaignBadgeUi(
              visible = true,
              backgroundRes = null,
              iconVisible = true,
              iconRes = R.drawable.ic_verify_status_verified,
              textKey = PoKeyProperties.activeCampaignLabel,
              textColorRes = R.color.text_accent,
              textAppearanceRes = R.style.label_XS,
          )

      ClaimStatusType.CLAIMED_BUT_NOT_ELIGIBLE ->
          CampaignBadgeUi(
              visible = true,
              backgroundRes = null,
              iconVisible = true,
              iconRes = R.drawable.ic_error,
              textKey = PoKeyProperties.passiveCampaignLabel,
              textColorRes = R.color.text_red,
              textAppearanceRes = R.style.label_XS,
          )

      ClaimStatusType.CLAIMABLE ->
          CampaignBadgeUi(
              visible = true,
              backgroundRes = R.drawable.background_rectangle_radius_full_40_background_white,
              iconVisible = false,
              iconRes = null,
              textKey = PoKeyProperties.joinMidasCampaignLabel,
              textAppearanceRes = R.style.label_2XS,
          )

      // Hiding the badge makes renderBadge show the regular text and end-date views instead.
      ClaimStatusType.NOT_APPLICABLE -> CampaignBadgeUi(visible = false)
    }

/**
 * This is a linear scan over the entries. An integer that matches no entry's value falls back to
 * NOT_APPLICABLE, so the badge is hidden rather than an error being raised.
 */
fun Int.toClaimStatusType(): ClaimStatusType =
    ClaimStatusType.entries.firstOrNull { it.value == this } ?: ClaimStatusType.NOT_APPLICABLE

/**
 * For PERCENTAGE with value 15 the result is "%15". AMOUNT gets a fixed Unicode prefix, and an
 * unknown type returns the bare number.
 */
fun ClaimableCampaigns?.discountValueText(): String {
    return when (this?.discountType) {
        "PERCENTAGE" -> "%" + this.discountValue.toString()
        "AMOUNT" -> "\u20ba" + this.discountValue.toString()
        // This branch covers both a null receiver and a campaign whose discountType is null; both
        // give an empty string.
        null -> ""
        else -> this.discountValue.toString()
    }
}

/**
 * This applies the same formatting to raw values. There is no null case because discountType is
 * non-null.
 */
fun campaignDiscountType(
    discountType: String,
    discountValue: Int,
): String =
    when (discountType) {
      "PERCENTAGE" -> "%" + discountValue.toString()
      "AMOUNT" -> "\u20ba" + discountValue.toString()
      else -> discountValue.toString()
    }

/** False when the CTA or its action is missing, or no URI can be resolved for the action. */
fun PassengerCampaignCtaModel?.hasResolvableCampaignCta(): Boolean {
    val cta = this ?: return false
    val action = cta.action ?: return false
    return DeepLinkManager.uriForPassengerCampaignCta(action) != null
}

/**
 * Returns null for null so the caller can hide the text. Zero uses the last-day text. Any other
 * value, negatives included, is formatted through withArgs; for example, 5 gives
 * withArgs("campaignListRemainingDay", "5").
 */
fun formatRemainingDays(days: Int?): String? {
    return when {
        days == null -> null
        days == 0 -> PoKeys.get(PoKeyProperties.campaignListRemainingLastDay)
        else -> PoKeys.withArgs("campaignListRemainingDay", days.toString())
    }
}

fun CampaignRowBinding.renderBadge(ui: CampaignBadgeUi) {
    // These three visibility toggles run before the early return, so a hidden badge still swaps
    // the date views back into view.
    campaignStatusContainer.visibleIf(ui.visible)
    appCompatTextView.visibleIf(ui.visible.not())
    tvEndDate.visibleIf(ui.visible.not())

    if (ui.visible.not()) return

    if (ui.backgroundRes != null) {
        campaignStatusContainer.setBackgroundResource(ui.backgroundRes)
    } else {
        // Resource 0 clears any background left from an earlier render of the same binding.
        campaignStatusContainer.setBackgroundResource(0)
    }

    ivCampaignStatusIcon.visibleIf(ui.iconVisible)
    if (ui.iconVisible) {
        ui.iconRes?.let { ivCampaignStatusIcon.setImageResource(it) }
    } else {
        // The drawable is cleared so that an icon from a previous render does not remain.
        ivCampaignStatusIcon.setImageDrawable(null)
    }

    // A null textKey or textAppearanceRes leaves the previous text or style untouched.
    ui.textKey?.let { tvCampaignStatus.text = PoKeys.get(it) }
    ui.textAppearanceRes?.let { tvCampaignStatus.setTextAppearance(it) }
    // setTextColor returns Unit, so let yields a non-null value. The elvis branch to black runs
    // only when textColorRes is null.
    ui.textColorRes?.let {
        tvCampaignStatus.setTextColor(root.context.getColor(it))
    } ?: tvCampaignStatus.setTextColor(root.context.getColor(R.color.black))
}
