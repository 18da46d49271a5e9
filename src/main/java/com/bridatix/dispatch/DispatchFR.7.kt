package com.bridatix.dispatch

import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentDispatchBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.trip.domain.SecurityCenterArgsModel
import com.bridatix.util.parseMinutes
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.LinearLayoutManager

@AndroidEntryPoint
class DispatchFR :
    BaseFR<FragmentDispatchBinding, DispatchVM>(R.layout.fragment_dispatch),
    ParentToChildInterface {
    private val args by navArgs<DispatchFRArgs>()
    val argsModel by lazy { args.argsModel }
    private lateinit var poKeyStrategy: PoKeyStrategy
    private lateinit var dispatchAddressAdapter: DispatchAddressAdapter
    private var selectedKeyForAmpl: String? = null
    private var selectedRematchKey: String? = null
    private var dispatchTotalMinutes: Int? = null

    private fun initAdapter(bookingModel: List<BookingAdapterModel>) {
        // Each call builds a new adapter and layout manager, replacing any previous ones on the
        // list.
        dispatchAddressAdapter = DispatchAddressAdapter(
            itemOnClick = {},
            callbacks = {}
        )

        binding.rvAddress.adapter = dispatchAddressAdapter
        binding.rvAddress.layoutManager = LinearLayoutManager(requireContext())

        dispatchAddressAdapter.submitList(bookingModel)
    }

    /**
     * The order is always origin first, then stops in stopsInfo order, then destination last. A
     * null stopsInfo yields just the two end points.
     */
    fun BookingModel.toBookingAdapterMode(): List<BookingAdapterModel> {
        val list = mutableListOf<BookingAdapterModel>()
        list.add(
            0,
            BookingAdapterModel(
                startPoint?.lat,
                startPoint?.lon,
                if (origin?.mainText.isNullOrBlank()) {
                    origin?.district
                } else {
                    origin?.mainText
                },
                origin?.placeId,
                null,
                null,
                null,
            ),
        )

        this.stopsInfo?.map {
            list.add(
                BookingAdapterModel(
                    it.location?.lat,
                    it.location?.lon,
                    if (it.address?.mainText.isNullOrBlank()) {
                        it.address?.district
                    } else {
                        it.address?.mainText
                    },
                    it.address?.placeId,
                    order = it.order,
                    distance = it.distance,
                    arrived = it.isArrived
                ),
            )
        }
        // Inserting at list.size appends the destination after every stop.
        list.add(
            list.size,
            BookingAdapterModel(
                endPoint?.lat,
                endPoint?.lon,
                if (destination?.mainText.isNullOrBlank()) {
                    destination?.district
                } else {
                    destination?.mainText
                },
                destination?.placeId,
                null,
                null,
                null,
            ),
        )
        return list
    }

    private fun updatePolyline(bookingModel: BookingModel) {
        val dispatchPickup = bookingModel.startPoint?.let { sp ->
            val lat = sp.lat?.toDouble()
            val lon = sp.lon?.toDouble()
            if (lat != null && lon != null) LatLng(lat, lon) else null
        }
        // The driver's position is forwarded only when both the pickup and driver coordinates are
        // present.
        if (dispatchPickup != null) {
            bookingModel.driver?.location?.let { loc ->
                val lat = loc.lat?.toDouble()
                val lon = loc.lon?.toDouble()
                if (lat != null && lon != null) {
                    val driverLatLng = LatLng(lat, lon)
                    childToParentInterface?.onUpdateVehicleLocationInDispatch(
                        driverLatLng,
                        TripVehicleTypes.fromId(bookingModel.vehicleType) ?: TripVehicleTypes.CAR,
                        dispatchPickup
                    )
                }
            }
        }
    }

    private fun setupDispatchMarkersOnce(bookingModel: BookingModel) {
        // Toros bookings never draw dispatch markers here, and the once-only flag stays untouched
        // for them.
        if (args.argsModel.isToros) return
        // The flag flips only on the first call, so the route and markers are drawn once per view
        // model. If either coordinate is missing, the flag is reset below so a later booking
        // update can try again.
        if (!viewModel.hasSetupDispatchMarkers.compareAndSet(false, true)) return

        val dispatchPickupFromDispatch =
            bookingModel.startPoint?.let { sp ->
                val lat = sp.lat?.toDouble()
                val lon = sp.lon?.toDouble()
                if (lat != null && lon != null) LatLng(lat, lon) else null
            } ?: run {
                viewModel.hasSetupDispatchMarkers.set(false)
                return
            }

        val dispatchDestination =
            bookingModel.endPoint?.let { ep ->
                val lat = ep.lat?.toDouble()
                val lon = ep.lon?.toDouble()
                if (lat != null && lon != null) LatLng(lat, lon) else null
            } ?: run {
                viewModel.hasSetupDispatchMarkers.set(false)
                return
            }

        val bookingMarkers =
            BookingMarkers(
                pickup = dispatchPickupFromDispatch,
                dropOff = dispatchDestination,
                stopPoints = emptyList()
            )
        childToParentInterface?.onDrawRoute(
            null,
            bookingMarkers,
            bookingModel,
            RouteDisplayMode.Dispatch,
            true
        )
    }

    private fun openCancelBottomSheet() {
        val message = poKeyStrategy.confirmCancellationMessage
        val title = poKeyStrategy.confirmCancellationTitleDispatch
        val iconRes = when (argsModel.businessType) {
            // TAG and any unlisted business type share the same icon; only COURIER differs.
            BusinessType.TAG -> com.bridatix.resource.R.drawable.ic_cancel_driver
            BusinessType.COURIER -> com.bridatix.resource.R.drawable.ic_handwave_cargo
            else -> com.bridatix.resource.R.drawable.ic_cancel_driver
        }
        val titleColorRes = com.bridatix.resource.R.color.text_primary
        val messageColorRes = com.bridatix.resource.R.color.text_primary

        val primaryButtonText =
            if (argsModel.businessType == BusinessType.COURIER) {
                // Couriers see a continue-waiting label; all other types get the standard
                // cancel-sheet button title.
                PoKeys.get(PoKeyProperties.continueWaitingCourier)
            } else {
                PoKeys.get(PoKeyProperties.bookingCancellationCancelButtonTitle)
            }

        val secondaryButtonText = PoKeys.get(PoKeyProperties.searchDriverCancelConfirmCancelButton)
        val secondaryButtonColor = com.bridatix.resource.R.color.text_red
        val noText = PoKeys.get(PoKeyProperties.noText)
        val flag = "cancel_bottom_sheet"

        val args = DynamicDialogsArgsModel(
            imageRes = iconRes,
            title = title,
            titleColorRes = titleColorRes,
            message = message,
            messageColorRes = messageColorRes,
            primaryButtonText = primaryButtonText,
            secondaryButtonText = secondaryButtonText,
            dynamicDialogFlag = flag,
            shouldShowOnCloseDialog = true,
            secondaryButtonAsCard = true,
            onlyPrimaryButton = true,
            isCancelable = true,
            buttonsTextColor = secondaryButtonColor,
            negativeButtonText = noText,
            imageWidth = 142,
            imageHeight = 142,
            showCloseIcon = false
        )

        viewModel.trackEvent(
            when (argsModel.businessType) {
                BusinessType.TAG -> EventTypesNew.TAG_CHANGE_DRIVER_BOTTOMSHEET_VIEWED
                else -> EventTypesNew.COURIER_CANCEL_BOTTOMSHEET_VIEWED
            }
        )

        navigateTo(
            this@DispatchFR,
            DispatchFRDirections.actionGlobalDynamicBottomSheetFR(args)
        )
    }

    private fun openCancelBottomForReasonSheet(isRematch: Boolean = false, isRematch4 : Boolean = false) {
        val bookingInfo = viewModel.bookingInfoResponse.value
        val reservation = bookingInfo?.reservation
        val transfer = bookingInfo?.transfer
        // Reservation fees take priority over transfer fees. Only when neither applies is the view
        // model's cancellation fee text used.
        val penalty =
            if (reservation?.isReservation == true) {
                reservation.passengerPenaltyFee.toString()
            } else if (transfer?.isTransfer == true) {
                transfer.passengerPenaltyFee.toString()
            } else {
                viewModel.cancellationFeeText()
            }

        val driverNameForFeeDialog = bookingInfo?.driver?.name
        val f3Content = when {
            (selectedKeyForAmpl == "dispatchCancelReasonREMATCH3") || (selectedKeyForAmpl == "dispatchCancelReasonREMATCH2") -> {
                if (driverNameForFeeDialog.isNullOrBlank()) {
                    PoKeys.get(PoKeyProperties.cancelBookingConfirmationDialogShortenedMessage)
                } else {
                    PoKeys.withArgs(
                        PoKeyProperties.cancelBookingConfirmationDialogShortenedMessage2.toString(),
                        driverNameForFeeDialog
                    )
                }
            }
            else -> {
                poKeyStrategy.getCancelConfirmationDescription(
                    penalty = penalty,
                    driverName = driverNameForFeeDialog
                )
            }
        }
        val message = f3Content
        val title = poKeyStrategy.cancelConfirmationTitle

        // The fourth rematch variant offers to contact the driver instead of calling.
        val secondaryButtonText = if(isRematch4){
            PoKeys.get(PoKeyProperties.cancelBookingConfirmationDialogContactDriver)
        }else{
            PoKeys.get(PoKeyProperties.cancelBookingConfirmationDialogCallDriver)
        }

        val titleColorRes = com.bridatix.resource.R.color.text_primary
        val messageColorRes = com.bridatix.resource.R.color.text_primary

        val rightButtonText = PoKeys.get(PoKeyProperties.searchDriverCancelConfirmCancelButton)
        val rightButtonColorRes = com.bridatix.resource.R.color.text_red
        val noText = PoKeys.get(PoKeyProperties.noText)
        val flag = "cancelBottomSheetForReason"

        val phone = PoKeys.get(PoKeyProperties.cancelBookingConfirmationDialogCallDriver)

        val args = DynamicDialogsArgsModel(
            imageRes = null,
            title = title,
            titleColorRes = titleColorRes,
            message = message,
            messageColorRes = messageColorRes,
            primaryButtonText = secondaryButtonText,
            secondaryButtonText = rightButtonText,
            dynamicDialogFlag = flag,
            shouldShowOnCloseDialog = true,
            secondaryButtonAsCard = true,
            isCancelable = true,
            showCloseIcon = false,
            onlyPrimaryButton = isRematch || isRematch4,
            isDispatch = true,
            negativeButtonText = noText,
            imageWidth = 142,
            imageHeight = 142,
            isContactDriver = isRematch4,
            phoneNumber = phone,
            buttonsTextColor = rightButtonColorRes
        )

        navigateTo(
            this@DispatchFR,
            DispatchFRDirections.actionGlobalDynamicBottomSheetFR(args),
        )
    }


    private fun securityNavigate() {
        binding.tvSafety.setSafeOnClickListener {
            viewModel.trackEvent(
                EventTypesNew.TAG_SAFETY_BUTTON_CLICKED,
                mapOf(PropertyName.TRIGGER_POINT.toString() to triggerPoint),
            )
            val bookingInfo = viewModel.bookingInfoResponse.value
            val model =
                SecurityCenterArgsModel(
                    isRide = true,
                    businessType = argsModel.businessType,
                    bottomsheetTitle = "Dispatch",
                    tripState = "Clicked",
                    driverCarType =
                        if (bookingInfo?.vehicle != null && bookingInfo.vehicle?.type != null) {
                            bookingInfo.vehicle?.type?.id
                        } else {
                            bookingInfo?.vehicleType
                        },
                    driverRating = bookingInfo?.driver?.score,
                    dispatchProgressPercent = resolveDispatchProgressMinutes(),
                )

            safeNavigate(
                this@DispatchFR,
                DispatchFRDirections.actionGlobalSecurityCenterBottomSheetDialog(model),
            )
        }
    }

    // Remaining minutes as a percentage (0..100) of the first remaining time seen.
    private fun resolveDispatchProgressMinutes(): Int? {
        val remaining = parseMinutes(viewModel.yolbilRoute.value?.remainingTime)
        // The route's remaining time is preferred; the booking's match duration is used only when
        // that time is absent or fails to parse.
        val eta = remaining ?: viewModel.bookingInfoResponse.value?.matchDuration
        // The first ETA seen becomes the fixed total and is never updated. For example, a first
        // ETA of 20 stores 20; a later ETA of 5 gives 5 * 100 / 20 = 25.
        if (dispatchTotalMinutes == null && eta != null) {
            dispatchTotalMinutes = eta
        }
        val total = dispatchTotalMinutes ?: return null
        // A stored total of zero or less returns null here rather than dividing by zero.
        if (total <= 0 || eta == null) return null
        // Integer division truncates, so 7 of 20 gives 35. An ETA that grows past the total, such
        // as 30 of 20, gives 150, which is clamped to 100.
        val progress = ((eta * 100) / total).coerceIn(0, 100)
        return progress
    }
}
