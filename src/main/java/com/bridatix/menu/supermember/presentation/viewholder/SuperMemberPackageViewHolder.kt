/*
 * Renders one subscription package into a RecyclerView item. bind first resets the coupon block,
 * the price container and the discounted-price color, because a recycled holder keeps the last
 * item's view state. It then asks resolvePriceMode for one PriceMode, built from coupon, campaign
 * flag, eligible campaign and active state. A when branch then sets visibility, text, style and
 * color of the price views for that mode. All three coupon modes share bindCouponHeader, and
 * prices are formatted with toTurkishLiraPrice and struck through with strikethroughText.
 */
package com.bridatix.menu.supermember.presentation.viewholder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.base.basepackage.domain.entitiy.response.Coupon
import com.bridatix.base.basepackage.domain.entitiy.response.EligibleCampaign
import com.bridatix.base.basepackage.domain.entitiy.response.MartiSubsListModel
import com.bridatix.base.utils.extensions.toTurkishLiraPrice
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.SuperMemberPackageItemBinding
import com.bridatix.resource.R

class SuperMemberPackageViewHolder(
    private val binding: SuperMemberPackageItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MartiSubsListModel) = with(binding) {
        // A null customerDetails or null flag counts as inactive, so only an explicit true makes
        // the package active.
        val isActive = item.customerDetails?.isActiveForCustomer == true
        val price = item.price
        val discountedPrice = item.discountedPrice

        val showCampaign = item.possibleSubscriptionCampaignEnabled == true
        val campaignDiscounted = item.possibleCampaignDiscountedPrice
        // Needs both the campaign flag and a non-null campaign price. The Campaign* branches use
        // it to hide the campaign price row when only the flag is set, while the title stays
        // visible.
        val showCampaignPrice = showCampaign && campaignDiscounted != null

        // Converted to Float so resolvePriceMode can compare it with price. It is null when there
        // is no eligible campaign or it has no priceWithoutDiscount.
        val eligiblePriceWithoutDiscount = item.eligibleCampaign?.priceWithoutDiscount?.toFloat()

        tvPackageName.text = item.name
        tvTitle.text = resolveTitle(item, isActive)
        // A null listingText gives an empty description, and each entry goes on its own line.
        tvDescription.text = item.listingText.orEmpty().joinToString(separator = "\n")
        // Reset to primary because NoCampaignEligibleDifferentPrice and bindCouponHeader switch it
        // to secondary, and a reused view would keep that color.
        tvDiscountedPrice.setTextColor(
            ContextCompat.getColor(root.context, R.color.text_primary)
        )
        tvDiscountedName.text = item.discountText ?: ""
        btnGift.visibleIf(isActive.not())
        // Shown only for an inactive package whose discount differs. For example, price 100 and
        // discountedPrice 80 show it, while 100 and 100 hide it. bindCouponHeader re-applies it in
        // coupon modes.
        ivDiscount.visibleIf(isActive.not() && discountedPrice != null && discountedPrice != price)

        // Hidden by default. Only bindCouponHeader shows it, so the coupon block never leaks into
        // a non-coupon item.
        clCouponApplied.visibleIf(false)
        priceContainer.visibleIf(true)

        when (resolvePriceMode(
            showCampaign = showCampaign,
            eligibleCampaign = item.eligibleCampaign,
            eligiblePriceWithoutDiscount = eligiblePriceWithoutDiscount,
            price = price,
            discountedPrice = discountedPrice,
            isActive = isActive,
            coupon = item.coupon,
            campaignDiscounted = campaignDiscounted
        )) {
            // Active packages show no prices at all: the whole container and both campaign rows
            // are hidden, and so is the discount label, even when discountText is set.
            PriceMode.IsActive -> {
                priceContainer.visibleIf(false)
                poCampaignCampaignPrice.visibleIf(false)
                poCampaignCampaignTitle.visibleIf(false)
                tvDiscountedName.visibleIf(false)
            }

            PriceMode.CouponAppliedWithEligible -> {
                bindCouponHeader(item, price, isActive)
                poCampaignCampaignTitle.text =
                    PoKeys.get(PoKeyProperties.shareholderCampaignSubTitle)
                // A null priceAfterDiscount leaves the row visible with empty text.
                poCampaignCampaignPrice.text =
                    item.eligibleCampaign?.priceAfterDiscount?.let { it.toFloat().toTurkishLiraPrice() }
                        ?: ""
                poCampaignCampaignTitle.visibleIf(true)
                poCampaignCampaignPrice.visibleIf(true)
            }

            PriceMode.CouponAppliedWithMidas -> {
                bindCouponHeader(item, price, isActive)
                poCampaignCampaignTitle.text =
                    PoKeys.get(PoKeyProperties.superMemberMidasCampaignSubtitle)
                poCampaignCampaignPrice.text =
                    item.possibleCampaignDiscountedPrice?.toTurkishLiraPrice() ?: ""
                poCampaignCampaignTitle.visibleIf(true)
                poCampaignCampaignPrice.visibleIf(true)
            }

            PriceMode.CouponAppliedAlone -> {
                bindCouponHeader(item, price, isActive)
                poCampaignCampaignTitle.visibleIf(false)
                poCampaignCampaignPrice.visibleIf(false)
            }

            // Price equals discountedPrice here, so no struck original is shown, only the
            // discounted price in the large style.
            PriceMode.CampaignSamePrice -> {
                tvPrice.visibleIf(false)
                tvDiscountedPrice.visibleIf(true)
                tvDiscountedName.visibleIf(item.discountText.isNullOrEmpty().not())
                tvDiscountedPrice.text =
                    discountedPrice?.toTurkishLiraPrice() ?: ""
                TextViewCompat.setTextAppearance(tvDiscountedPrice, R.style.heading_L)
                poCampaignCampaignPrice.visibleIf(showCampaignPrice)
                poCampaignCampaignPrice.text =
                    campaignDiscounted?.toTurkishLiraPrice() ?: ""
                poCampaignCampaignTitle.visibleIf(true)
                poCampaignCampaignTitle.text =
                    PoKeys.get(PoKeyProperties.superMemberMidasCampaignSubtitle)
            }

            // Example: price 120 and discountedPrice 90 show 120 struck through, then 90 in
            // heading_L, then the campaign price if showCampaignPrice.
            PriceMode.CampaignDifferentPrice -> {
                tvPrice.visibleIf(true)
                tvPrice.text =
                    price?.toTurkishLiraPrice().orEmpty().strikethroughText()
                tvDiscountedPrice.visibleIf(true)
                tvDiscountedName.visibleIf(item.discountText.isNullOrEmpty().not())
                tvDiscountedPrice.text =discountedPrice?.toTurkishLiraPrice() ?: ""
                TextViewCompat.setTextAppearance(tvDiscountedPrice, R.style.heading_L)
                poCampaignCampaignPrice.visibleIf(showCampaignPrice)
                poCampaignCampaignPrice.text =
                    campaignDiscounted?.toTurkishLiraPrice() ?: ""
                poCampaignCampaignTitle.visibleIf(true)
                poCampaignCampaignTitle.text =
                    PoKeys.get(PoKeyProperties.superMemberMidasCampaignSubtitle)

            }

            // The list price equals the eligible campaign's price without discount, so a single
            // struck price is followed directly by the eligible after-discount price.
            PriceMode.NoCampaignEligibleSamePrice -> {
                tvDiscountedPrice.visibleIf(false)
                tvDiscountedName.visibleIf(false)

                tvPrice.visibleIf(true)
                tvPrice.text =
                    price?.toTurkishLiraPrice().orEmpty().strikethroughText()
                poCampaignCampaignPrice.visibleIf(true)
                poCampaignCampaignPrice.text =
                    item.eligibleCampaign?.priceAfterDiscount?.let { it.toFloat().toTurkishLiraPrice() }
                        ?: ""
                poCampaignCampaignTitle.text = PoKeys.get(PoKeyProperties.shareholderCampaignSubTitle)
                poCampaignCampaignTitle.visibleIf(true)
            }

            // Shows two struck prices. For example, price 150 is struck, then eligible
            // priceWithoutDiscount 130 is struck in smaller secondary text, then
            // priceAfterDiscount 100 appears in the campaign row.
            PriceMode.NoCampaignEligibleDifferentPrice -> {
                tvPrice.visibleIf(true)
                tvPrice.text =
                    price?.toTurkishLiraPrice().orEmpty().strikethroughText()
                tvDiscountedPrice.visibleIf(true)
                tvDiscountedName.visibleIf(item.discountText.isNullOrEmpty().not())
                tvDiscountedPrice.text =
                    eligiblePriceWithoutDiscount?.toTurkishLiraPrice().orEmpty().strikethroughText()
                tvDiscountedPrice.setTextColor(
                    ContextCompat.getColor(root.context, R.color.text_secondary)
                )
                TextViewCompat.setTextAppearance(tvDiscountedPrice, R.style.heading_S)
                poCampaignCampaignPrice.visibleIf(true)
                poCampaignCampaignPrice.text =
                    item.eligibleCampaign?.priceAfterDiscount?.let { it.toFloat().toTurkishLiraPrice() }
                        ?: ""
                poCampaignCampaignTitle.text =
                    PoKeys.get(PoKeyProperties.shareholderCampaignSubTitle)
                poCampaignCampaignTitle.visibleIf(true)
            }

            // No campaign and no eligible campaign, but discountedPrice differs from price. The
            // struck list price is followed by discountedPrice in large primary text, with the
            // campaign rows hidden.
            PriceMode.NoCampaignNoEligible -> {
                tvDiscountedPrice.visibleIf(false)
                poCampaignCampaignPrice.visibleIf(false)
                poCampaignCampaignTitle.visibleIf(false)
                tvPrice.visibleIf(true)
                tvPrice.text =
                    price?.toTurkishLiraPrice().orEmpty().strikethroughText()
                tvDiscountedPrice.visibleIf(true)
                tvDiscountedName.visibleIf(item.discountText.isNullOrEmpty().not())
                tvDiscountedPrice.text =
                    discountedPrice?.toTurkishLiraPrice() ?: ""
                TextViewCompat.setTextAppearance(tvDiscountedPrice, R.style.heading_L)
                tvDiscountedPrice.setTextColor(
                    ContextCompat.getColor(root.context, R.color.text_primary)
                )
            }

            // Plain list price with no strikethrough or discount label. If price is null, the text
            // is empty.
            PriceMode.Default -> {
                tvDiscountedPrice.visibleIf(false)
                poCampaignCampaignPrice.visibleIf(false)
                poCampaignCampaignTitle.visibleIf(false)
                tvDiscountedName.visibleIf(false)
                tvPrice.visibleIf(true)
                tvPrice.text = price?.toTurkishLiraPrice() ?: ""
                tvPrice.setTextColor(
                    ContextCompat.getColor(root.context, R.color.text_primary)
                )
                TextViewCompat.setTextAppearance(tvPrice, R.style.heading_L)
            }
        }
    }

    //region Helpers
    private fun bindCouponHeader(
        item: MartiSubsListModel,
        price: Float?,
        isActive: Boolean
    ) = with(binding) {
        // Holds the coupon-mode layout shared by all three coupon branches: the struck list price,
        // an optional struck intermediate price, and the coupon block.
        val coupon = item.coupon
        // When an eligible campaign exists, its value wins even if it is null. In that case the
        // coupon's priceWithoutDiscount is not used.
        val eligiblePriceWithoutDiscount = if (item.eligibleCampaign != null) {
            item.eligibleCampaign?.priceWithoutDiscount?.toFloat()
        } else {
            coupon?.priceWithoutDiscount
        }

        // A campaign priceAfterDiscount takes precedence. Otherwise the eligible or coupon
        // pre-discount price chosen above is used.
        val afterDiscount = when {
            item.campaign?.priceAfterDiscount != null -> item.campaign?.priceAfterDiscount?.toFloat()
            else -> eligiblePriceWithoutDiscount
        }

        // Example: discountText "x", price 100 and afterDiscount 90 show 90 struck. An
        // afterDiscount of 100, a null value or an empty discountText hide the line.
        val showStrike =
            item.discountText?.isNotEmpty() == true && afterDiscount != null && afterDiscount != price

        tvPrice.visibleIf(true)
        // The list price is always struck in coupon modes, because the coupon price in
        // tvCouponPrice replaces it.
        tvPrice.text = price?.toTurkishLiraPrice().orEmpty().strikethroughText()

        tvDiscountedName.visibleIf(item.discountText.isNullOrEmpty().not())
        tvDiscountedPrice.visibleIf(showStrike)
        if (showStrike) {
            tvDiscountedPrice.text =
                afterDiscount?.toTurkishLiraPrice().orEmpty().strikethroughText()
            tvDiscountedPrice.setTextColor(
                ContextCompat.getColor(root.context, R.color.text_secondary)
            )
            TextViewCompat.setTextAppearance(tvDiscountedPrice, R.style.label_XS)
        }

        clCouponApplied.visibleIf(true)
        // The localized template receives the coupon code. A null code is formatted as an empty
        // string.
        tvCouponApplied.text = String.format(
            PoKeys.get(PoKeyProperties.subscriptionPackageCouponAppliedText),
            coupon?.code.orEmpty()
        )
        tvCouponPrice.text = coupon?.priceAfterDiscount?.toTurkishLiraPrice().orEmpty()
        // Re-applied here, so in coupon modes the icon depends only on isActive and not on the
        // price comparison made in bind.
        ivDiscount.visibleIf(isActive.not())
    }

    private fun resolveTitle(
        item: MartiSubsListModel,
        isActive: Boolean
    ): String = when {
        // An active package gets a fixed title. Otherwise the item's headerText is used, falling
        // back to the localized default when it is null.
        isActive -> PoKeys.get(PoKeyProperties.activePackageTitle)
        else -> item.headerText ?: PoKeys.get(PoKeyProperties.subscriptionHeaderText)
    }

    /**
     * Spans the whole text with a strikethrough. An empty input returns "" with no span, so
     * setSpan never gets a zero-length range.
     */
    private fun String.strikethroughText(): CharSequence =
        if (isNotEmpty()) SpannableStringBuilder(this).apply {
            setSpan(StrikethroughSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else ""
    //endregion

    // region PriceMode
    private enum class PriceMode {
        /**
         * Fallback for inactive packages that match no other mode. An example is the campaign flag
         * set with a null price or discountedPrice.
         */
        Default,
        NoCampaignNoEligible,
        NoCampaignEligibleSamePrice,
        NoCampaignEligibleDifferentPrice,
        CampaignDifferentPrice,
        CampaignSamePrice,
        CouponAppliedWithEligible,
        CouponAppliedWithMidas,
        CouponAppliedAlone,
        IsActive
    }

    /**
     * The first matching condition wins, so the order is part of the logic. Coupons override every
     * campaign mode, and an eligible campaign beats the Midas campaign. Every branch before
     * IsActive requires !isActive, so an active package always reaches IsActive.
     */
    private fun resolvePriceMode(
        showCampaign: Boolean,
        eligibleCampaign: EligibleCampaign?,
        eligiblePriceWithoutDiscount: Float?,
        price: Float?,
        discountedPrice: Float?,
        isActive: Boolean,
        coupon: Coupon?,
        campaignDiscounted: Float?
    ): PriceMode = when {
        coupon != null && eligibleCampaign != null && !isActive -> PriceMode.CouponAppliedWithEligible
        coupon != null && showCampaign && campaignDiscounted != null && !isActive -> PriceMode.CouponAppliedWithMidas
        coupon != null && !isActive -> PriceMode.CouponAppliedAlone
        // The Float comparison is exact, so 99.99 and 100.0 count as different and lead to
        // CampaignDifferentPrice.
        showCampaign && price != null && discountedPrice != null && price == discountedPrice && !isActive -> PriceMode.CampaignSamePrice
        showCampaign && price != null && discountedPrice != null && price != discountedPrice && !isActive -> PriceMode.CampaignDifferentPrice
        // Also requires a non-null discountedPrice. Without it, the item falls through to
        // NoCampaignEligibleDifferentPrice even when the prices match.
        !showCampaign && eligibleCampaign != null && discountedPrice != null &&
                eligiblePriceWithoutDiscount != null &&
                price == eligiblePriceWithoutDiscount && !isActive -> PriceMode.NoCampaignEligibleSamePrice

        // Catches any remaining inactive item with an eligible campaign and no campaign flag,
        // including a null price or a null eligible price.
        !showCampaign && eligibleCampaign != null && !isActive -> PriceMode.NoCampaignEligibleDifferentPrice
        // With a null price and a non-null discountedPrice, the inequality holds, so this mode is
        // chosen and the struck price text is empty.
        !showCampaign && discountedPrice != null && price != discountedPrice && !isActive -> PriceMode.NoCampaignNoEligible
        isActive -> PriceMode.IsActive
        else -> PriceMode.Default
    }
    //endregion
}
