package com.bridatix.booking.presentation

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.util.PromoCodeSessionManager
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@AndroidEntryPoint
class TripConfirmFR :
    BaseFragment<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    override val viewModel by viewModels<TripConfirmVM>()

    private val args by navArgs<TripConfirmFRArgs>()
    lateinit var vehicleCardListAdapter: VehicleCardListAdapter
    private var selectedVehicleType: TripVehicleTypes? = null
    /**
     * Starts at -1, before any vehicle id is stored here.
     */
    private var lastSelectedVehicleType: Int = -1
    private var isVehicleDetailOverlayVisible = false
    private var overlayVehicleItem: VehicleOptionsModel? = null
    private var shouldSkipNextBookingInfoFromCoupon = false
    private var hasSkippedBookingInfoFromCoupon = false
    private var isCampaignClaimBookingRecreateInProgress = false

    private fun hideVehicleDetailOverlay() {
        viewBindingScope {
            // Read before overlayVehicleItem is cleared below.
            val onSelectionVehicleType = overlayVehicleItem?.vehicleType

            // Cleared before updateButtonText runs, so its overlay guard no longer blocks the
            // update.
            isVehicleDetailOverlayVisible = false
            overlayVehicleItem = null


            clVehicleDetailOverlay.gone()
            nestedScrollView.visible()


            if (onSelectionVehicleType != null) {
                val currentVehicles = (viewModel.vehicleListState.value as TripConfirmVM.VehicleListState).vehicles
                val vehicleToSelect = currentVehicles.find { it.vehicleType == onSelectionVehicleType }

                if (vehicleToSelect != null) {
                    val selectedIndex = currentVehicles.indexOf(vehicleToSelect)
                    if (selectedIndex >= 0) {
                        viewModel.setLastSelectedIndex(selectedIndex)
                        selectedVehicleType = vehicleToSelect.vehicleType
                        // A vehicle with no type keeps the previous id.
                        lastSelectedVehicleType = vehicleToSelect.vehicleType?.id ?: lastSelectedVehicleType
                        vehicleCardListAdapter .updateSelection(vehicleToSelect)
                        reapplyEditedPriceToSelectedRow(vehicleToSelect)
                    }
                    updateButtonText(vehicleToSelect)
                }
            }

            // Tells the parent the overlay is closed for good, not only hidden.
            childToParentInterface?.getChildResult("vehicleDetailOverlay",
                bundleOf("isVisible" to false, "isPermanentClose" to true))
        }

    }

    private fun calculateBadgeTextForItem(item: VehicleOptionsModel): String? {
        return if (args.tripConfirmArgsModel?.isCameForReservation == true && item.vehicleType == TripVehicleTypes.XL) {
            // A blank remote text means no badge is shown.
            PoKeys.get(PoKeyProperties.vehicleShowRecommendedBadge).ifBlank { null }
        } else if (item.vehicleType == TripVehicleTypes.COURIER_CAR ||
            item.vehicleType == TripVehicleTypes.COURIER_MOTOR ||
            item.vehicleType == TripVehicleTypes.TRANSFER) {
            null
        } else {
            // Courier and transfer rows are left out, so they never count toward the fastest
            // option.
            val allItems = vehicleCardListAdapter.currentList.filter {
                it.vehicleType != TripVehicleTypes.COURIER_CAR &&
                        it.vehicleType != TripVehicleTypes.COURIER_MOTOR &&
                        it.vehicleType != TripVehicleTypes.TRANSFER
            }
            if (allItems.isEmpty()) return null
            // The fastest option gets the badge; ties are broken by vehiclePriority
            val minDuration = allItems.minOf { it.duration ?: Int.MAX_VALUE }
            val fastestItems = allItems.filter { it.duration == minDuration }
            // Durations XL 10, CAR 10, MOTOR 12 give minDuration 10. XL and CAR tie, and XL wins
            // with priority 0.
            val fastestItem = fastestItems.minByOrNull { vehiclePriority(it.vehicleType) }
            if (item.vehicleType == fastestItem?.vehicleType) {
                PoKeys.get(PoKeyProperties.vehicleShowFasterBadge).ifBlank { null }
            } else null
        }
    }

    /**
     * A lower value wins a duration tie. Unlisted types and null rank last.
     */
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

    private fun parseReservationDateTime(dateStr: String?): Pair<String?, String?> {
        if (dateStr.isNullOrEmpty()) {
            return Pair(null, null)
        }

        // Any parse or format failure yields (null, null) instead of throwing.
        return try {
            val dateTime = LocalDateTime.parse(dateStr)
            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
            // Month and weekday names follow the saved app language, not the device locale.
            val dateFormatter = DateTimeFormatter.ofPattern("d MMM E", Locale(requireContext().getSavedLanguageFromPrefs()))

            val time = dateTime.toLocalTime().format(timeFormatter)
            val date = dateTime.toLocalDate().format(dateFormatter)

            Pair(time, date)
        } catch (e: Exception) {
            Pair(null, null)
        }
    }

    private fun updateButtonText(item: VehicleOptionsModel) {
        // While the overlay is open, only the overlay's own vehicle may change the button text.
        if (isVehicleDetailOverlayVisible && item.vehicleType != overlayVehicleItem?.vehicleType) {
            return
        }
        var buttonText: String? = when (item.vehicleType) {
            TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedCar)
            TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedXl)
            TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedMotor)
            TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedTaxi)
            TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedMotorXl)
            TripVehicleTypes.COURIER_CAR, TripVehicleTypes.COURIER_MOTOR -> PoKeys.get(PoKeyProperties.selectCourierButtonText)
            TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedPublicTransport)
            TripVehicleTypes.TRANSFER -> PoKeys.get(PoKeyProperties.planTransferButton)
            else -> PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedCar)
        }


        val currentLanguage = requireContext().getSavedLanguageFromPrefs()

        // Reservation text overrides every vehicle type. Courier keeps the per-vehicle text from
        // above.
        if (args.tripConfirmArgsModel?.isCameForReservation == true) {
            buttonText = PoKeys.get(PoKeyProperties.makeReservationButtonText)
        } else if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER) {
            // Courier keeps the vehicle-specific text
        } else {
            if (item.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT) {
                buttonText = PoKeys.get(PoKeyProperties.rideOptionsMainButtonTitleWhenSelectedPublicTransport)
            } else if (item.vehicleType == TripVehicleTypes.TRANSFER) {
                buttonText = PoKeys.get(PoKeyProperties.planTransferButton)
            } else {
                // The language-specific title is used only when it is non-empty; otherwise the
                // vehicle text stays.
                buttonText = if (currentLanguage == "en" && !viewModel.letsGoButtonTitleEn().isNullOrEmpty()) {
                    viewModel.letsGoButtonTitleEn()
                } else if (currentLanguage == "tr" && !viewModel.letsGoButtonTitleTr().isNullOrEmpty()) {
                    viewModel.letsGoButtonTitleTr()
                } else {
                    buttonText
                }
            }
        }

        viewModelScope {
            updateButtonText(buttonText, item)
        }
    }

    private fun navBack() {
        viewModel.trackEvent(
            EventTypesNew.BACK_BUTTON_CLICKED,
            mapOf(PropertyName.PAGE_NAME.toString() to "VehicleOptionsPage")
        )
        // Promo state is cleared globally and locally before the booking is cancelled.
        PromoCodeSessionManager.clearPromoState()
        clearLocalPromoApplicationState()
        viewModel.cancelBooking()
        childToParentInterface?.onRemovePolyline()
    }

    /**
     * At most one booking info request is swallowed per coupon return: the skip clears the pending
     * flag and the came-from-coupons state, and records that it happened.
     */
    private fun requestBookingInfoIfAllowed() {
        // While a campaign-claim booking is being recreated, no booking info is requested from
        // here.
        if (isCampaignClaimBookingRecreateInProgress) return

        if (shouldSkipBookingInfoFromCoupon()) {
            shouldSkipNextBookingInfoFromCoupon = false
            hasSkippedBookingInfoFromCoupon = true
            viewModel.updateCameFromCoupons(false)
            return
        }

        viewModel.getBookingInfo()
    }

    private fun isCameFromCoupons(): Boolean {
        return viewModel.isCameFromCoupons.value
    }

    private fun shouldSkipBookingInfoFromCoupon(): Boolean {
        return shouldSkipNextBookingInfoFromCoupon || isCameFromCoupons()
    }

    /**
     * An unchanged coupon never triggers a fetch here. A changed coupon clears both skip flags and
     * the came-from-coupons state, then refetches at once.
     */
    private fun handleCouponReturn(hasCouponChanged: Boolean) {
        if (hasCouponChanged) {
            shouldSkipNextBookingInfoFromCoupon = false
            hasSkippedBookingInfoFromCoupon = false
            viewModel.updateCameFromCoupons(false)
            viewModel.getBookingInfo()
            return
        }

        // Skip the next booking info request only if none was skipped already
        shouldSkipNextBookingInfoFromCoupon = !hasSkippedBookingInfoFromCoupon
        viewModel.updateCameFromCoupons(false)
    }


}
