/*
 * Shows one card per vehicle option on the trip confirmation list, with the vehicle's name, icon,
 * passenger count, timing row, slogan and recommended badge, plus price extras chosen by
 * vehicleOptionsExtraPriceVariant. The adapter keeps shared state: a live price for the selected
 * card, payment details, reservation date and time, trip and booking durations, and the bottom
 * sheet state. Setter methods change that state and then either rebind every card or send a
 * payload to some cards. A full bind goes through VehicleViewHolder.bind, which sets the texts,
 * fades the selection border, decides the badge and then runs the timing, slogan, price and
 * constraint helpers in order; a payload bind runs only the price step or the slogan step.
 * submitList keeps an item selected whenever the list has items, and updateSelection moves that
 * selection and scrolls to it.
 */
package com.bridatix.booking.presentation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.PriceFormatter
import com.bridatix.base.utils.calculateArrivalTimeTripConfirm
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.base.utils.getShortMinuteText
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemVehicleSelectionTripConfirmBinding
import com.bridatix.resource.R
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Items count as the same only when both vehicleType and totalPrice match, so a price change for a
 * vehicle is diffed as a removal plus an insertion. A change of isSelected alone on the same item
 * is a content change. isClicked is handed to the base adapter. The other constructor values feed
 * binding, and most of them can be changed later through the update methods.
 */
class VehicleCardListAdapter(
    var isClicked: (VehicleOptionsModel) -> Unit,
    var attachedRecyclerView: RecyclerView? = null,
    private var tripDuration: Int = 1,
    private var bookingDuration: Int? = null,
    private val accessibilityEnabled: () -> Boolean = { false }, // Lambda to check accessibility state
    private var isCameForReservation: Boolean = false,
    private var businessType: BusinessType = BusinessType.TAG,
    private var vehicleOptionsExtraPriceVariant: Int = 0, // 1: Original+Discounted (selected only), 2: Badge, 3: Original+Discounted with badge (selected only), otherwise none
) : BaseListAdapter<VehicleOptionsModel, ItemVehicleSelectionTripConfirmBinding>(
    ItemVehicleSelectionTripConfirmBinding::inflate,
    GenericDiffCallback(
        areItemsTheSame = { old, new ->
            old.vehicleType == new.vehicleType && old.totalPrice == new.totalPrice
        },
        areContentsTheSame = { old, new ->
            old.totalPrice == new.totalPrice && old.isSelected == new.isSelected
        }
    ),
    isClicked
) {

    // Set by setReservationStartDate and shown as the arrival text of reservation cards; null when
    // no date was given.
    private var reservationStartDate: String? = null
    // Time part of the reservation start as HH:mm, inserted into the pickup-time text of tvClock
    // for reservations.
    private var reservationStartTime: String? = null
    // Decides which campaign, cash or credit card, supplies the discount on each card; while null,
    // the credit card campaign is used first, then cash.
    private var paymentDetails: BookingPaymentMethodRequest? = null
    // Holds the last settled sheet state and starts collapsed, so before any update unselected
    // cards hide their slogan.
    private var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED

    // Track selected vehicle real-time price updates
    private var hasPriceUpdate: Boolean = false
    // Price override for the selected card only, used while hasPriceUpdate is true; it takes
    // precedence over campaign and list prices in updateExtraPriceUI.
    private var selectedPrice: Int = 0
    // Override for the struck-through price, used only when it is above 0; otherwise the
    // campaign's priceBeforeCampaign, or nothing, is shown.
    private var selectedOriginalPrice: Int = 0

    // Refreshes only the selected card's price views through the PAYLOAD_PRICE_UPDATE payload, so
    // the card is not rebound and the border and slogan do not fade again. With no selected item
    // nothing is notified, but the values stay in the fields and apply on the next bind of a
    // selected card.
    fun updateSelectedVehiclePrice(price: Int, originalPrice: Int) {
        this.selectedPrice = price
        this.selectedOriginalPrice = originalPrice
        this.hasPriceUpdate = true
        // Notify only selected item for price-only update
        val idx = currentList.indexOfFirst { it.isSelected }
        if (idx != -1) {
            notifyItemChanged(idx, PAYLOAD_PRICE_UPDATE)
        }
    }

    // Reset price update state when selection changes to clear any previous price updates
    private fun resetPriceUpdateState() {
        selectedPrice = 0
        selectedOriginalPrice = 0
        hasPriceUpdate = false
    }

    // Every card gets the raw state as an Int payload, dragging and settling included, so holders
    // react to the transient value while the field keeps the last settled one. Sending the stored
    // state again does nothing. Repeated dragging or settling events notify every time, because
    // those states never become the stored value.
    fun updateBottomSheetState(state: Int) {
        if (bottomSheetState != state) {
            // Transient dragging and settling states are not stored
            if (state != BottomSheetBehavior.STATE_DRAGGING && state != BottomSheetBehavior.STATE_SETTLING) {
                bottomSheetState = state
            }
            // Update all items to reflect the bottom sheet state change
            for (i in currentList.indices) {
                notifyItemChanged(i, state)
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so updateSelection can scroll to the new selection; this replaces any value given
        // to the constructor.
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared so the adapter no longer posts scrolls to a view it has left.
        attachedRecyclerView = null
    }

    // Every item whose vehicleType equals the clicked one is marked selected and every other item
    // unselected. The new position is read from updatedList rather than currentList, because the
    // list may not reflect the submission yet when submitList returns. The scroll is posted so
    // that it runs after the pending layout pass.
    fun updateSelection(clickedItem: VehicleOptionsModel) {
        // Reset price update state when selection changes to clear previous price updates
        resetPriceUpdateState()
        
        val updatedList = currentList.map {
            it.copy(isSelected = it.vehicleType == clickedItem.vehicleType)
        }

        submitList(updatedList)

        val newSelectedPos = updatedList.indexOfFirst { it.isSelected }
        if (newSelectedPos != -1) {
            attachedRecyclerView?.post {
                attachedRecyclerView?.smoothScrollToPosition(newSelectedPos)
            }
        }
    }

    // Tie-breaker for calculateFastestVehicleType, where a lower number wins. With equal durations
    // XL beats CAR and CAR beats MOTOR, and any type not listed here (public transport or null,
    // for example) ranks last.
    private fun vehiclePriority(type: TripVehicleTypes?): Int {
        return when (type) {
            TripVehicleTypes.XL -> 0
            TripVehicleTypes.CAR -> 1
            TripVehicleTypes.MOTOR -> 2
            TripVehicleTypes.MOTOR_XL -> 3
            TripVehicleTypes.TAXI -> 4
            else -> Int.MAX_VALUE
        }
    }

    // Keeps at least one item selected. If no item is selected, the first one is, so
    // selectedPos is -1 only for an empty or null list.
    override fun submitList(list: List<VehicleOptionsModel>?) {
        // Example: three unselected items arrive and are stored as selected, unselected,
        // unselected. A list that already has selected items passes through untouched, so two
        // selected items stay two.
        if (list?.any { it.isSelected } == true) {
            super.submitList(list)
        } else {
            val correctedList = list?.mapIndexed { index, item ->
                item.copy(isSelected = index == 0)
            }
            super.submitList(correctedList)
        }
    }

    override fun createViewHolder(binding: ItemVehicleSelectionTripConfirmBinding): BaseViewHolder<VehicleOptionsModel, ItemVehicleSelectionTripConfirmBinding> {
        return VehicleViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<VehicleOptionsModel, ItemVehicleSelectionTripConfirmBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload bind refreshes parts of an existing card only. A price payload sets handledAny
        // and returns. An Int payload alone does not set it, so the slogan step after this block
        // runs again with the stored bottomSheetState, and that second result is the one the card
        // keeps.
        if (payloads.isNotEmpty() && holder is VehicleViewHolder) {
            var handledAny = false

            for (payload in payloads) {
                when (payload) {
                    PAYLOAD_PRICE_UPDATE -> {
                        // Update only extra price UI for selected item without rebinding to avoid double flash
                        val item = currentList.getOrNull(position) ?: continue
                        holder.updatePriceOnly(item)
                        handledAny = true
                    }
                    is Int -> {
                        holder.onBottomSheetStateChanged(payload)
                    }
                }
            }

            if (handledAny) {
                return
            }
        } else {
            // Empty payloads, or a holder of another type, go to the base adapter's bind; the
            // slogan step below then runs as well.
            super.onBindViewHolder(holder, position, payloads)
        }

        if (holder is VehicleViewHolder) {
            val item = currentList.getOrNull(position)
            // Reapplies the slogan for the item's selection and the stored sheet state after every
            // bind that was not a price update.
            item?.let { holder.updateSloganVisibility(it.isSelected, bottomSheetState) }
        }
    }

    // Card title from PoKeys by vehicle type. Courier types read a different key when businessType
    // is TAG, and unlisted or null types use the generic key.
    private fun getTypeName(it:VehicleOptionsModel) = when (it.vehicleType) {
        TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehicleTypePremium)
        TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCAR)
        TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR)
        TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR_XL)
        TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTypeTAXI)
        TripVehicleTypes.COURIER_CAR -> if (businessType == BusinessType.TAG) {
            PoKeys.get(PoKeyProperties.tagCourierVehicleTypeCar)
        } else {
            PoKeys.get(PoKeyProperties.courierVehicleTypeCar)
        }
        TripVehicleTypes.COURIER_MOTOR -> if (businessType == BusinessType.TAG) {
            PoKeys.get(PoKeyProperties.tagCourierVehicleTypeMotor)
        } else {
            PoKeys.get(PoKeyProperties.courierVehicleTypeMotor)
        }
        TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(PoKeyProperties.vehicleTypePublicTransport)
        TripVehicleTypes.TRANSFER -> PoKeys.get(PoKeyProperties.transferVehicleName)
        else -> PoKeys.get(PoKeyProperties.vehicleTypeOther)
    }

    // Icon per vehicle type; any other or null type gets ic_moped.
    private fun getIcon(it: VehicleOptionsModel) = when (it.vehicleType) {
        TripVehicleTypes.XL -> R.drawable.ic_premium
        TripVehicleTypes.CAR -> R.drawable.ic_tag_standart
        TripVehicleTypes.MOTOR -> R.drawable.ic_motor
        TripVehicleTypes.MOTOR_XL -> R.drawable.ic_motor_xl
        TripVehicleTypes.TAXI -> R.drawable.ic_taxi
        TripVehicleTypes.COURIER_CAR -> R.drawable.ic_courier_auto
        TripVehicleTypes.COURIER_MOTOR -> R.drawable.ic_courier_motor
        TripVehicleTypes.PUBLIC_TRANSPORT -> R.drawable.ic_public_transportation
        TripVehicleTypes.TRANSFER -> R.drawable.ic_transfer_trip_confirm
        else -> R.drawable.ic_moped
    }

    // Passenger count next to the person icon. The five passenger types read PoKeys, TRANSFER is
    // fixed at 4, and every other type, couriers included, shows 1.
    private fun getPersonSize(it: VehicleOptionsModel) = when (it.vehicleType) {
        TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.premiumPersonalCount)
        TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.carPersonalCount)
        TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.motorPersonalCount)
        TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.motorXlPersonalCount)
        TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.taxiPersonalCount)
        TripVehicleTypes.TRANSFER -> 4
        else -> 1
    }

    private fun isCourierVehicle(type: TripVehicleTypes?) = type == TripVehicleTypes.COURIER_CAR || type == TripVehicleTypes.COURIER_MOTOR

    // PAYLOAD_PRICE_UPDATE is the key matched in onBindViewHolder. The alpha bounds use the 0–255
    // range of Drawable.setAlpha. Durations are in milliseconds, and each fade-in lasts five times
    // as long as the matching fade-out.
    companion object {
        private const val PAYLOAD_PRICE_UPDATE = "price_update"
        private const val FULLY_VISIBLE = 255
        private const val FULLY_TRANSPARENT = 0
        private const val SELECT_FADE_IN_DURATION = 450L
        private const val SELECT_FADE_OUT_DURATION = 90L
        private const val SLOGAN_FADE_IN_DURATION = 450L
        private const val SLOGAN_FADE_OUT_DURATION = 90L
        private const val MARGIN_SMALL_DP = 8
        private const val MARGIN_MEDIUM_DP = 16
    }

    // Every card is rebound, because the chosen campaign, and so every price text, depends on the
    // payment type.
    fun updatePaymentDetails(data: BookingPaymentMethodRequest) {
        paymentDetails = data
        notifyDataSetChanged()
    }

    // Finds the shortest duration among vehicles that are neither couriers nor TRANSFER, using
    // vehiclePriority to break ties. A null duration counts as Int.MAX_VALUE, so when every
    // remaining duration is null the result is null and no card gets the badge. Example: CAR 6, XL
    // 6 and MOTOR 9 give a minimum of 6, and XL wins the tie with priority 0. Each bind recomputes
    // this over the whole list.
    private fun calculateFastestVehicleType(): TripVehicleTypes? {
        val validVehicles = currentList.filterNot {
            isCourierVehicle(it.vehicleType) || it.vehicleType == TripVehicleTypes.TRANSFER
        }

        if (validVehicles.isEmpty()) return null

        val minDuration = validVehicles.minOf { it.duration ?: Integer.MAX_VALUE }
        if (minDuration == Integer.MAX_VALUE) return null

        return validVehicles
            .filter { it.duration == minDuration }
            .minByOrNull { vehiclePriority(it.vehicleType) }
            ?.vehicleType
    }

    // Parses ISO local date-time text shaped like yyyy-MM-ddTHH:mm; any other shape throws
    // DateTimeParseException out of this method. The date is formatted as day, short month and
    // short weekday in the language saved in preferences. The adapter is not notified, so cards
    // show the new values on their next bind.
    fun setReservationStartDate(date: String?, context: Context) {
        if(!date.isNullOrEmpty()) {
            val reservationStartLocalDateTime = LocalDateTime.parse(date)
            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
            val dateFormatter = DateTimeFormatter.ofPattern(
                "d MMM E",
                Locale(getSavedLanguageFromPrefs(context))
            )
            reservationStartTime = reservationStartLocalDateTime.toLocalTime().format(timeFormatter)
            reservationStartDate = reservationStartLocalDateTime.toLocalDate().format(dateFormatter)
        } else {
            reservationStartDate = null
            reservationStartTime = null
        }
    }

    // tripDuration chooses the timing layout in updateTripDurationUI and the clock sum in
    // updateSloganVisibility: 2 and 4 change the row, and 3 and 4 add bookingDuration to the
    // vehicle duration. Every card is rebound.
    fun updateTripDuration(tripDuration: Int, bookingDuration: Int? = null) {
        this.tripDuration = tripDuration
        this.bookingDuration = bookingDuration
        notifyDataSetChanged()
    }

    // Index of the first selected item, or -1. Because of submitList, this is -1 only when the
    // list is empty or null.
    val selectedPos get() = currentList.indexOfFirst { it.isSelected }

    // Keeps per-holder memory of the last item, the last selection and slogan states and the last
    // divider anchor. Rebinding the same vehicle therefore animates only real changes, while a
    // holder recycled to another vehicle jumps straight to the new state.
    inner class VehicleViewHolder(
        override val binding: ItemVehicleSelectionTripConfirmBinding
    ) : BaseViewHolder<VehicleOptionsModel, ItemVehicleSelectionTripConfirmBinding>(binding) {

        /**
         * Last bound item. updateSloganVisibility reads its type and duration, so bind sets it
         * before calling any helper.
         */
        private var currentItem: VehicleOptionsModel? = null
        /**
         * Running border fade; it is cancelled before each new border change so two fades never
         * compete for the alpha.
         */
        private var selectionAnimator: ValueAnimator? = null
        /**
         * Null until the first border change, which is applied without animation.
         */
        private var wasSelected: Boolean? = null
        /**
         * Null until the first slogan change, which is applied without animation.
         */
        private var wasSloganVisible: Boolean? = null
        /**
         * Divider anchor last applied; -1 makes the first call always apply one.
         */
        private var lastTargetViewId = -1

        override fun bind(item: VehicleOptionsModel) {
            // True on the first bind of an item with a non-null type and whenever a recycled
            // holder receives another vehicle; it turns off the border and slogan animations for
            // this bind.
            val vehicleTypeChanged = currentItem?.vehicleType != item.vehicleType
            currentItem = item

            binding.apply {
                tvVehicle.text = getTypeName(item)
                ivVehicleIcon.setSafeDrawable(getIcon(item))
                tvPersonSize.text = getPersonSize(item).toString()
                // Reservations show the formatted start date here. Otherwise the text is the
                // vehicle duration followed by the short minute word, e.g. duration 7 gives 7 and
                // that word.
                tvArrivalTimeMinutes.text = if (isCameForReservation) {
                    reservationStartDate
                } else {
                    "${item.duration} ${itemView.context.getShortMinuteText()}"
                }

                applySelectionBorder(item.isSelected, vehicleTypeChanged) // Selected/unselected border for the item

                // Sets the view's selected state, which state-list resources on the root react to.
                root.isSelected = item.isSelected

                // In reservations XL always gets the badge, with the recommended text. Otherwise
                // only the fastest type gets it, and couriers and TRANSFER are excluded.
                val fastestType = calculateFastestVehicleType()
                val shouldShowRecommended = if (isCameForReservation && item.vehicleType == TripVehicleTypes.XL) {
                    tvVehicleProperty.text = PoKeys.get(PoKeyProperties.vehicleShowRecommendedBadge)
                    true
                } else {
                    item.vehicleType == fastestType
                            && !isCourierVehicle(item.vehicleType)
                            && item.vehicleType != TripVehicleTypes.TRANSFER
                }

                llFasterVehicle.visibility = if (shouldShowRecommended) View.VISIBLE else View.GONE

                if (isCourierVehicle(item.vehicleType)) {
                    viewPerson.gone()
                    tvSlogan.setSafeColor(R.color.text_primary)
                } else {
                    viewPerson.visible()
                }

                // Runs after the badge visibility is set and before the price and constraint
                // steps. It also writes the tvClock text that buildAccessibilityAnnouncement later
                // reads.
                updateSloganVisibility(
                    isSelected = item.isSelected,
                    sheetState = bottomSheetState,
                    skipAnimation = vehicleTypeChanged,
                )

                // Order matters: the visibilities set by the timing step, the slogan step and the
                // badge feed updateFasterBadgePosition and adjustDividerConstraint, which both
                // read isVisible.
                updateTripDurationUI(item)
                updateExtraPriceUI(item)
                updateFasterBadgePosition()
                adjustDividerConstraint()

                // Checked on every bind, so turning the screen reader on takes effect from the
                // next bind.
                if (accessibilityEnabled()) {
                    configureItemAccessibility(item)
                }
            }
        }

        /**
         * Fades the alpha of the root's foreground drawable between 0 and 255; a layout without a
         * foreground skips everything, including the memory update. A fade runs only when the
         * previous selection is known and differs. For example, unselected to selected fades in
         * over 450 ms starting from the current alpha, so a fade that was cut short continues from
         * where it stopped.
         */
        private fun applySelectionBorder(isSelected: Boolean, skipAnimation: Boolean = false) {
            val targetAlpha = if (isSelected) FULLY_VISIBLE else FULLY_TRANSPARENT
            val selectionDrawable = binding.root.foreground ?: return
            val previousSelection = wasSelected
            wasSelected = isSelected
            selectionAnimator?.cancel()

            if (skipAnimation || previousSelection == null || previousSelection == isSelected) {
                selectionDrawable.alpha = targetAlpha
                return
            }

            val duration = if (isSelected) SELECT_FADE_IN_DURATION else SELECT_FADE_OUT_DURATION
            selectionAnimator = ValueAnimator.ofInt(selectionDrawable.alpha, targetAlpha).apply {
                this.duration = duration
                interpolator = DecelerateInterpolator()
                addUpdateListener { animator ->
                    selectionDrawable.alpha = animator.animatedValue as Int
                }
                start()
            }
        }

        /**
         * Builds the price texts, then shows them according to the variant. Example for a non-taxi
         * whose campaign has price 90 and priceBeforeCampaign 120: the large text shows 90 with
         * the currency sign and 120 is struck through. With no campaign, the list totalPrice is
         * shown and nothing is struck through.
         */
        private fun updateExtraPriceUI(item: VehicleOptionsModel) {
            // Hide original and badge for public transportation
            if (item.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT) {
                hideExtraPriceInfo()
                return
            }

            // Campaign selection based on payment type
            val isTaxi = item.vehicleType == TripVehicleTypes.TAXI
            // With no payment details or an unknown type, the credit card campaign is used first,
            // then cash. A cash or card payment uses only its own campaign, even when only the
            // other one exists.
            val vehicleCampaignDetailModel = when (paymentDetails?.paymentType) {
                PaymentMethodTypes.CASH.type -> item.campaigns?.cash
                PaymentMethodTypes.CREDIT_CARD.type -> item.campaigns?.creditCard
                else -> item.campaigns?.creditCard ?: item.campaigns?.cash
            }

            // Any campaign object counts as a discount, even one whose discountAmount is 0.
            val hasDiscount = vehicleCampaignDetailModel != null

            // Base values for regular transport types
            val displayPrice = vehicleCampaignDetailModel?.price?.toInt() ?: 0
            val rawOriginal = vehicleCampaignDetailModel?.priceBeforeCampaign ?: 0
            val discountAmount = vehicleCampaignDetailModel?.discountAmount ?: 0

            // Determine display totals
            val totalPrice = if (item.isSelected && hasPriceUpdate) selectedPrice else if (hasDiscount) displayPrice.coerceAtLeast(0) else item.totalPrice?.toInt() ?: 0
            // totalPrice above uses the live selected price first, then the campaign price floored
            // at 0, then the list totalPrice. The struck-through price follows the same order but
            // needs a value above 0, and 0 means none is shown.
            val originalPrice = if (item.isSelected && hasPriceUpdate && selectedOriginalPrice > 0) {
                selectedOriginalPrice
            } else if (hasDiscount && rawOriginal > 0) {
                rawOriginal
            } else {
                0
            }

            // Taxi minOfferPrice/maxOfferPrice -> formatted as total range (min - max)
            val taxiMinOfferInt = vehicleCampaignDetailModel?.minOfferPrice?.toInt()
            val taxiMaxOfferInt = vehicleCampaignDetailModel?.maxOfferPrice
            val taxiMinOfferPriceOg = item.minOfferPrice
            val taxiMaxOfferPriceOg = item.maxOfferPrice

            var displayString = "" // bigger pricing text
            var wasPriceString = "" // struck-through pricing text

            // Taxis show a min–max range. With a campaign and a positive discountAmount, both ends
            // drop by that amount, floored at 0: 100–150 with 20 off shows 80–130 and strikes
            // through 100–150. Otherwise the item's own range is shown without a strike, and
            // without a range the single totalPrice is shown.
            if(isTaxi) {
                if (hasDiscount && taxiMinOfferInt != null && taxiMaxOfferInt != null && discountAmount > 0) {
                val reducedMin = (taxiMinOfferInt - discountAmount).coerceAtLeast(0)
                val reducedMax = (taxiMaxOfferInt - discountAmount).coerceAtLeast(0)
                displayString = "₺${PriceFormatter.formatPrice(reducedMin)}-₺${PriceFormatter.formatPrice(reducedMax)}"
                wasPriceString = "₺${PriceFormatter.formatPrice(taxiMinOfferInt)}-₺${PriceFormatter.formatPrice(taxiMaxOfferInt)}"
                } else if (taxiMinOfferPriceOg != null && taxiMaxOfferPriceOg != null) {
                displayString = "₺${PriceFormatter.formatPrice(taxiMinOfferPriceOg)}-₺${PriceFormatter.formatPrice(taxiMaxOfferPriceOg)}"
                } else {
                displayString = PriceFormatter.formatPriceWithSymbol(totalPrice)
                }
            } else {
                displayString = PriceFormatter.formatPriceWithSymbol(totalPrice)
                // For other types a former price is struck through only when it is positive and
                // differs from the shown price, e.g. 120 against 90.
                if (originalPrice > 0 && originalPrice != totalPrice) {
                wasPriceString = PriceFormatter.formatPriceWithSymbol(originalPrice)
                }
            }

            // The price row needs a non-negative price that is either discounted or above 0,
            // unless the card is a taxi; e.g. a non-taxi at 0 with no campaign shows nothing.
            // Every branch sets all three extra views, because the holder may have shown them for
            // another item.
            when (vehicleOptionsExtraPriceVariant) {
                1 -> {
                    if (item.isSelected && ((totalPrice >= 0 && (hasDiscount || totalPrice > 0)) || isTaxi)) {
                        binding.tvOriginalPrice.visible()
                        binding.tvOriginalPrice.text = displayString

                        if(wasPriceString.isNotEmpty()) {
                            showStrikethroughPrice(wasPriceString)
                        } else {
                            binding.tvWasPrice.gone()
                            clearStrikeThrough()
                        }
                    } else {
                        binding.tvOriginalPrice.gone()
                        binding.tvWasPrice.gone()
                        clearStrikeThrough()
                    }
                    binding.tvDiscountBadge.gone()
                }
                2 -> {
                    // Show discount badge only
                    binding.tvOriginalPrice.gone()
                    binding.tvWasPrice.gone()
                    clearStrikeThrough()
                    if (hasDiscount) {
                        binding.tvDiscountBadge.visible()
                        // In badge-only mode the badge goes to the parent end with a 16 dp gap;
                        // its text is not set here.
                        updateDiscountBadgeConstraint(true)
                    } else {
                        binding.tvDiscountBadge.gone()
                    }
                }
                3 -> {
                    // Show original+discounted price, but only for selected vehicle
                    if (item.isSelected) {
                        if ((totalPrice >= 0 && (hasDiscount || totalPrice > 0)) || isTaxi) {
                            binding.tvOriginalPrice.visible()
                            binding.tvOriginalPrice.text = displayString
                            if(wasPriceString.isNotEmpty()) {
                                showStrikethroughPrice(wasPriceString)
                            } else {
                                binding.tvWasPrice.gone()
                                clearStrikeThrough()
                            }
                        } else {
                            binding.tvOriginalPrice.gone()
                            binding.tvWasPrice.gone()
                            clearStrikeThrough()
                        }
                        // Also show discount badge if available
                        if (hasDiscount) {
                            binding.tvDiscountBadge.visible()
                            // Placed just before tvOriginalPrice with an 8 dp gap, so the badge
                            // sits beside the price row.
                            updateDiscountBadgeConstraint(false)
                        } else {
                            binding.tvDiscountBadge.gone()
                        }
                    } else {
                        // Hide extras for non-selected items in variant 3
                        hideExtraPriceInfo()
                    }
                }
                else -> { hideExtraPriceInfo() }
            }
        }

        /**
         * Resets all three extra views and the strike flag. It covers public transport, unselected
         * cards in variant 3 and unknown variants.
         */
        private fun hideExtraPriceInfo() {
            binding.tvOriginalPrice.gone()
            binding.tvWasPrice.gone()
            clearStrikeThrough()
            binding.tvDiscountBadge.gone()
        }

        /**
         * Adds the strike bit to the existing paint flags instead of replacing them, so the other
         * flags on tvWasPrice stay.
         */
        private fun showStrikethroughPrice(price: String) {
            binding.tvWasPrice.visible()
            binding.tvWasPrice.text = price
            binding.tvWasPrice.paintFlags = binding.tvWasPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        /**
         * Clears only the strike bit. Every path that hides tvWasPrice calls this, because
         * recycled views keep their paint flags.
         */
        private fun clearStrikeThrough() {
            binding.tvWasPrice.paintFlags = binding.tvWasPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // Price-only update used by selection payload; avoids rebind and double animation
        fun updatePriceOnly(item: VehicleOptionsModel) {
            // Follows the same rules as a full bind, so the live price appears only when
            // item.isSelected is true.
            updateExtraPriceUI(item)
        }

        /**
         * Copies the root's current constraints, swaps only the badge's end anchor and writes them
         * back, so other views keep their constraints.
         */
        private fun updateDiscountBadgeConstraint(showInCorner: Boolean) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)

            // Clear existing end constraint
            constraintSet.clear(binding.tvDiscountBadge.id, ConstraintSet.END)

            if (showInCorner) {
                // Anchor to parent end when in badge-only mode
                constraintSet.connect(
                    binding.tvDiscountBadge.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    dpToPx(itemView.context, MARGIN_MEDIUM_DP)
                )
            } else {
                // Position next to original price when showing both
                constraintSet.connect(
                    binding.tvDiscountBadge.id,
                    ConstraintSet.END,
                    binding.tvOriginalPrice.id,
                    ConstraintSet.START,
                    dpToPx(itemView.context, MARGIN_SMALL_DP)
                )
            }

            constraintSet.applyTo(binding.root)
        }

        /**
         * Runs only while the badge is visible, which bind sets first. Variant 3 lines the badge
         * up with the arrival text, and every other variant lines it up with the person area. Each
         * has an 8 dp start gap, and top and bottom are tied to the anchor so the badge is centred
         * on it vertically.
         */
        private fun updateFasterBadgePosition() {
            if (binding.llFasterVehicle.isVisible) {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)

                // Clear existing constraints
                constraintSet.clear(binding.llFasterVehicle.id, ConstraintSet.START)
                constraintSet.clear(binding.llFasterVehicle.id, ConstraintSet.TOP)
                constraintSet.clear(binding.llFasterVehicle.id, ConstraintSet.BOTTOM)

                if (vehicleOptionsExtraPriceVariant == 3) {
                    // In variant 3, anchor recommended badge next to tvArrivalTimeMinutes
                    constraintSet.connect(
                        binding.llFasterVehicle.id,
                        ConstraintSet.START,
                        binding.tvArrivalTimeMinutes.id,
                        ConstraintSet.END,
                        dpToPx(itemView.context, MARGIN_SMALL_DP)
                    )

                    // Position vertically aligned with arrival time text
                    constraintSet.connect(
                        binding.llFasterVehicle.id,
                        ConstraintSet.TOP,
                        binding.tvArrivalTimeMinutes.id,
                        ConstraintSet.TOP
                    )

                    constraintSet.connect(
                        binding.llFasterVehicle.id,
                        ConstraintSet.BOTTOM,
                        binding.tvArrivalTimeMinutes.id,
                        ConstraintSet.BOTTOM
                    )
                } else {
                    // Default behavior: anchor next to person area
                    constraintSet.connect(
                        binding.llFasterVehicle.id,
                        ConstraintSet.START,
                        binding.viewPerson.id,
                        ConstraintSet.END,
                        dpToPx(itemView.context, MARGIN_SMALL_DP)
                    )

                    // Position vertically aligned with person view
                    constraintSet.connect(
                        binding.llFasterVehicle.id,
                        ConstraintSet.TOP,
                        binding.viewPerson.id,
                        ConstraintSet.TOP
                    )

                    constraintSet.connect(
                        binding.llFasterVehicle.id,
                        ConstraintSet.BOTTOM,
                        binding.viewPerson.id,
                        ConstraintSet.BOTTOM
                    )
                }

                constraintSet.applyTo(binding.root)
            }
        }

        /**
         * Configures accessibility for the entire item.
         * Groups all elements and provides a comprehensive screen-reader description.
         * Only called when Talkback is enabled.
         */
        private fun configureItemAccessibility(item: VehicleOptionsModel) {
            // The announcement reads text already bound to tvPersonSize, tvClock and
            // tvArrivalTimeMinutes, so this step has to run at the end of bind.
            val announcement = buildAccessibilityAnnouncement(item)

            binding.root.accessibility {
                groupWith(
                    arrayOf(
                        binding.ivVehicleIcon,
                        binding.tvVehicle,
                        binding.ivPerson,
                        binding.tvPersonSize,
                        binding.llFasterVehicle,
                        binding.tvClock,
                        binding.ivDot,
                        binding.tvArrivalTimeMinutes,
                        binding.tvSlogan,
                    ),
                    announcement
                )
            }
        }

        /**
         * Builds a comprehensive accessibility announcement describing the vehicle option.
         * This ensures screen readers understand vehicle details.
         */
        private fun buildAccessibilityAnnouncement(item: VehicleOptionsModel): String {
            val vehicleTypeName = getTypeName(item)
            val fastestVehicleType = calculateFastestVehicleType()
            // Uses the same fastest-type result as the badge, and couriers never get the faster
            // text.
            val fastestText = if (item.vehicleType == fastestVehicleType &&
                !isCourierVehicle(item.vehicleType)
            ) {
                PoKeys.get(PoKeyProperties.vehicleShowFasterBadge)
            } else {
                ""
            }

            // Three templates. Public transport gets its name and slogan. Courier types get name,
            // faster text, description, computed arrival time and duration. Every other type gets
            // name, faster text, slogan and the person, clock and arrival texts read back from the
            // views.
            return when {
                item.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT -> {
                    PoKeys.get(PoKeyProperties.accessibilityPublicTransportOptionText).format(
                        vehicleTypeName,
                        PoKeys.get(PoKeyProperties.vehiclePublicTransportSelectionSlogan)
                    )
                }

                item.vehicleType == TripVehicleTypes.COURIER_CAR || item.vehicleType == TripVehicleTypes.COURIER_MOTOR -> {
                    val vehicleSlogan = when (item.vehicleType) {
                        TripVehicleTypes.COURIER_CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCarDescription)
                        else -> PoKeys.get(PoKeyProperties.vehicleTypeMotorDescription)
                    }
                    // A null duration gives an empty arrival time.
                    val arrivalTime =
                        item.duration?.calculateArrivalTimeTripConfirm() ?: ""
                    PoKeys.get(PoKeyProperties.accessibilityCourierOptionText).format(
                        vehicleTypeName,
                        fastestText,
                        vehicleSlogan,
                        arrivalTime,
                        "${item.duration} ${binding.root.context.getShortMinuteText()}"
                    )
                }

                else -> {
                    val vehicleSlogan = when (item.vehicleType) {
                        TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTAGSelectionSlogan)
                        TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehiclePremiumSelectionSlogan)
                        TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTaxiSelectionSlogan)
                        TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleMotorSelectionSlogan)
                        TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleMotorXLSelectionSlogan)
                        else -> ""
                    }

                    PoKeys.get(PoKeyProperties.accessibilityVehicleOptionText).format(
                        vehicleTypeName,
                        fastestText,
                        vehicleSlogan,
                        binding.tvPersonSize.text.toString(),
                        binding.tvClock.text.toString(),
                        binding.tvArrivalTimeMinutes.text.toString(),
                    )
                }
            }
        }

        /**
         * Called when BottomSheet state changes.
         * Refreshes the slogan visibility of this item for the new sheet state.
         */
        fun onBottomSheetStateChanged(state: Int?) {
            // NO_POSITION means the holder has no bound position, e.g. while it is being removed,
            // so nothing changes. A null state falls back to the stored sheet state.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                val item = currentList.getOrNull(bindingAdapterPosition)
                item?.let {
                    val effectiveState = state ?: bottomSheetState
                    updateSloganVisibility(it.isSelected, effectiveState)
                }
            }
        }

        /**
         * Truncates toward zero: 8 dp at density 2.6 is 20.8 and becomes 20 px.
         */
        private fun dpToPx(context: Context, dp: Int): Int {
            val density = context.resources.displayMetrics.density
            return (dp * density).toInt()
        }

        // Anchors the divider below the slogan area, or below the vehicle icon when no time row is shown
        private fun adjustDividerConstraint() {
            // The first two branches both pick clSlogan. The divider moves under the icon only
            // when the slogan and the whole time row are hidden.
            val targetViewId = when {
                binding.clSlogan.isVisible -> binding.clSlogan.id
                binding.tvClock.isVisible || binding.tvArrivalTimeMinutes.isVisible -> binding.clSlogan.id
                else -> binding.ivVehicleIcon.id
            }

            // bind calls this right after updateSloganVisibility has already done so, and the
            // cached id turns the second call into a no-op instead of another constraint pass.
            if (lastTargetViewId == targetViewId) return
            lastTargetViewId = targetViewId

            // Fixed top margin for the divider
            (binding.viewDivider.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The 8 dp top gap is set together with each new anchor.
                topMargin = dpToPx(binding.root.context, 8)
                binding.viewDivider.layoutParams = this
            }

            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.root)
            constraintSet.connect(
                binding.viewDivider.id,
                ConstraintSet.TOP,
                targetViewId,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.root)
        }

        // --- Helper methods for trip duration UI handling ---

        private fun showTimeRow() {
            binding.apply {
                tvClock.visible()
                ivDot.visible()
                tvArrivalTimeMinutes.visible()
            }
        }

        /**
         * Falls back to new wrap-content params when the view has no ConstraintLayout params, then
         * sets an 8 dp start margin.
         */
        private fun applyArrivalMarginStart() {
            // Applies the start margin to the arrival time text
            val params = binding.tvArrivalTimeMinutes.layoutParams as? ConstraintLayout.LayoutParams
                ?: ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            params.marginStart = dpToPx(itemView.context, 8)
            binding.tvArrivalTimeMinutes.layoutParams = params
        }

        /**
         * Chooses the timing row. Reservations: selected cards show clock, dot and date, while
         * unselected ones keep the clock and leave the dot and date invisible so their space
         * remains. Otherwise tripDuration 2 shows only the arrival text, 4 shows the full row on
         * the selected card and only the arrival text elsewhere, and any other value shows the
         * full row.
         */
        private fun updateTripDurationUI(item: VehicleOptionsModel) {
            if (item.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT || item.vehicleType == TripVehicleTypes.TRANSFER) {
                // Public transportation and transfer: hide clock, arrival time and person size
                binding.apply {
                    tvClock.gone()
                    ivDot.gone()
                    tvArrivalTimeMinutes.gone()
                    tvPersonSize.gone()
                    ivPerson.gone()
                }
                return
            }

            // For other vehicle types: always show person size
            binding.apply {
                tvPersonSize.visible()
                ivPerson.visible()
            }

            if (isCameForReservation) {
                when (item.isSelected) {
                    true -> showTimeRow()
                    else -> binding.apply {
                        tvClock.visible()
                        ivDot.invisible()
                        tvArrivalTimeMinutes.invisible()
                    }.also { applyArrivalMarginStart() }
                }
                return
            }

            when (tripDuration) {
                2 -> binding.apply {
                    tvClock.gone()
                    ivDot.gone()
                    tvArrivalTimeMinutes.visible()
                }

                4 -> when (item.isSelected) {
                    true -> showTimeRow()
                    else -> binding.apply {
                        tvClock.gone()
                        ivDot.gone()
                        tvArrivalTimeMinutes.visible()
                    }.also { applyArrivalMarginStart() }
                }

                else -> showTimeRow()
            }
        }

        /**
         * Sets the clock text and the slogan. For tripDuration 3 the clock uses bookingDuration
         * plus the vehicle duration, e.g. 20 + 7 = 27, and for 4 only the selected card adds
         * bookingDuration. A null bookingDuration in those cases leaves the clock empty.
         * Reservations put reservationStartTime into the pickup template instead.
         */
        fun updateSloganVisibility(isSelected: Boolean, sheetState: Int?, skipAnimation: Boolean = false) {
            val effectiveDuration = when (tripDuration) {
                3 -> bookingDuration?.plus(this.currentItem?.duration ?: 0)
                4 -> if (isSelected) bookingDuration?.plus(this.currentItem?.duration ?: 0) else this.currentItem?.duration
                else -> this.currentItem?.duration
            }
            val pickupTimeText = if (isCameForReservation) {
                PoKeys.withArgs(PoKeyProperties.vehicleCardDisplayPickupTime.toString(), reservationStartTime)
            } else {
                effectiveDuration?.calculateArrivalTimeTripConfirm()
            }
            binding.tvClock.text = pickupTimeText
            
            val currentVehicleType = currentItem?.vehicleType
            // For courier types when businessType is not TAG, this flag shows the slogan in every
            // sheet state and keeps the divider invisible.
            val shouldHideSloganForCourier = currentVehicleType != null &&
                    isCourierVehicle(currentVehicleType) &&
                    businessType != BusinessType.TAG
            val slogan = when (currentVehicleType) {
                TripVehicleTypes.COURIER_CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCarDescription)
                TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTAGSelectionSlogan)
                TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehiclePremiumSelectionSlogan)
                TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTaxiSelectionSlogan)
                TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleMotorSelectionSlogan)
                TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleMotorXLSelectionSlogan)
                TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(PoKeyProperties.vehiclePublicTransportSelectionSlogan)
                TripVehicleTypes.COURIER_MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMotorDescription)
                TripVehicleTypes.TRANSFER -> PoKeys.get(PoKeyProperties.transferVehicleDescription)
                else -> null
            }
            // Other cards show the slogan when selected or when the sheet is expanded, and only if
            // their type has one; e.g. an unselected CAR with the sheet collapsed hides it.
            val shouldShowSlogan = shouldHideSloganForCourier ||
                    ((sheetState == BottomSheetBehavior.STATE_EXPANDED || isSelected) && slogan != null)

            // With no slogan the previous text stays, hidden because shouldShowSlogan is then
            // false.
            if (slogan != null)
                binding.tvSlogan.text = slogan

            applySloganVisibility(shouldShowSlogan, skipAnimation)

            // Selected cards and the courier case hide the divider as INVISIBLE, so its space
            // remains.
            if (shouldHideSloganForCourier || isSelected) {
                binding.viewDivider.invisible()
            } else {
                binding.viewDivider.visible()
            }

            adjustDividerConstraint()
        }

        /**
         * Cancels any running fade first, because a cancelled animation skips its end action and
         * so cannot apply an old visibility. The first call, a skipped animation or an unchanged
         * target sets alpha and visibility at once. A hidden slogan becomes INVISIBLE rather than
         * GONE, so the card height does not change.
         */
        private fun applySloganVisibility(shouldShow: Boolean, skipAnimation: Boolean = false) {
            val previousVisibility = wasSloganVisible
            wasSloganVisible = shouldShow

            binding.clSlogan.animate().cancel()
            val targetAlpha = if (shouldShow) 1f else 0f
            val targetVisibility = if (shouldShow) View.VISIBLE else View.INVISIBLE

            if (skipAnimation || previousVisibility == null || previousVisibility == shouldShow) {
                binding.clSlogan.alpha = targetAlpha
                binding.clSlogan.visibility = targetVisibility
                return
            }

            // Made visible before fading so that a fade-in from INVISIBLE can be seen; the final
            // visibility is applied only once the fade completes.
            binding.clSlogan.visibility = View.VISIBLE

            val duration =
                if (shouldShow) SLOGAN_FADE_IN_DURATION else SLOGAN_FADE_OUT_DURATION

            binding.clSlogan.animate()
                .alpha(targetAlpha)
                .setDuration(duration)
                .setInterpolator(DecelerateInterpolator())
                .withEndAction {
                    binding.clSlogan.visibility = targetVisibility
                }
                .start()
        }
    }
}
