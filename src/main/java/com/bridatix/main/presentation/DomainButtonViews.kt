/*
 * Gathers the domain button views of three layouts into one holder. The tag-scooter, V1 and V2
 * layouts each have their own generated binding class, so the rest of the screen can work with one
 * shape instead of three. Each layout is read once through its companion factory, which passes the
 * matching binding fields to the constructor as named arguments. For the tag-scooter layout, the
 * transfer card and courier slot are left as null and scooterActiveOverlaid as false.
 * bindStaticTexts then fills the fixed labels, and it checks for the transfer card before setting
 * the transfer labels.
 */
package com.bridatix.main.presentation

import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.PoTextView
import com.bridatix.login.databinding.IncludeCourierBookingActiveStateBinding
import com.bridatix.login.databinding.IncludeMartiTripActiveStateBinding
import com.bridatix.login.databinding.IncludeTransferActiveStateBinding
import com.bridatix.login.databinding.MainViewDomainsV1Binding
import com.bridatix.login.databinding.MainViewDomainsV2Binding
import com.bridatix.login.databinding.MainViewTagScooterBinding

/**
 * Uniform bag of every domain button view the Buttons layout may contain.
 *
 * The tag-scooter layout ([MainViewTagScooterBinding]), the V1 layout ([MainViewDomainsV1Binding])
 * and the V2 layout ([MainViewDomainsV2Binding]) have different generated binding classes, so each
 * is normalised once into this single structure by [fromAsIs], [fromV1] or [fromV2].
 */
class DomainButtonViews(
    val root: View,

    // ── tag card ──────────────────────────────────────────────────────────────
    val llTag: View,
    val ivTag: View,
    val ivDotTag: LottieAnimationView,
    val tvMartiTag: PoTextView,
    val tvTagTaxi: PoTextView,
    val tvTagDiscountBadge: TextView,

    // ── scooter domain card ───────────────────────────────────────────────────
    val clScooter: View,
    val activeRideMartiLayout: IncludeMartiTripActiveStateBinding,

    // ── courier domain card ───────────────────────────────────────────────────
    val clCourier: View,
    val activeTripCourierLayout: IncludeCourierBookingActiveStateBinding,
    val tvCourierDiscountBadge: TextView,

    // ── courier state ─────────────────────────────────────────────────────────
    val llMartiCourierDomainLayout: View,
    val llMartiDomainLayoutCourierOff: View,
    val ivTagCourierOff: View,
    val ivDotMartiCourierOff: LottieAnimationView,
    val tvMartiCourier: PoTextView,
    val tvMartiDomainDescriptionCourierOff: PoTextView,
    val tvMarti: PoTextView,
    val tvMartiDomainDescription: PoTextView,
    val tvCourier: PoTextView,
    val tvCourierDomainDescription: PoTextView,

    // ── transfer card (optional) ──────────────────────────────────────────────
    val clTransfer: View? = null,
    val tvTransfer: PoTextView? = null,
    val tvTransferDescription: PoTextView? = null,
    val activeTransferLayout: IncludeTransferActiveStateBinding? = null,

    // ── chain presence ────────────────────────────────────────────────────────
    /** Courier slot of the V1/V2 layouts; `null` for the tag-scooter layout. */
    val llCourierSlot: View? = null,
    /** `true` for the V1/V2 layouts, `false` for the tag-scooter layout. */
    val scooterActiveOverlaid: Boolean = false,
) {
    /**
     * Set the static (non-API/token) label text from PoKeys; the transfer labels only when present.
     */
    fun bindStaticTexts() {
        // Sets six non-null labels, one independent assignment each, so their order does not
        // matter. Calling this again writes the same PoKeys lookups over the current text.
        tvMartiTag.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiTagTitle)
        tvMarti.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiTitle)
        tvTagTaxi.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiTagDescription)
        tvMartiDomainDescription.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiDescription)
        tvCourier.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiCarrierTitle)
        tvCourierDomainDescription.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingMartiCarrierDescription)
        // The safe-call assignment skips the PoKeys lookup entirely when the receiver is null. For
        // an instance built by fromAsIs, tvTransfer and tvTransferDescription are null, so neither
        // transfer key is read and no transfer text is set.
        tvTransfer?.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingTransferTitle)
        tvTransferDescription?.text = PoKeys.get(PoKeyProperties.dashboardActiveBookingTransferDescription)
    }

    /**
     * Holds one factory per layout binding, and each maps the binding's own field names onto the
     * shared constructor parameters. Because the transfer, courier-slot and overlay parameters
     * have defaults, a factory that leaves one out still compiles and just keeps the null or false
     * default. When a parameter is added to the constructor, check all three factories by hand.
     */
    companion object {
        /**
         * Reads the tag-scooter layout, which has no transfer card and no courier slot.
         */
        fun fromAsIs(b: MainViewTagScooterBinding): DomainButtonViews = DomainButtonViews(
            root = b.root,
            llTag = b.llTag, ivTag = b.ivTag, ivDotTag = b.ivDotTag,
            tvMartiTag = b.tvMartiTag, tvTagTaxi = b.tvTagTaxi, tvTagDiscountBadge = b.tvTagDiscountBadge,
            clScooter = b.clScooter, activeRideMartiLayout = b.activeRideMartiLayout,
            clCourier = b.clCourier, activeTripCourierLayout = b.activeTripCourierLayout,
            tvCourierDiscountBadge = b.tvCourierDiscountBadge,
            llMartiCourierDomainLayout = b.llMartiCourierDomainLayout,
            llMartiDomainLayoutCourierOff = b.llMartiDomainLayoutCourierOff,
            ivTagCourierOff = b.ivTagCourierOff, ivDotMartiCourierOff = b.ivDotMartiCourierOff,
            tvMartiCourier = b.tvMartiCourier,
            tvMartiDomainDescriptionCourierOff = b.tvMartiDomainDescriptionCourierOff,
            tvMarti = b.tvMarti, tvMartiDomainDescription = b.tvMartiDomainDescription,
            tvCourier = b.tvCourier,
            tvCourierDomainDescription = b.tvCourierDomainDescription,
        )

        /**
         * Reads the V1 layout. Most of its fields carry a V1 suffix, but the four transfer fields
         * (clTransfer, tvTransfer, tvTransferDescription, activeTransferLayout) are unsuffixed, so
         * they follow different view ids in that layout. It also passes llCourierSlotV1 and sets
         * scooterActiveOverlaid to true. The result is the only one of the three where every
         * nullable field comes from a binding field named without the layout suffix on the
         * transfer group.
         */
        fun fromV1(b: MainViewDomainsV1Binding): DomainButtonViews = DomainButtonViews(
            root = b.root,
            llTag = b.llTagV1, ivTag = b.ivTagV1, ivDotTag = b.ivDotTagV1,
            tvMartiTag = b.tvMartiTagV1, tvTagTaxi = b.tvTagTaxiV1, tvTagDiscountBadge = b.tvTagDiscountBadgeV1,
            clScooter = b.clScooterV1, activeRideMartiLayout = b.activeRideMartiLayoutV1,
            clCourier = b.clCourierV1, activeTripCourierLayout = b.activeTripCourierLayoutV1,
            tvCourierDiscountBadge = b.tvCourierDiscountBadgeV1,
            llMartiCourierDomainLayout = b.llMartiCourierDomainLayoutV1,
            llMartiDomainLayoutCourierOff = b.llMartiDomainLayoutCourierOffV1,
            ivTagCourierOff = b.ivTagCourierOffV1, ivDotMartiCourierOff = b.ivDotMartiCourierOffV1,
            tvMartiCourier = b.tvMartiCourierV1,
            tvMartiDomainDescriptionCourierOff = b.tvMartiDomainDescriptionCourierOffV1,
            tvMarti = b.tvMartiV1, tvMartiDomainDescription = b.tvMartiDomainDescriptionV1,
            tvCourier = b.tvCourierV1, tvCourierDomainDescription = b.tvCourierDomainDescriptionV1,
            clTransfer = b.clTransfer, tvTransfer = b.tvTransfer,
            tvTransferDescription = b.tvTransferDescription, activeTransferLayout = b.activeTransferLayout,
            llCourierSlot = b.llCourierSlotV1,
            scooterActiveOverlaid = true,
        )

        /**
         * Reads the V2 layout and mirrors fromV1 parameter for parameter. Here every source field,
         * the transfer group included, carries the V2 suffix, so renaming an id in that layout
         * means renaming the field used here. Like fromV1, it fills the transfer card and courier
         * slot and sets scooterActiveOverlaid to true, which sets V1 and V2 apart from the
         * tag-scooter layout.
         */
        fun fromV2(b: MainViewDomainsV2Binding): DomainButtonViews = DomainButtonViews(
            root = b.root,
            llTag = b.llTagV2, ivTag = b.ivTagV2, ivDotTag = b.ivDotTagV2,
            tvMartiTag = b.tvMartiTagV2, tvTagTaxi = b.tvTagTaxiV2, tvTagDiscountBadge = b.tvTagDiscountBadgeV2,
            clScooter = b.clScooterV2, activeRideMartiLayout = b.activeRideMartiLayoutV2,
            clCourier = b.clCourierV2, activeTripCourierLayout = b.activeTripCourierLayoutV2,
            tvCourierDiscountBadge = b.tvCourierDiscountBadgeV2,
            llMartiCourierDomainLayout = b.llMartiCourierDomainLayoutV2,
            llMartiDomainLayoutCourierOff = b.llMartiDomainLayoutCourierOffV2,
            ivTagCourierOff = b.ivTagCourierOffV2, ivDotMartiCourierOff = b.ivDotMartiCourierOffV2,
            tvMartiCourier = b.tvMartiCourierV2,
            tvMartiDomainDescriptionCourierOff = b.tvMartiDomainDescriptionCourierOffV2,
            tvMarti = b.tvMartiV2, tvMartiDomainDescription = b.tvMartiDomainDescriptionV2,
            tvCourier = b.tvCourierV2, tvCourierDomainDescription = b.tvCourierDomainDescriptionV2,
            clTransfer = b.clTransferV2, tvTransfer = b.tvTransferV2,
            tvTransferDescription = b.tvTransferDescriptionV2, activeTransferLayout = b.activeTransferLayoutV2,
            llCourierSlot = b.llCourierSlotV2,
            scooterActiveOverlaid = true,
        )
    }
}
