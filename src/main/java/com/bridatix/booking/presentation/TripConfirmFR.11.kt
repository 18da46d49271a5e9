package com.bridatix.booking.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.ExtraStopInfo
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PickupLocation
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.courier.domain.model.CourierFormArgsModel
import com.bridatix.drivepreferences.data.BookingPreferencesConfigParser
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TripConfirmFR :
    Hilt_TripConfirmFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    private var selectedVehicleType: TripVehicleTypes? = null
    private var isNavigatingToSearchDriver = false

    private companion object

    private fun navigateToCourier() {
        val tripConfirmArgsModel = args.tripConfirmArgsModel
        val businessType = tripConfirmArgsModel?.businessType ?: BusinessType.TAG
        sendLetsGoClickEvent(businessType)
        safeNavigate(
            TripConfirmFRDirections.actionGlobalCourierForm(
                CourierFormArgsModel(
                    myAddressesModel = tripConfirmArgsModel?.myAddressesModel,
                    selectedVehicleType = selectedVehicleType ?: TripVehicleTypes.COURIER_CAR,
                    courierPrice = viewModel._price,
                    coursePrice = viewModel._originPrice,
                    selectedPricingKey = when (tripConfirmArgsModel?.businessType) {
                        BusinessType.TAG -> "TAG"
                        else -> "COURIER"
                    },
                    paymentMethod = viewModel.getDefaultPaymentMethod.value as BookingPaymentMethodRequest?,
                ),
            ),
        )
    }

    private fun updatePolyline(
        bookingModel: BookingModel,
        extraStopInfo: List<ExtraStopInfo>? = null,
        showArrivalTime: Boolean = true,
    ) {
        // If the start or end point lacks a coordinate, no route is drawn at all.
        val startPoint = bookingModel.startPoint?.let { point ->
            val lat = point.lat ?: return@let null
            val lon = point.lon ?: return@let null
            LatLng(lat, lon)
        } ?: return

        val endPoint = bookingModel.endPoint?.let { point ->
            val lat = point.lat ?: return@let null
            val lon = point.lon ?: return@let null
            LatLng(lat, lon)
        } ?: return

        // Booking stops take precedence over the extra stop info
        val bookingStops = bookingModel.stops
        val stops = when {
            !bookingStops.isNullOrEmpty() -> {
                // A stop without a full coordinate is dropped, and the rest are kept.
                bookingStops.mapNotNull { stop ->
                    val lat = stop.lat ?: return@mapNotNull null
                    val lon = stop.lon ?: return@mapNotNull null
                    LatLng(lat, lon)
                }
            }
            extraStopInfo != null -> {
                extraStopInfo.mapNotNull { stop ->
                    val location = stop.location ?: return@mapNotNull null
                    val lat = location.lat ?: return@mapNotNull null
                    val lon = location.lon ?: return@mapNotNull null
                    LatLng(lat, lon)
                }
            }
            else -> emptyList()
        }

        val addressList = viewModel.addressList.value?.peekContent()
        // Names come from the first and last address, so a single address names both ends.
        val startPointName = addressList?.firstOrNull()?.title
        val endPointName = addressList?.lastOrNull()?.title

        val bookingMarker = BookingMarkers(startPoint, endPoint, stops, startPointName, endPointName)

        childToParentInterface?.onDrawRoute(
            polylinePoints = bookingModel.polylinePoints,
            markers = bookingMarker,
            bookingModel = bookingModel,
            mode = RouteDisplayMode.Booking,
            shouldZoom = true,
            showArrivalTime = showArrivalTime,
        )
    }

    private fun openDrivePreferencesOrNavigate(pickupLocation: PickupLocation) {
        val vehicleTypeId = selectedVehicleType?.id
        val isReservation = args.tripConfirmArgsModel?.isCameForReservation == true
        val isCourier = selectedVehicleType?.isCourier() == true
        // The sheet is shown only when preferences are configured for the vehicle and the trip is
        // neither a reservation nor a courier trip.
        val needsSheet = vehicleTypeId != null &&
            BookingPreferencesConfigParser.hasPreferencesFor(viewModel.bookingPreferencesConfigJson, vehicleTypeId) &&
            !isReservation && !isCourier
        // This repeats the null check so vehicleTypeId is smart-cast to non-null for the sheet
        // argument.
        if (vehicleTypeId != null && needsSheet) {
            viewLifecycleOwner.lifecycleScope.launch {
                // An unknown setting (failure) still shows the sheet; only an explicit false skips it
                val askEveryTrip = runCatching { viewModel.getBookingPreferencesAskEveryTrip() }.getOrNull()
                val skipSheet = askEveryTrip == false
                if (skipSheet) {
                    navigateToSearchDriver(pickupLocation)
                    return@launch
                }
                safeNavigate(
                    TripConfirmFRDirections.actionGlobalDrivePreferencesBottomSheetFR(vehicleTypeId),
                )
                observeDrivePreferencesSheetDismissThen {
                    navigateToSearchDriver(pickupLocation)
                }
            }
            return
        }
        navigateToSearchDriver(pickupLocation)
    }

    private fun observeDrivePreferencesSheetDismissThen(action: () -> Unit) {
        // If the sheet never reached the back stack, nothing would fire later, so the action runs
        // at once.
        val entry = runCatching {
            findNavController().getBackStackEntry(R.id.drivePreferencesBottomSheetFR)
        }.getOrNull() ?: run {
            action()
            return
        }
        // The action runs only when the sheet's back stack entry is destroyed, which happens after
        // the sheet has left the back stack.
        entry.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event != Lifecycle.Event.ON_DESTROY) return@LifecycleEventObserver
                // The sheet can outlive this fragment. Once the fragment is detached,
                // findNavController would throw, so the event is ignored.
                if (!isAdded) return@LifecycleEventObserver
                // The result is read from the entry now on top, which is this screen after the
                // sheet pops. Removing it consumes the result once. A missing value or a failure
                // counts as not confirmed, so dismissing the sheet leaves the user here.
                val confirmed = runCatching {
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                        "drivePreferencesConfirmed",
                    ) ?: false
                }.getOrDefault(false)
                if (confirmed) {
                    action()
                }
            },
        )
    }

    private fun navigateToSearchDriver(pickupLocation: PickupLocation) {
        // Guards against starting the search twice, for example from a double tap. The flag is
        // reset in the finally block, so a later attempt works even if the request fails.
        if (isNavigatingToSearchDriver) return
        isNavigatingToSearchDriver = true
        // With no vehicle selected, id 1 is used.
        val vehicleTypeId = selectedVehicleType?.id ?: 1
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val preferences = runCatching {
                    viewModel.buildBookingPreferencesForRequest(vehicleTypeId)
                }.getOrNull()
                proceedToSearchDriver(
                    pickupLocation,
                    preferences?.takeIf { it.isNotEmpty() },
                )
            } finally {
                isNavigatingToSearchDriver = false
            }
        }
    }
}
