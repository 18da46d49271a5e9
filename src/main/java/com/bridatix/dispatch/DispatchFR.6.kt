package com.bridatix.dispatch

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgesInfoModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PickupLocation
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateAndClearSelf
import com.bridatix.base.utils.extensions.removeCurrentFromBackStack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.DriverProfileArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentDispatchBinding
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel
import com.bridatix.util.manipulateVehicleTypeForCourier
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DispatchFR:BaseFR<FragmentDispatchBinding, DispatchVM>(),ParentToChildInterface {
    var selectedIndex: Int = 0
    var selectedReason: String? = null
    var selectedKey: String? = null
    var lastSharedLocation: LatLng? = null

    private var lastDisclaimerVehicleType: Int? = null

    private fun navigateToDriverProfile(
        model: BookingModel,
        badges: DriverBadgesInfoModel,
    ) {
        // A badge model without content opens no profile sheet.
        if (!badges.hasContent()) return

        val name = model.vehicleType

        // A null type id is looked up as 0. An id that matches no type leaves the type name null.
        val vehicleTypeEnum = TripVehicleTypes.fromId(model.vehicleType ?: 0)?.let {
            manipulateVehicleTypeForCourier(it, model.isPackage)
        }

        val vehicleTypeName = vehicleTypeEnum?.name

        val driverName = model.driver?.name
        val driverSurname = model.driver?.surname
        // Both names must be non-blank, so "ali" and "veli" give "A.V.". If either is missing, no
        // abbreviation is shown.
        val nameAbbreviation =
            if (!driverName.isNullOrBlank() && !driverSurname.isNullOrBlank()) {
                "${driverName.firstOrNull()?.uppercaseChar() ?: ""}." +
                        "${driverSurname.firstOrNull()?.uppercaseChar() ?: ""}."
            } else {
                null
            }
        val displayName = model.driver?.displayName
        val score = model.driver?.score
        val selfie = model.driver?.selfie
        val vehicle = model.vehicle
        val brand = vehicle?.brand
        val modelName = vehicle?.model
        val color = vehicle?.color
        // Brand, model and color are joined with spaces, skipping missing parts. The result is
        // null when all three are missing.
        val vehicleInfo = listOfNotNull(brand, modelName, color)
            .joinToString(" ")
            .takeIf { it.isNotBlank() }

        val plate = vehicle?.plate

        // Either the booking's type id or the vehicle's type being TRANSFER forces 6. Otherwise
        // the booking's own type id is passed unchanged.
        val getVehicleType = if (name == TripVehicleTypes.TRANSFER.id) {
            6
        } else {
            if (vehicle?.type != TripVehicleTypes.TRANSFER) {
                model.vehicleType
            } else {
                6
            }
        }

        val driverBadges = badges.badges
        val tier = badges.tier

        val model = DriverProfileArgsModel(
            displayName = displayName,
            nameAbbreviation = nameAbbreviation,
            score = score,
            selfie = selfie,
            vehicleInfo = vehicleInfo,
            plate = plate,
            vehicleType = vehicleTypeName,
            vehicleTypeInt = getVehicleType,
            badges = driverBadges,
            tier = tier,
            flowType = "Dispatch",
            businessType = argsModel.businessType.name,
            isFavDriver = model.favoriteDriver,
            favDriverLabel = PoKeys.get(PoKeyProperties.dispatchFavDriverLabel),
            showOtag = viewModel.showDriverName(),
            showSelfie = viewModel.showDriverPhoto(),
            showVehicleModel = viewModel.showDriverVehicleModel(),
            showLicencePlate = viewModel.showDriverPlateNumber()
        )

        safeNavigate(
            com.bridatix.login.R.id.action_global_driverProfileBottomSheetFR,
            bundleOf("argsModel" to model)
        )
    }

    private fun setupDisclaimerView(vehicleTypeInt: Int) {
        // The same vehicle type does not reconfigure the view. The first call always does, because
        // the stored type starts as null.
        if (lastDisclaimerVehicleType != null && lastDisclaimerVehicleType == vehicleTypeInt) return
        lastDisclaimerVehicleType = vehicleTypeInt

        // An unknown type id shows the CAR texts.
        val vehicleType = TripVehicleTypes.fromId(vehicleTypeInt) ?: TripVehicleTypes.CAR
        val texts = setDisclaimerPoTexts(vehicleType)
        binding.disclaimerView.configure {
            bindToLifecycle(viewLifecycleOwner)
            animationDuration(500)
            textDelay(10000)
            texts(texts)
        }
    }

    private fun navigateToSearchDriver(isAutoSearch: Boolean = false){
        viewModel.bookingInfoResponse.value?.let {
            // With no vehicle type id, the search cannot be built and nothing happens.
            val vehicleType = it.vehicle?.type?.id?:return
            // The total price is truncated, not rounded: 49.9 becomes 49. A missing price is sent
            // as 0.
            val price = it.totalPrice?.toInt() ?: 0
            val paymentMethod = it.bookingPaymentInfo?.let { paymentInfo ->
                BookingPaymentMethodRequest(
                    null,
                    paymentInfo.type,
                    paymentInfo.detail?.cardLabel,
                    paymentInfo.detail?.lastFourDigits,
                    paymentInfo.detail?.cardProvider
                )
            }
            // A missing start point falls back to 0.0 for both coordinates, here and in the pickup
            // location.
            val startLat = it.startPoint?.lat ?: 0.0
            val startLon = it.startPoint?.lon ?: 0.0
            val promoCode = it.promotion?.promoCode
            val pickupLocation = PickupLocation(
                startLat = it.startPoint?.lat ?: 0.0,
                startLon = it.startPoint?.lon ?: 0.0,
            )
            val searchDriverRequest = SearchDriverRequest(
                vehicleType = vehicleType,
                price = price,
                startLat = startLat,
                startLon = startLon,
                bookingPaymentInfo = paymentMethod,
                promoCode = promoCode,
                pickupLocation = pickupLocation,
            )

            val priceBeforeCampaign = it.campaign?.priceBeforeCampaign


            val args =   SearchDriverArgsModel(
                searchDriverRequest,
                false,
                priceBeforeCampaign,
                isToBack = true,
                isFromDirectBooking = isAutoSearch,
                recurringReason = selectedReason,
                recurringIndex = selectedIndex,
                recurringKey = selectedKey,
                businessType = argsModel.businessType,
                searchDriverTriggerPoint = triggerPoint,
                fullTrip = it,
                initialAddresses = viewModel.bookingInfoResponse.value?.let { it1 ->
                    toMyAddressesListModel(
                        it1
                    )
                },
                isToros = argsModel.isToros
            )
            // Navigation goes straight ahead only when none of the three bottom sheets is showing,
            // and then only if this screen is still the current destination.
            if (!isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR) &&
                !isCurrentDialogVisible(com.bridatix.login.R.id.driverProfileBottomSheetFR) &&
                !isCurrentDialogVisible(com.bridatix.login.R.id.driverBadgeListFR)
            ) {
                if (findNavController().currentDestination?.id == com.bridatix.login.R.id.dispatchFR) {
                    lifecycleScope.launch {
                        // Location sharing is switched off and the last shared location cleared
                        // before leaving, so nothing stale is reused if this screen is shown
                        // again.
                        viewModel.setLocationSharingEnabled(false)
                        lastSharedLocation = null
                        navigateAndClearSelf(
                            DispatchFRDirections.actionDispatchFRToSearchDriverFR(args),
                            findNavController().currentDestination?.id ?: com.bridatix.login.R.id.dispatchFR
                        )
                    }
                }
            } else {
                removeCurrentFromBackStack(com.bridatix.login.R.id.dynamicBottomSheetFR)
                removeCurrentFromBackStack(com.bridatix.login.R.id.driverProfileBottomSheetFR)
                removeCurrentFromBackStack(com.bridatix.login.R.id.driverBadgeListFR)
                lifecycleScope.launch {
                    // When a dialog was open, navigation waits 250 ms after removing the three
                    // sheets, and unlike the other branch it does not first check that the current
                    // destination is this screen.
                    delay(250)
                    viewModel.setLocationSharingEnabled(false)
                    lastSharedLocation = null
                    navigateAndClearSelf(
                        DispatchFRDirections.actionDispatchFRToSearchDriverFR(args),
                        findNavController().currentDestination?.id ?: com.bridatix.login.R.id.dispatchFR
                    )
                }
            }
        }
    }

    private fun navigateCardScreen(model: BookingModel) {
        // The click listener is set only for taxi bookings while the card config is true. The
        // booking is captured at this call, not re-read on click.
        if (model.vehicle?.type == TripVehicleTypes.TAXI && viewModel.cardConfig().value == true) {
            binding.layoutCard.root.setOnClickListener {
                // Without payment info, the current type counts as credit card, so the campaign
                // text goes to the booking field.
                val vehicleType = model.bookingPaymentInfo?.type ?: PaymentMethodTypes.CREDIT_CARD.type
                val campaignText = model.campaign?.campaignName ?: ""
                val isCash = vehicleType == PaymentMethodTypes.CASH.type
                val cashConfig = viewModel.cashConfig().value ?: false
                val isCampaign = model.campaign != null
                val model = PaymentMethodArgsModel(
                    isCameFrom = "isCameFromBookingOrTrip",
                    cashConfig = cashConfig,
                    selectedCarType = model.vehicle?.type,
                    isCampaign = isCampaign,
                    campaignMessageForReservation = if (isCash) campaignText else "",
                    campaignMessageForBooking = if (isCash) "" else campaignText,
                    type = vehicleType
                )
                val direction = DispatchFRDirections.actionGlobalPaymentMethodFR(model)
                findNavController().navigate(
                    direction
                )
            }
        }
    }
}
