package com.bridatix.booking.presentation

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.CampaignDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PickupLocation
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.SelectFromMapArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.util.TaxiCashWarningDialogManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripConfirmFR : BaseFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface, ChildToParentInterface {

    private var appliedGreenWallCampaign: HomeGreenWallCampaignModel? = null
    private var hasCreditCardFlag: Boolean = false
    private var isPromoCodeApplied: Boolean = false
    private var selectedVehicleType: TripVehicleTypes? = null

    private fun getSelectedVehicleAppliedCampaign(): CampaignDetailModel? {
        val vehicleOptions = viewModel.bookingResponse.value?.peekContent()?.vehicleOptions
        val selectedOption = vehicleOptions?.firstOrNull { it.vehicleType == selectedVehicleType }
        // A missing default method or one of another type lands in the else branch, which prefers
        // the credit-card campaign and falls back to cash.
        val paymentType = (viewModel.getDefaultPaymentMethod.value as? BookingPaymentMethodRequest)?.paymentType
        return when {
            paymentType == PaymentMethodTypes.CREDIT_CARD.type -> selectedOption?.campaigns?.creditCard
            paymentType == PaymentMethodTypes.CASH.type -> selectedOption?.campaigns?.cash
            else -> selectedOption?.campaigns?.creditCard ?: selectedOption?.campaigns?.cash
        }
    }

    private fun navigateToConfirmPickUp() {
        // Navigation actions resolve from the current destination, so a second tap arriving after
        // the flow has already moved on would fail; this guard makes repeated taps a no-op.
        if (findNavController().currentDestination?.id != R.id.tripConfirmFR)
            return

        // Without a booking response, every start point below falls back to 0.0, 0.0.
        val response = viewModel.bookingResponse.value?.peekContent()

        val bundle = bundleOf(
            "pinState" to true,
            "selectLocationAction" to 2,
            "startPointLat" to (response?.startPoint?.lat ?: 0.0),
            "startPointLon" to (response?.startPoint?.lon ?: 0.0)
        )

        // The click is tracked before the cash-warning check, so a tap that only opens the warning
        // dialog is still counted.
        sendLetsGoClickEvent(BusinessType.TAG)

        if (selectedVehicleType == TripVehicleTypes.TAXI) {
            val defaultPaymentMethod = viewModel.getDefaultPaymentMethod.value as? BookingPaymentMethodRequest
            val isCashPreselected = defaultPaymentMethod?.paymentType == PaymentMethodTypes.CASH.type
            
            // The warning needs all four: cash preselected, no saved card, a loaded card config,
            // and the popup feature enabled.
            if (isCashPreselected &&
                !hasCreditCardFlag &&
                viewModel.cardConfig().value != null &&
                viewModel.isYellowTaxiAddCardPopupEnabled()
            ) {
                // The dialog is marked as shown before it opens, and the return stops this tap;
                // the user must tap again to continue to pickup.
                if (TaxiCashWarningDialogManager.shouldShowDialog()) {
                    TaxiCashWarningDialogManager.markDialogShown()
                    showTaxiCashWarningDialog()
                    return
                }
            }
        }

        // Besides variant 0, accessibility mode also skips the map screen and goes straight to
        // drive preferences.
        val variant = viewModel.confirmPickupVariant
        // Variant 0 keeps the direct flow without the map confirmation screen
        if (!accessibilityEnabled() && variant != 0) {
            // The parent receives the pin state and start point before navigation, while this
            // fragment is still the current destination.
            getChildToParentInterface()?.getChildResult(
                "address_result",
                bundle
            )
            // Reservations always pass -1 as the vehicle type, and so does a missing selection.
            val selectFromMapArgs = SelectFromMapArgsModel(
                headerTitle = PoKeys.get(PoKeyProperties.selectAddressFromMapConfirmYourPickupLocation),
                subtitle = PoKeys.get(PoKeyProperties.confirmPickupAddressDragMap),
                buttonText = PoKeys.get(if (viewModel.confirmPickupButtonText()) PoKeyProperties.selectAddressFromMapLetsGoButton else PoKeyProperties.selectAddressFromMapConfirmPickupButton),
                startPoint = LatLng(
                    response?.startPoint?.lat ?: 0.0,
                    response?.startPoint?.lon ?: 0.0,
                ),
                isFromTripConfirm = true,
                isLetsGoButton = viewModel.confirmPickupButtonText(),
                isToros = viewModel.isToros,
                selectedVehicleTypes = if (args.tripConfirmArgsModel?.isCameForReservation == true) -1 else selectedVehicleType?.id
                    ?: -1,
                confirmPickupVariant = variant
            )
            safeNavigate(
                TripConfirmFRDirections.actionTripConfirmFRToSelectFromMapFR(
                    selectFromMapArgs
                )
            )
        } else {
            openDrivePreferencesOrNavigate(
                PickupLocation(
                    lat = response?.startPoint?.lat ?: 0.0,
                    lan = response?.startPoint?.lon ?: 0.0
                )
            )
        }
    }

    private fun sendLetsGoClickEvent(businessType: BusinessType = BusinessType.TAG) {
        // Get current vehicle options with prices
        val bookingResponse = viewModel.bookingResponse.value?.peekContent()
        val combinedList = viewModel.combinedVehicleList.value
        
        // Look the selected vehicle up in combinedVehicleList first
        val combinedIndex = combinedList.indexOfFirst { it.vehicleType == selectedVehicleType }
        // The index refers to whichever list matched: the combined list first, then the booking
        // options; -1 if neither contains the selection.
        val preferredVehicleIndex = if (combinedIndex >= 0) {
            combinedIndex
        } else {
            // Fallback to bookingResponse if not found in combinedList
            bookingResponse?.vehicleOptions?.indexOfFirst { it.vehicleType == selectedVehicleType }?.takeIf { it >= 0 } ?: -1
        }
        
        // With no vehicle selected, type 1 is reported.
        val preferredVehicleType = selectedVehicleType?.id ?: 1
        
        // Find the selected vehicle option for pricing - prioritize combinedVehicleList
        val selectedVehicleOption = combinedList.firstOrNull { it.vehicleType == selectedVehicleType }
            ?: bookingResponse?.vehicleOptions?.firstOrNull { it.vehicleType == selectedVehicleType }
        
        // Fall back to the view model price when the option has no total price
        val totalPrice = selectedVehicleOption?.totalPrice?.toInt() ?: viewModel._price
        
        // toInt truncates, so 149.9 becomes 149. Transfers report their own option price (0 if
        // absent); other trips always use the view model price.
        val tripAmount = if (selectedVehicleType == TripVehicleTypes.TRANSFER) {
            // For transfers, use the option's total price
            selectedVehicleOption?.totalPrice?.toInt() ?: 0
        } else {
            // For regular trips, use viewModel._price
            viewModel._price
        }

        // Get all available vehicle types from combinedVehicleList, falling back to the booking response
        val allVehicleTypes = combinedList.joinToString(",") { option ->
            option.vehicleType?.id?.toString() ?: ""
        }.ifEmpty {
            // Used only when the combined list is empty; options without an id leave a blank
            // entry, e.g. "1,,3".
            bookingResponse?.vehicleOptions?.joinToString(",") { option ->
                option.vehicleType?.id?.toString() ?: ""
            } ?: ""
        }

        // Get current payment method
        val paymentMethodParam = if (selectedVehicleType == TripVehicleTypes.TRANSFER) {
            // Transfers are always reported as cash, whatever the default payment method.
            PaymentMethodTypes.CASH.eventString
        } else {
            val paymentMethod = viewModel.getDefaultPaymentMethod.value as? BookingPaymentMethodRequest
            val paymentType = paymentMethod?.paymentType ?: 1
            "${PaymentMethodTypes.fromType(paymentType)?.eventString}"
        }
        
        // The coupon field prefers the promotion code, then the coupon code, else an empty string.
        var paramMap = mutableMapOf(
            PropertyName.PREFERRED_VEHICLE_TYPE.toString() to preferredVehicleType,
            PropertyName.PREFERRED_VEHICLE_INDEX.toString() to preferredVehicleIndex,
            PropertyName.CURRCENCY.toString() to "TRY",
            PropertyName.PAYMENT_METHOD.toString() to paymentMethodParam,
            PropertyName.ESTIMATED_TRIP_CURRCENCY.toString() to "TRY",
            PropertyName.ESTIMATED_TRIP_AMOUNT.toString() to totalPrice,
            PropertyName.TRIP_AMOUNT.toString() to tripAmount,
            PropertyName.AUTOMATICALLY_APPLIED_COUPON_CODE.toString() to (bookingResponse?.promotion?.promoCode ?: bookingResponse?.coupon?.code ?: ""),
            PropertyName.AVAILABLE_VEHICLE_TYPES.toString() to allVehicleTypes,
            PropertyName.IS_TOROS.toString() to viewModel.isToros,
        )
        
        paramMap[PropertyName.PROGRESS_BAR_VARIANT.toString()] = viewModel.progressBarVariant
        paramMap[PropertyName.CONFIRM_PICKUP_VARIANT.toString()] = viewModel.confirmPickupVariant
        // The campaign name is added only for TAG clicks with a promo applied and a non-null name.
        if (businessType == BusinessType.TAG && isPromoCodeApplied) {
            appliedGreenWallCampaign?.name?.let { name ->
                paramMap[PropertyName.APPLIED_CAMPAIGN.toString()] = name
            }
        }

        // A reservation overrides the business type; any type other than COURIER is reported as
        // TAG.
        val eventName: EventTypesNew = if (args.tripConfirmArgsModel?.isCameForReservation == true) {
            EventTypesNew.RESERVATION_LETS_GO_CLICKED
        } else {
            when (businessType) {
                BusinessType.TAG -> EventTypesNew.TAG_LETS_GO_CLICKED
                BusinessType.COURIER -> EventTypesNew.COURIER_LETS_GO_CLICKED
                else -> EventTypesNew.TAG_LETS_GO_CLICKED
            }
        }
        viewModel.trackEvent(eventName, paramMap, listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.ADJUST,
            EventTarget.FIREBASE,
            EventTarget.DENGAGE
        ))

    }

}
