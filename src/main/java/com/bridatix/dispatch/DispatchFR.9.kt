package com.bridatix.dispatch

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentDispatchBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.trip.domain.entity.RouteData
import com.bridatix.util.parseMinutes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DispatchFR :
    BaseFR<FragmentDispatchBinding, DispatchVM>(),
    ParentToChildInterface {

    override val viewModel: DispatchVM by viewModels()
    /**
     * Cleared together with the ETA flag when the driver changes.
     */
    private var lastYolbilPolylineDecoded: List<LatLng>? = null
    private var longDispatchEtaChecked = false
    private var lastKnownDriverUuid: String? = null
    private var isLongDispatchSheetVisible = false
    private fun registerSessionReplayMasking() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                layoutCard.tvCardNumber,
                layoutCard.tvCardName,
                chatIbanContainer.nameContainer.tvDriverName,
                chatIbanContainer.nameContainer.driverPhoto,
                chatIbanContainer.nameContainer.tvPlate,
                chatIbanContainer.matchCodeContainer.code1.tvCode,
                chatIbanContainer.matchCodeContainer.code2.tvCode,
                chatIbanContainer.matchCodeContainer.code3.tvCode,
                chatIbanContainer.matchCodeContainer.code4.tvCode,
                chatIbanContainer.ibanCopyContainer.tvIban,
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    /**
     * Covers only the card fields, a subset of registerSessionReplayMasking.
     */
    private fun maskPaymentSensitiveViews() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                layoutCard.tvCardNumber,
                layoutCard.tvCardName,
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    fun maskAddressRow(view: View) {
        registerSessionReplaySensitiveViews(
            view,
            scope = SessionReplayMaskScope.SENSITIVE_VIEWS
        )
    }

    fun showCrossMatchDialog(bookingModel: BookingModel) {
        val dialogContent = getCrossMatchDialogContent(bookingModel) ?: return
        viewModel.trackEvent(
            eventType = EventTypesNew.VEHICLE_UPGRADE_POPUP_VIEWED,
            params = mapOf(PropertyName.VEHICLE_TYPE.toString() to dialogContent.matchedVehicleType.id)
        )
        safeNavigate(
            DispatchFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = dialogContent.iconRes,
                    title = dialogContent.title,
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    message = dialogContent.message,
                    primaryText = PoKeys.get(PoKeyProperties.crossMatchPopupPrimaryButton),
                    isCancellable = true,
                    isClearTitle = true,
                    fromWhere = "crossMatch",
                    secondaryTextColor = com.bridatix.resource.R.color.text_on_color,
                    cornerRadius = 160,
                    bgRadius = 160,
                    isCloseIconVisible = true,
                    isBottomSheet = true,
                    isFullScreen = false,
                )
            )
        )
    }

    private fun getCrossMatchDialogContent(bookingModel: BookingModel): CrossMatchDialogContent? {
        val requestedVehicleType = TripVehicleTypes.fromId(bookingModel.vehicleType)
        val matchedVehicleType = bookingModel.vehicle?.type ?: return null
        // No dialog appears when the assigned vehicle matches the requested type.
        if (requestedVehicleType == matchedVehicleType) return null

        // Only XL and MOTOR matches have dialog content. Any other mismatch returns null, so
        // showCrossMatchDialog neither tracks nor navigates.
        return when (matchedVehicleType) {
            TripVehicleTypes.XL -> CrossMatchDialogContent(
                matchedVehicleType = matchedVehicleType,
                iconRes = com.bridatix.resource.R.drawable.hascrossmatch,
                title = PoKeys.get(PoKeyProperties.crossMatchPopupTitle),
                message = PoKeys.get(PoKeyProperties.crossMatchPopupMessage)
            )

            TripVehicleTypes.MOTOR -> CrossMatchDialogContent(
                matchedVehicleType = matchedVehicleType,
                iconRes = com.bridatix.resource.R.drawable.hascrossmatch_motor,
                title = PoKeys.get(PoKeyProperties.crossMatchPopupMotorcycleTitle),
                message = PoKeys.get(PoKeyProperties.crossMatchPopupMotorcycleMessage)
            )

            else -> null
        }
    }

    private fun hideButtonsOnBottomSheetExpand() {
        viewBindingScope {
            tvSafety.gone()
            ivShareLocation.gone()
        }
    }

    private fun showButtonsOnBottomSheetCollapse() {
        viewBindingScope {
            // While the driver-has-trip banner is shown, the safety and share buttons stay hidden
            // even after the sheet collapses.
            if (driverHasTripBanner.root.visibility != View.VISIBLE) {
                tvSafety.visible()
                ivShareLocation.visible()
            }
        }
    }

    private fun handleEtaSourceDispatch(driverLatLng: LatLng, startPoint: LatLng?) {

        // A missing source value is handled like source 0, a marker update only.
        val etaSourceRaw = viewModel.etaSourceDispatch().value ?: 0
        val etaSourceDispatchRemoteConfig = viewModel.etaSourceDispatchRemoteConfig()
        val isDriverInTrip = viewModel.getBookingInfoResponse().value?.driver?.isInTrip == true

        val showDispatchRouteRebookingRemoteConfig = viewModel.showDispatchRouteRebookingRemoteConfig()

        val startLat = driverLatLng.latitude
        val startLon = driverLatLng.longitude
        val endLat = startPoint?.latitude
        val endLon = startPoint?.longitude

        // Source 1 builds the route through Yolbil; every other source only moves the vehicle marker.
        when (etaSourceRaw) {
            0 -> {
                updateVehicleLocationForDispatch(driverLatLng, startPoint)
            }

            1 -> {
                if (etaSourceDispatchRemoteConfig) {

                    // A driver still finishing another trip gets only the marker unless route
                    // display for rebooking is enabled.
                    if (isDriverInTrip && !showDispatchRouteRebookingRemoteConfig){
                        updateVehicleLocationForDispatch(driverLatLng, startPoint)
                        return
                    }

                    buildYolbilRouteIfPossible(startLat, startLon, endLat, endLon)
                } else {
                    updateVehicleLocationForDispatch(driverLatLng, startPoint)
                }
            }

            else -> {
                updateVehicleLocationForDispatch(driverLatLng, startPoint)
            }
        }
    }

    private fun updateVehicleLocationForDispatch(
        driverLatLng: LatLng,
        startPoint: LatLng?
    ) {
        // The let runs even when vehicleType is null, so fromId receives the null as well; CAR is
        // used whenever the lookup yields null.
        val vehicleType = viewModel.getBookingInfoResponse().value?.vehicleType.let {
            TripVehicleTypes.fromId(it)
        } ?: TripVehicleTypes.CAR
        childToParentInterface?.onUpdateVehicleLocationInDispatch(
            driverLatLng,
            vehicleType,
            startPoint,
        )
    }

    private fun buildYolbilRouteIfPossible(
        startLat: Double,
        startLon: Double,
        endLat: Double?,
        endLon: Double?,
    ) {
        // Without a destination no route is built, and nothing falls back to a marker update.
        // Under source 1 a missing start point leaves the marker unchanged.
        if (endLat == null || endLon == null) return
        viewModel.buildRouteFromYolbilWithService(startLat, startLon, endLat, endLon)
    }

    fun dismissLongDispatchSheetIfVisible() {
        // Both checks must pass before popping. The flag alone could be stale, and popping without
        // the sheet on top would pop a different destination.
        if (!isLongDispatchSheetVisible) return
        if (!isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) return
        isLongDispatchSheetVisible = false
        findNavController().popBackStack()
    }

    private fun checkDriverChanged(currentDriverUuid: String?) {
        val knownDriverUuid = lastKnownDriverUuid
        // The first driver seen is only recorded. A change is detected only against a previously
        // known driver, and a known driver going to null also counts as a change.
        if (knownDriverUuid != null && currentDriverUuid != knownDriverUuid) {
            longDispatchEtaChecked = false
            lastYolbilPolylineDecoded = null
            // Marker and cached route state are reset so the new driver's vehicle is drawn from
            // scratch.
            viewModel.hasShownInitialVehicleMarker.set(false)
            childToParentInterface?.clearDispatchVehicleMarker()
        }
        lastKnownDriverUuid = currentDriverUuid
    }

    private fun checkLongDispatchWithYolbilEta(yolbilRoute: RouteData?) {
        // The check runs at most once per driver. checkDriverChanged clears this flag, so a new
        // driver gets a fresh check.
        if (longDispatchEtaChecked) return
        val durationMinutes = parseMinutes(yolbilRoute?.remainingTime) ?: return
        val bookingModel = viewModel.getBookingInfoResponse().value ?: return
        // The flag is set only after an ETA was parsed and a booking exists. Until then, every
        // later route update retries the check.
        longDispatchEtaChecked = true
        showLongDispatchBottomSheetIfNeeded(bookingModel, durationMinutes)
    }

    private fun showLongDispatchBottomSheetIfNeeded(
        bookingModel: BookingModel,
        etaMinutes: Int,
    ) {
        if (getArgsModel().businessType != BusinessType.TAG) return
        if (!viewModel.showLongDispatchBottomsheet()) return
        val thresholdMinutes = viewModel.longDispatchThresholdMinutes()
        // A threshold of zero or less turns the sheet off. The ETA must strictly exceed the
        // threshold: with a 10-minute threshold, an ETA of 10 shows nothing and 11 shows the
        // sheet.
        if (thresholdMinutes <= 0 || etaMinutes <= thresholdMinutes) return
        val tripId = bookingModel.id ?: return
        val driverUuid = bookingModel.driver?.uuid
        // Per-trip and per-driver gating lives in the view model, so a sheet already saved as
        // shown for this trip and driver is not repeated.
        if (!viewModel.shouldShowLongDispatchSheet(tripId, driverUuid)) return

        val args = DynamicDialogsArgsModel(
            image = null,
            icon = null,
            title = PoKeys.get(PoKeyProperties.longDispatchTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            message = PoKeys.get(PoKeyProperties.longDispatchDescription),
            messageTextColor = com.bridatix.resource.R.color.text_primary,
            primaryText = PoKeys.get(PoKeyProperties.longDispatchPrimaryButton),
            secondaryText = PoKeys.get(PoKeyProperties.longDispatchSecondaryButton),
            isClearTitle = true,
            isClearMessage = true,
            isCloseIconVisible = true,
            autoDissmiss = false,
            fromWhere = "longDispatchBottomSheet",
            isCancellable = false,
            isBottomSheet = true,
            isFullScreen = false,
            dialogCloseIsEnabled = true,
            autoClosePrimarySeconds = viewModel.longDispatchAutoCloseSeconds(),
        )

        // The sheet is only recorded as shown, flagged visible and tracked when this fragment is
        // the current destination. A navigation that is skipped therefore leaves no saved state,
        // and the sheet can still appear later.
        safeExecuteOnDestination(R.id.dispatchFR) {
            viewModel.saveLongDispatchSheetShown(tripId, driverUuid)
            isLongDispatchSheetVisible = true
            viewModel.trackEvent(
                eventType = EventTypesNew.LONG_DISPATCH_BOTTOMSHEET_SHOWN,
                params = mapOf(PropertyName.DISPATCH_DURATION.toString() to etaMinutes),
            )
            safeNavigate(DispatchFRDirections.actionGlobalDynamicBottomSheetFR(args))
        }
    }

    private fun setDisclaimerPoTexts(vehicleType: TripVehicleTypes): List<String> {
        return when(vehicleType){
            TripVehicleTypes.XL -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerPremium1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerPremium2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerPremium3)
            )
            TripVehicleTypes.MOTOR -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerMoto1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerMoto2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerMoto3)
            )
            TripVehicleTypes.TAXI -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTaxi1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTaxi2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTaxi3)
            )
            TripVehicleTypes.MOTOR_XL -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerEco1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerEco2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerEco3)
            )
            TripVehicleTypes.COURIER_CAR -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierCar1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierCar2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierCar3)
            )
            TripVehicleTypes.COURIER_MOTOR -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierMoto1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierMoto2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierMoto3)
            )
            else ->
                listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTAG1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTAG2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTAG3)
                )
        }
    }
}
