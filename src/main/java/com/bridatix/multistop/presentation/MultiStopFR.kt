/*
 * Hosts the screen where a user edits an ordered list of route stops, either before booking or
 * during an active trip. The navigation arguments seed MultiStopVM, which owns the address list.
 * That list flows into MultiStopAddressAdapter as copies, and edits from the adapter or the
 * address picker go back to the view model. Apply either forwards the stops to trip confirmation
 * or builds an UpdateTripRequest, and the returned price opens a bottom sheet whose answer
 * approves or cancels the change. Route results are drawn on the parent map through
 * childToParentInterface, and a trip-completion socket event logs analytics before opening the
 * review screen.
 */
package com.bridatix.multistop.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.bridatix.addresspointpicker.domain.AddressPointPickerArgsModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateStopsModel
import com.bridatix.base.basepackage.domain.entitiy.request.ExtraStopsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTripRequest
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.utils.extensions.*
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.*
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMultiStopBinding
import com.bridatix.map.util.*
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.trip.domain.TripFragmentArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Observers and onViewCreated check whether the adapter exists before touching it, because it is
 * created later, in initView.
 */
@AndroidEntryPoint
class MultiStopFR :
    Hilt_MultiStopFR<FragmentMultiStopBinding, MultiStopVM>() {
    /**
     * Assigned only in initAddressAdapter; code that can run before then checks
     * ::addressAdapter.isInitialized, since reading an unassigned lateinit throws.
     */
    private lateinit var addressAdapter: MultiStopAddressAdapter
    /**
     * Resolved on first access, so the navigation arguments are read when first needed rather than
     * when the fragment is constructed.
     */
    internal val argsModel by lazy { args.argsModel }
    /**
     * Bound to the main looper so the delayed picker update runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Holds at most one pending delayed picker update, so a newer result or onDestroyView can
     * remove it before it fires.
     */
    private var pendingPopBackUpdateRunnable: Runnable? = null

    private val args: MultiStopFRArgs by navArgs()
    /**
     * Loading state changes are ignored on this screen.
     */
    override fun onLoadingStateChanged(isLoading: Boolean) {}

    /**
     * Copies the arguments into the view model, seeds the stop list, starts a location fetch,
     * builds the list UI and starts socket listening.
     */
    override fun initView() {
        viewModel.type = argsModel.type
        viewModel.isTrip = argsModel.isTrip
        viewModel.totalPrice = argsModel.totalPrice
        viewModel.tripId = argsModel.tripId

        // A non-empty list is kept as it is, so the user's edits held by the view model are not
        // reset to argsModel.initialAddresses when the view is built again.
        if (viewModel.addressList.value.isEmpty()) {
            viewModel.initializeAddresses(argsModel.initialAddresses)
        }

        // Runs asynchronously, so currentLoc keeps its previous value, possibly null, until the
        // fetch succeeds; an early picker launch or apply can read that older value.
        getCurrentLocation()
        initAddressAdapter()
        viewModel.socketIncoming()
    }

    override fun initListeners() {
        viewBindingScope {

            // Registered with viewLifecycleOwner so the callback goes away with the view; during a
            // trip, back pops to the trip screen, otherwise one entry.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                closeKeyboardAndNavBack()
            }

            btnApply.setSafeOnClickListener { btnApplyClick() }
            ivLocate.setSafeOnClickListener { onLocateClick() }
        }

        // The same string is both the listener key and the bundle key of the picked parcelable
        // address.
        parentFragmentManager.setFragmentResultListener(
            "picker_address_result",
            viewLifecycleOwner,
        ) { _, resultBundle ->
            val selectedAddressModel = resultBundle.getParcelable<MyAddressesModel>(
                "picker_address_result"
            )
            // Search counts accumulate in the view model and later reach trip confirmation as
            // searchAddressCount; a missing key adds 0.
            val searchAddressCount = resultBundle.getInt("search_address_count", 0)
            viewModel.addSearchCount(searchAddressCount)
            // A null address leaves the list unchanged. isAddingNewAddress, set by the adapter
            // callbacks, chooses between inserting at selectedPosition and replacing the row that
            // the model records in positionInList. The flag is cleared after an insert, so a later
            // edit is not taken for another insert.
            selectedAddressModel?.let { model ->
                if (viewModel.isAddingNewAddress) {
                    viewModel.insertAddressAtPosition(model, viewModel.selectedPosition)
                    viewModel.isAddingNewAddress = false
                } else {
                    viewModel.updateAddressAtPosition(model, model.positionInList)
                }
            }
        }

        // A second delivery path for a picked address, through the back-stack result under "key",
        // with the same insert-or-replace rule as the listener above.
        getPopBackBundle(
            "key",
            MyAddressesModel::class.java,
            consumeOnce = true,
        ) { selectedAddressModel ->
            // A newer result replaces the pending one; the address is applied after a short delay.
            pendingPopBackUpdateRunnable?.let { mainHandler.removeCallbacks(it) }

            // The runnable is stored so it can be removed later, both by a newer result and by
            // onDestroyView.
            pendingPopBackUpdateRunnable =
                Runnable {
                    safeViewBindingScope {
                        if (viewModel.isAddingNewAddress) {
                            viewModel.insertAddressAtPosition(
                                selectedAddressModel,
                                viewModel.selectedPosition,
                            )
                            viewModel.isAddingNewAddress = false
                        } else {
                            viewModel.updateAddressAtPosition(
                                selectedAddressModel,
                                selectedAddressModel.positionInList,
                            )
                        }
                    }
                }

            // Fires 500 ms after the result arrives. For example, two results 300 ms apart leave
            // only the second one to be applied.
            mainHandler.postDelayed(pendingPopBackUpdateRunnable!!, 500)
        }
    }

    /**
     * Each flow is collected for the screen. Event-wrapped values are read through
     * contentIfNotHandled, so a value already handled is skipped.
     */
    override fun initObservers() = viewModelScope {
        // Copies are submitted, so changes made in place to the view model's objects do not alter
        // the adapter's current list. Emissions that arrive before the adapter exists are dropped;
        // initAddressAdapter submits the current list itself.
        collectFlow(viewModel.addressList) { addresses ->
            if (::addressAdapter.isInitialized) {
                addressAdapter.submitList(addresses.map { it.copy() })
            }
        }
        // Only the button style changes with validity; btnApplyClick still runs its own validation
        // whatever the style.
        collectFlow(viewModel.areAllAddressesValid) { isAllValid ->
            if (isAllValid)
                bindingOrNull?.btnApply?.asPrimaryButton()
            else bindingOrNull?.btnApply?.asPrimaryDisabledButton()
        }
        // The price result of updateTrip opens the approve/cancel bottom sheet.
        collectFlow(viewModel.updateAddress) { updateStopsModel ->
            updateStopsModel?.contentIfNotHandled?.let { model ->
                showUpdateBottomSheetDialog(model)
            }
        }
        // Either answer to the route change demand clears the drawn route and returns to the trip
        // screen.
        collectFlow(viewModel.changeBookingRouteDemandApprove) { result ->
            result?.contentIfNotHandled?.let {
                navigateBackToTrip()
            }
        }
        collectFlow(viewModel.changeBookingRouteDemandCancel) { result ->
            result?.contentIfNotHandled?.let {
                navigateBackToTrip()
            }
        }
        // Error text from the trip update is shown as a toast, once per event.
        collectFlow(viewModel.updateAddressError) { errorMessage ->
            errorMessage?.contentIfNotHandled?.let { message ->
                showCustomToast(message)
            }
        }
        collectFlow(viewModel.restrictedZoneError) { event ->
            event?.contentIfNotHandled?.let { showRestrictedZoneDialog() }
        }
        // A plain boolean rather than an event, so the toast shows on every true emission.
        collectFlow(viewModel.stopExceeded) { exceeded ->
            if (exceeded) showCustomToast(PoKeys.get(PoKeyProperties.STOP_EXCEEDED_LIMIT))
        }
        // The emitted value is ignored and the current value is read with peekContent, which
        // leaves it unhandled. On true, the map route is cleared and the trip screen opens, but
        // only while this screen is still the current destination.
        collectFlow(viewModel.rebookingCreated) {
            if (viewModel.rebookingCreated.value?.peekContent() == true) {
                childToParentInterface?.getChildResult("clearRoutePolyline", Bundle())
                safeExecuteOnDestination(R.id.multiStopFR) {
                    navigateTo(
                        MultiStopFRDirections.actionMultiStopFRToTripFR(
                            TripFragmentArgsModel(argsModel.type)
                        )
                    )
                }
            }
        }
        // A null route clears the polyline and centers on the user. Otherwise stop coordinates
        // become markers: the first is the origin, the last is the destination, and any in between
        // are intermediate stops. For example, four usable stops give one origin, subList(1, 3)
        // with two intermediates, and one destination. Fewer than two usable points just clear the
        // polyline.
        collectFlow(viewModel.getRouteFlow) { routeResult ->
            if (routeResult == null) {
                childToParentInterface?.getChildResult("clearRoutePolyline", Bundle())
                onLocateAction()
                return@collectFlow
            }
            // Stops missing either coordinate are dropped, so marker order can differ from the
            // list rows.
            val stopPoints = routeResult.stops?.mapNotNull { stop ->
                val lat = stop.location?.lat
                val lon = stop.location?.lon
                if (lat != null && lon != null) {
                    LatLng(lat, lon)
                } else {
                    null
                }
            }

            if (stopPoints != null && stopPoints.isNotEmpty() && stopPoints.size >= 2) {
                val originPoint = stopPoints.first()
                val destinationPoint = stopPoints.last()
                val intermediatePoints =
                    if (stopPoints.size > 2) {
                        stopPoints.subList(1, stopPoints.size - 1)
                    } else {
                        emptyList()
                    }
                // Marker titles come from the editable list rather than from the route, with the
                // add-stop placeholder row left out.
                val nonAddNewStopList =
                    viewModel.addressList.value.filterNot { model -> model.isAddNewStop }
                val originTitle = nonAddNewStopList.firstOrNull()?.title
                val destinationTitle = nonAddNewStopList.lastOrNull()?.title

                childToParentInterface?.onDrawMultiStopRoute(
                    points = routeResult.polylinePoints,
                    originPoint = originPoint,
                    stopPoints = intermediatePoints,
                    destinationPoint = destinationPoint,
                    haveBottomPadding = false,
                    originTitle = originTitle,
                    destinationTitle = destinationTitle,
                )
                // The camera fits the decoded polyline only when it has at least two points. It
                // passes the root view height as the bottom sheet height, or 0 before layout.
                val routePoints = routeResult.polylinePoints?.toLatLngList()

                if (routePoints != null && routePoints.isNotEmpty() && routePoints.size >= 2) {
                    val bottomSheetHeight = bindingOrNull?.root?.height?.takeIf { it > 0 } ?: 0
                    childToParentInterface?.onCenterRoute(
                        routePoints,
                        bottomSheetHeight,
                    )
                }
                return@collectFlow
            }
            childToParentInterface?.getChildResult("clearRoutePolyline", Bundle())
        }
        // Trip completion from the socket logs a trip-ended event, or the courier variant for
        // packages, to five analytics targets and then opens the review screen.
        collectFlow(viewModel.passengerSocketCompleteFlow) {
            it?.contentIfNotHandled?.let { trip ->
                val eventEnum =
                    if (trip.isPackage == true) {
                        EventTypesNew.COURIER_TRIP_ENDED
                    } else {
                        EventTypesNew.TRIP_ENDED
                    }
                // Any last-four-digits value marks the payment as card; otherwise it is cash.
                val payMethod =
                    (trip.bookingPaymentInfo
                        ?.detail
                        ?.lastFourDigits
                        ?.let {
                            PaymentMethodTypes.CREDIT_CARD
                        } ?: PaymentMethodTypes.CASH).eventString

                // A missing distance or total price is sent as 0.
                val properties =
                    mapOf(
                        PropertyName.DISTANCE.toString() to (trip.distance ?: 0f),
                        PropertyName.TRIP_AMOUNT.toString() to (trip.totalPrice ?: 0),
                        PropertyName.PAYMENT_METHOD.toString() to payMethod,
                        PropertyName.CURRCENCY.toString() to "TRY",
                        PropertyName.PREFERRED_VEHICLE_TYPE.toString() to
                                (trip.vehicleType?.id ?: -99),
                        PropertyName.COUPON_CODE.toString() to trip.promoCode.orEmpty(),
                    )

                viewModel.trackEvent(
                    eventEnum,
                    listOf(
                        EventTarget.INSIDER,
                        EventTarget.ADJUST,
                        EventTarget.FIREBASE,
                        EventTarget.AMPLITUDE,
                        EventTarget.DENGAGE,
                    ),
                    properties,
                )

                // An open dynamic bottom sheet is popped first, and the review navigation then
                // waits 200 ms in a coroutine tied to the view lifecycle.
                if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) {
                    navigateBack()
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(200)
                        safeNavigate(
                            MultiStopFRDirections.actionMultiStopFRToTripEndReviewFR(
                                TripEndReviewArgsModel(argsModel.type, -1, null, null)
                            )
                        )
                    }
                } else {
                    safeNavigate(
                        MultiStopFRDirections.actionMultiStopFRToTripEndReviewFR(
                            TripEndReviewArgsModel(argsModel.type, -1, null, null)
                        )
                    )
                }
            }
        }
    }

    /**
     * Attaches the existing adapter and drag helper to the RecyclerView of this view, but only
     * when the adapter has already been created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::addressAdapter.isInitialized) {
            viewBindingScope {
                rvAddresses.layoutManager = LinearLayoutManager(requireContext())
                rvAddresses.adapter = addressAdapter
                val touchHelperCallback = MultiStopTouchHelperCallback(addressAdapter)
                val itemTouchHelper = ItemTouchHelper(touchHelperCallback)
                itemTouchHelper.attachToRecyclerView(rvAddresses)
                addressAdapter.setItemTouchHelper(itemTouchHelper)
            }
        }
    }

    /**
     * Builds the adapter with callbacks that route edits to the view model. A text tap opens the
     * picker to replace that row, the add-stop row opens it to insert after a position, and list
     * changes such as drags are written back through updateAddressList. The drag button appears
     * only during a trip.
     */
    private fun initAddressAdapter() {
        addressAdapter =
            MultiStopAddressAdapter(
                onTextClick = { address, position ->
                    viewModel.selectedPosition = position
                    viewModel.isAddingNewAddress = false
                    navigateToPickerForPosition(address, position)
                },
                onAddressListUpdated = { updatedList -> viewModel.updateAddressList(updatedList) },
                onMaxStopsReached = {
                    showCustomToast(
                        PoKeys.withArgs(
                            PoKeyProperties.searchAddressMaxStopCountAlertMessage.toString(),
                            viewModel.maxNumberOfStops.toString(),
                        ),
                    )
                },
                onAddNewStopClick = { afterPosition ->
                    viewModel.selectedPosition = afterPosition
                    viewModel.isAddingNewAddress = true
                    navigateToPickerForPosition(null, afterPosition)
                },
                showStartDragButton = argsModel.isTrip,
                maxNumberOfStops = viewModel.maxNumberOfStops,
                type = argsModel.type,
            )
        viewBindingScope {
            rvAddresses.layoutManager = LinearLayoutManager(requireContext())
            rvAddresses.adapter = addressAdapter
            // With the item animator removed, list updates appear without change animations.
            rvAddresses.itemAnimator = null
            // The same ItemTouchHelper is attached to the list and also handed to the adapter.
            val touchHelperCallback = MultiStopTouchHelperCallback(addressAdapter)
            val itemTouchHelper = ItemTouchHelper(touchHelperCallback)
            itemTouchHelper.attachToRecyclerView(rvAddresses)
            addressAdapter.setItemTouchHelper(itemTouchHelper)
        }
        // The first fill comes straight from the view model, because the collector drops emissions
        // while the adapter is missing.
        addressAdapter.submitList(viewModel.addressList.value.map { it.copy() })
    }

    /**
     * currentAddress is null for a new stop; pickerPosition tells the picker which row its result
     * belongs to.
     */
    private fun navigateToPickerForPosition(
        currentAddress: MyAddressesModel? = null,
        position: Int,
    ) {
        val pickerArgsModel =
            AddressPointPickerArgsModel(
                type = argsModel.type,
                pickerPosition = position,
                currentLocation = viewModel.currentLoc,
                addressModel = currentAddress,
            )

        safeNavigate(
            MultiStopFRDirections.actionMultiStopFRToAddressPointPickerFR(argsModel = pickerArgsModel),
        )
    }

    private fun btnApplyClick() {
        // The add-stop placeholder row is never sent. A stop is usable with both coordinates or a
        // placeId. A blank placeId does not count, as in the trip path below.
        val validAddressList = viewModel.addressList.value.filterNot { it.isAddNewStop }
        val hasInvalidAddress =
            validAddressList.any {
                val hasLatLng = it.location?.latitude != null && it.location?.longitude != null
                val hasPlaceId = !it.placeId.isNullOrBlank()
                !hasLatLng && !hasPlaceId
            }
        // Any unusable stop stops the flow with a toast. During a trip the stops go into a route
        // update request; otherwise they go to trip confirmation together with the search
        // statistics.
        if (hasInvalidAddress) {
            showCustomToast(PoKeys.get(PoKeyProperties.selectAddressInvalidAddressText))
            return
        }
        if (argsModel.isTrip) {
            updateRouteRequest(validAddressList)
        } else {
            safeNavigate(
                MultiStopFRDirections.actionMultiStopFRToTripConfirmFR(
                    TripConfirmArgsModel(
                        validAddressList,
                        businessType = argsModel.type,
                        searchTextSize = viewModel.lastSearchText.length,
                        searchAddressCount = viewModel.totalSearchCount,
                        isToros = argsModel.isToros,
                    ),
                ),
            )
        }
    }

    /**
     * Only the remaining stops are sent: the origin, stops already reached and the placeholder are
     * left out. Each stop carries its placeId and, when present, its coordinates. The passenger
     * location falls back to an empty LatLonModel when currentLoc is null.
     */
    private fun updateRouteRequest(validAddressList: List<MyAddressesModel>) {

        val nonOriginStops =
            validAddressList.filter {
                it.selectAddressType != SelectAddressType.ORIGIN &&
                        !it.isArrived &&
                        !it.isAddNewStop
            }

        // The filtered stops are checked again with the same coordinates-or-placeId rule as
        // btnApplyClick.
        val hasInvalidAddress =
            nonOriginStops.any {
                val hasLatLng = it.location?.latitude != null && it.location?.longitude != null
                val hasPlaceId = !it.placeId.isNullOrBlank()
                !hasLatLng && !hasPlaceId
            }
        if (hasInvalidAddress) {
            showCustomToast(PoKeys.get(PoKeyProperties.selectAddressInvalidAddressText))
            return
        }

        val body =
            UpdateTripRequest(
                stops =
                    nonOriginStops.map {
                        ExtraStopsRequest(
                            placeId = it.placeId,
                            place =
                                it.location?.let { location ->
                                    LatLonModel(
                                        lat = location.latitude,
                                        lon = location.longitude,
                                    )
                                },
                        )
                    },
                passengerLocation =
                    viewModel.currentLoc?.let {
                        LatLonModel(
                            lat = it.latitude,
                            lon = it.longitude,
                        )
                    } ?: LatLonModel(),
            )
        viewModel.updateTrip(body)
    }

    /**
     * The location is stored only on success; a failure leaves currentLoc unchanged.
     */
    private fun getCurrentLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = getBaseCurrentLocation()
            if (result is LocationResult.Success) {
                val currentLatLng =
                    LatLng(result.location.latitude, result.location.longitude)
                viewModel.currentLoc = currentLatLng
            }
        }
    }

    /**
     * Fits the current route when it has at least two points; otherwise centers on the user's
     * location.
     */
    private fun onLocateClick() {
        viewModel.getRouteFlow.value?.polylinePoints?.toLatLngList()?.let { routePoints ->
            if (routePoints.isNotEmpty() && routePoints.size >= 2) {
                val bottomSheetHeight = bindingOrNull?.root?.height?.takeIf { it > 0 } ?: 0
                childToParentInterface?.onCenterRoute(routePoints, bottomSheetHeight)
                return
            }
        }
        onLocateAction()
    }

    /**
     * Chooses the dialog text from the update result. A campaign marked new without a campaign
     * object gives the invalidated-campaign text with the plain new price. Any campaign gives the
     * updated-campaign text with the campaign price. Otherwise the generic text quotes the
     * original price. For example, isNew true with a campaign present takes the second branch.
     */
    private fun showUpdateBottomSheetDialog(updateStopsModel: UpdateStopsModel) {
        data class DialogContent(
            val titleText: String,
            val descriptionText: String,
            val iconRes: Int?,
            val showNewAmount: Boolean,
            val newAmountText: String,
        )

        val hasCampaignRemoved = updateStopsModel.campaignInfo?.isNew == true
        val updatedCampaign = updateStopsModel.campaignInfo?.campaign
        val hasCampaign = updateStopsModel.campaignInfo?.campaign != null
        // Empty text when totalPrice from the arguments is null.
        val originalPrice = viewModel.totalPrice?.toString().orEmpty()

        val dialogContent = when {
            hasCampaignRemoved && updatedCampaign == null -> DialogContent(
                titleText = PoKeys.get(PoKeyProperties.modifyRouteCampaignInvalidatedTitle),
                descriptionText = PoKeys.get(PoKeyProperties.modifyRouteCampaignInvalidatedDescription),
                iconRes = com.bridatix.resource.R.drawable.ic_coupon_empty_page_passive,
                showNewAmount = true,
                newAmountText = PoKeys.withArgs(PoKeyProperties.newFareTextAmount.toString(), updateStopsModel.price?.toString()),
            )
            hasCampaign -> DialogContent(
                titleText = PoKeys.get(PoKeyProperties.modifyRouteCampaignUpdateTitle),
                descriptionText = PoKeys.get(PoKeyProperties.modifyRouteCampaignUpdateDescription),
                iconRes = com.bridatix.resource.R.drawable.ic_route_updated,
                showNewAmount = true,
                newAmountText = PoKeys.withArgs(PoKeyProperties.newFareTextAmount.toString(), updateStopsModel.campaignInfo?.campaign?.price?.toString()),
            )
            else -> DialogContent(
                titleText = PoKeys.get(PoKeyProperties.InTripEditRouteTitle),
                descriptionText = PoKeys.withArgs(PoKeyProperties.InTripEditRouteBody.toString(), originalPrice),
                iconRes = com.bridatix.resource.R.drawable.ic_route_updated,
                showNewAmount = true,
                newAmountText = PoKeys.withArgs(PoKeyProperties.newFareTextAmount.toString(), updateStopsModel.price?.toString()),
            )
        }

        findNavController().navigate(
            MultiStopFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    null,
                    false,
                    dialogContent.iconRes,
                    dialogContent.titleText,
                    com.bridatix.resource.R.color.text_primary,
                    dialogContent.descriptionText,
                    com.bridatix.resource.R.color.text_primary,
                    PoKeys.get(PoKeyProperties.modifyRouteApproveChangesButtonTitle),
                    PoKeys.get(PoKeyProperties.modifyRouteCancelChangesButtonTitle),
                    isApproveClickVisibility = true,
                    isCloseable = true,
                    isCancelClickVisibility = true,
                    isCancelable = true,
                    key = "updateTrip",
                    iconWidthDp = 120,
                    iconHeightDp = 120,
                    isNewAmountVisibility = true,
                    newAmountValue = dialogContent.newAmountText,
                ),
            ),
        )
        // IS_CAMPAIGN is sent as "True" or "False", made by capitalizing the first letter of the
        // Boolean text.
        viewModel.trackEvent(
            EventTypesNew.TAG_PRICE_UPDATE_BOTTOMSHEET_VIEWED,
            mapOf(
                PropertyName.IS_CAMPAIGN.toString() to
                    (updateStopsModel.campaignInfo?.campaign != null).toString().replaceFirstChar { it.uppercase() },
            ),
        )
        // The result listener for key "updateTrip" is registered right after the sheet is opened.
        updateTripResult()
    }

    /**
     * A true result approves the route demand and logs the confirmation; false or a missing result
     * cancels it. The close button also returns to the trip screen, on top of the cancel.
     */
    private fun updateTripResult() {
        getParentResultExt("updateTrip") { resultBundle ->
            val result = resultBundle?.getBoolean("result")
            val dialogCloseButton =
                resultBundle
                    ?.getBoolean(
                        "dialogCloseButton",
                        false,
                    ) ?: false
            if (result == true) {
                viewModel.bookingRouteDemandApprove()
                onRouteChangeConfirmed()
            } else {
                viewModel.bookingRouteDemandCancel()
            }
            if (dialogCloseButton) {
                navigateBackToTrip()
            }
        }
    }

    /**
     * Reads the update result without consuming it. Missing prices default to 0, and the stop
     * count leaves out the placeholder row.
     */
    private fun onRouteChangeConfirmed() {
        val updateStopsModel = viewModel.updateAddress.value?.peekContent()
        val totalPrice = updateStopsModel?.price ?: 0
        val discountedAmount = updateStopsModel?.depreciationPrice ?: 0
        val nonAddNewStopList = viewModel.addressList.value.filterNot { it.isAddNewStop }
        val nonAddNewStopCount = nonAddNewStopList.size
        val campaignApplied = updateStopsModel?.campaignInfo?.campaign != null
        viewModel.trackEvent(
            EventTypesNew.TAG_ROUTE_CHANGE_CONFIRM_CLICKED,
            mapOf(
                PropertyName.TRIP_AMOUNT.toString() to totalPrice,
                PropertyName.NUMBER_OF_STOPS.toString() to nonAddNewStopCount,
                PropertyName.IS_CAMPAIGN.toString() to
                        campaignApplied.toString().replaceFirstChar { it.uppercase() },
                PropertyName.OFFERED_TRIP_AMOUNT.toString() to discountedAmount,
            ),
        )
    }

    /**
     * Shows the out-of-fence sheet without a cancel button, logs that it was viewed, and then
     * resets the list.
     */
    private fun showRestrictedZoneDialog() {
        val title = PoKeys.get(PoKeyProperties.InTripOutOfFenceTitle)
        val description = PoKeys.get(PoKeyProperties.InTripOutOfFenceBody)
        val buttonTitle = PoKeys.get(PoKeyProperties.InTripOutOfFenceButton)

        viewModel.trackEvent(EventTypesNew.TAG_OUT_OF_FENCE_BOTTOMSHEET_VIEWED)
        findNavController().navigate(
            MultiStopFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = com.bridatix.resource.R.drawable.ic_restricted_zone,
                    titleText = title,
                    descriptionText = description,
                    isCloseable = true,
                    isCancelClickVisibility = false,
                    isCancelable = true,
                    key = "restrictedZone",
                    iconWidthDp = 200,
                    iconHeightDp = 160,
                ),
            ),
        )
        observeRestrictedZoneDialogResult()
    }

    /**
     * No dialog result is awaited here: every row is copied with isSelected false and the
     * placeholder row is removed before the list is written back.
     */
    private fun observeRestrictedZoneDialogResult() {
        val currentAddressList = viewModel.addressList.value.map { it.copy(isSelected = false) }
        viewModel.updateAddressList(currentAddressList.filterNot { it.isAddNewStop })
    }

    private fun closeKeyboardAndNavBack() {
        if (argsModel.isTrip) {
            navigateBackToTrip()
            return
        }
        navigateBack()
    }

    /**
     * Clears the drawn route, then pops back to tripFragment while keeping that destination, since
     * inclusive is false.
     */
    private fun navigateBackToTrip() {
        childToParentInterface?.getChildResult("clearRoutePolyline", Bundle())
        findNavController().popBackStack(R.id.tripFragment, false)
    }

    /**
     * On success, stores the location and animates the map to zoom 17; a failed fetch does
     * nothing.
     */
    private fun onLocateAction() {
        viewLifecycleOwner.lifecycleScope.launch {
            val result = getBaseCurrentLocation()
            if (result is LocationResult.Success) {
                val location = result.location
                val currentLatLng = LatLng(location.latitude, location.longitude)
                viewModel.currentLoc = currentLatLng
                childToParentInterface?.onAnimateToLocation(17f, isSelectFromMap = false, haveBottomPadding = true)
            }
        }
    }

    /**
     * A back press forwarded by the parent under "back_press_result" takes the same path as the
     * system back callback; other keys are ignored.
     */
    override fun getParentResult(
        key: String,
        data: Bundle,
    ) {
        if (key == "back_press_result") {
            closeKeyboardAndNavBack()
        }
    }

    /**
     * Removes any pending picker update and detaches the adapter, because the fragment keeps the
     * adapter after the RecyclerView is destroyed.
     */
    override fun onDestroyView() {
        pendingPopBackUpdateRunnable?.let { mainHandler.removeCallbacks(it) }
        pendingPopBackUpdateRunnable = null
        bindingOrNull?.rvAddresses?.adapter = null
        super.onDestroyView()
    }
}
