/*
 * Lets the user build an ordered list of address rows, pickup first, by searching, choosing
 * history or saved places, or picking a point on a map. It then continues to trip confirmation, a
 * reservation pickup time, a transfer pre-check or an in-trip route update. The view model's
 * _addressList holds the rows. AddressAdapter shows and edits them and reports changes through
 * callbacks, and tapping a HistoryAdapter entry writes it into a row through
 * updateAddressItemAtPosition. initView reads arguments and screen results, initListeners wires
 * clicks, and initObservers and updateStopsHandler collect view model flows. Many UI steps are
 * posted or delayed so they run after the list lays out, and onDestroyView cancels the delayed
 * ones.
 */
package com.bridatix.selectaddress.presentation

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateStopsModel
import com.bridatix.base.basepackage.domain.entitiy.request.AddAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ExtraStopsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTripRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.getBundleArgOnce
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.getPopBackBundleConsume
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.hasValidCoordinates
import com.bridatix.base.utils.toLatLngOrDefault
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dialogs.domain.SelectFromMapArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyProperties.*
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.SelectAddressFragmentBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.multistop.domain.MultiStopArgsModel
import com.bridatix.resource.R as ResR
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.selectaddress.AddressAdapter
import com.bridatix.selectaddress.AddressItemTouchHelperCallback
import com.bridatix.selectaddress.HistoryAdapter
import com.bridatix.selectaddress.HistoryAddressType
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.planned_trips.PlannedTripsType
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.transfer.planned_trips.TransferPlannedTripsType
import com.bridatix.trip.domain.TripFragmentArgsModel
import com.bridatix.trip.domain.entity.TripAdapterModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ParentToChildInterface lets an enclosing screen push keyed results into getParentResult, and
 * isFromTrip is the overridden flag that interface exposes.
 */
@AndroidEntryPoint
class SelectAddressFR :
    Hilt_SelectAddressFR<SelectAddressFragmentBinding, SelectAddressVM>(),
    ParentToChildInterface {
    /**
     * Makes the location-disabled check in the areAllAddressesValid collector fire at most once:
     * compareAndSet(false, true) succeeds only on the first invalid emission.
     */
    private val isFirstStarted = AtomicBoolean(false)
    /**
     * True after a non-blank search was sent and false after the text is cleared. In SEARCH mode
     * the empty state is shown only when results are empty and this is true, so a field that was
     * never searched shows no empty state.
     */
    private var hasSearched = false
    private val args: SelectAddressFRArgs by navArgs()
    /**
     * Set in getArgsTrip from the isCameFromTrip argument; selectFromMap uses it to choose the
     * screen name passed to the map screen.
     */
    override var isFromTrip = false
    private var tripId: String? = null
    /**
     * Read in getArgsTrip, where getInt gives 0 for an absent key, then rewritten at the end of
     * initView, which turns 0 or a negative value into null. The in-trip edit dialog puts it into
     * its body text.
     */
    private var totalPrice: Int? = null
    /**
     * True only when the isCameFromTrip argument is true. It hides the reservation row, keeps the
     * add-stop tooltip from being scheduled, suppresses the automatic row-1 focus after a location
     * fix, and is passed to AddressAdapter and the multi-stop screen.
     */
    private var tripFlow = false
    /**
     * Assigned in initView from argsModel.type; it supplies the screen title and the pickup or
     * destination texts for the map screen, so it must be set before selectFromMap can run.
     */
    private lateinit var poKeyStrategy: PoKeyStrategy
    /**
     * Together with isTripInitialized, lets getArgsTransferEdit and getArgsTrip fill the rows only
     * once per fragment instance, even when initView runs again for a new view.
     */
    private var isTransferEditInitialized: Boolean = false
    private var isTripInitialized: Boolean = false

    /**
     * Soft input mode returned by enableKeyboardAwareScrolling in initView; onDestroyView hands it
     * back to disableKeyboardAwareScrolling.
     */
    private var originalSoftInputMode: Int = 0
    /**
     * The navigation argument, or a default SelectAddressArgsModel when none was passed, so later
     * reads of argsModel fields work on a non-null model.
     */
    internal val argsModel: SelectAddressArgsModel by lazy {
        args.argsModel
            ?: SelectAddressArgsModel()
    }
    /**
     * Runs the delayed map-result update and the tooltip; both runnables are kept in fields so a
     * new schedule or onDestroyView can remove them.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The add-stop tooltip currently on screen, or null; dismissTooltip closes and clears it.
     */
    private var tooltipPopup: PopupWindow? = null
    /**
     * Read from the remainingRouteChangeCount argument in getArgsTrip, 2 when the key or the
     * bundle is missing.
     */
    private var maxNumberOfStops = 2
    /**
     * Set when the socket reports the trip has ended; updateTripResult then ignores any later
     * dialog answer.
     */
    private var isTripCompleted = false
    /**
     * One-shot flag set by the selectedReservationType handler after it filters out invalid rows
     * for RESERVE. setReservationUiComponent then skips resetting to the static start list once
     * and clears the flag.
     */
    private var keepValidAddressesOnReserve = false

    var savedAddressesCount = 0
    /**
     * Created once by initAddressAdapter and kept across view recreation; onDestroyView only
     * detaches it from the RecyclerView, and onViewCreated reattaches it.
     */
    internal var addressAdapter: AddressAdapter? =
        null
    /**
     * Replaced with a new instance on every initHistoryAdapter call.
     */
    private var historyAdapter: HistoryAdapter? =
        null

    /**
     * Reads navigation arguments and screen results into fields and view model state, then
     * configures the header, the shortcut rows and the visibility of the reservation and apply
     * controls.
     */
    override fun initView() {

        // Each initView logs the select-address event with the reservation flow flag set to true.
        viewModel.trackEvent(
            eventName = EventTypesNew.TAG_SELECT_ADDRESS,
            eventProperties = mapOf(PropertyName.RESERVATION_FLOW_ENABLED.toString() to true.toTF()),
        )

        // The transfer page view is logged only when a new transfer starts, not when coming back
        // here from transfer confirm to edit.
        if (argsModel.isTransfer && !argsModel.isCameFromTransferConfirm) {
            viewModel.trackEvent(
                eventName = EventTypesNew.TRANSFER_LOCATION_PAGE_VIEWED,
                eventProperties = mapOf(PropertyName.IS_CREATE_AGAIN.toString() to argsModel.isTransferCreateAgain)
            )
        }

        // Seeds the view model's location from the arguments, so the map start point and the
        // multi-stop pickup fallback have a value before a fresh fix arrives.
        argsModel.currentLocation?.let {
            viewModel.currentLoc = it
        }

        activity?.window?.let {
            originalSoftInputMode = KeyboardUtil.enableKeyboardAwareScrolling(it)
        }

        // The business type picks the strategy that supplies localized titles, including the title
        // set just below.
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(argsModel.type)

        // Another screen reports whether this flow started from trip confirm; backPressAction
        // reads the flag to clear the back stack to the main screen.
        setFragmentResultListener("isCameFromTripConfirm") { _, bundle ->
            val result = bundle.getBoolean("isCameFromTripConfirm")
            viewModel.isCameFromTripConfirm.value = result
        }

        // The reservation type chosen on another screen is restored here; a value that isn't a
        // SelectedDateType is ignored.
        setFragmentResultListener("reservationUnknownLocation") { requestKey, bundle ->
            val type = bundle.getSerializable("reservationUnknownLocation") as? SelectedDateType
            type?.let {
                viewModel.lastSelectedReservationType.value = it
            }
        }

        // The selectAddress Boolean read through getBundleArgOnce is written into the same
        // trip-confirm flag as the result listener above.
        getBundleArgOnce("selectAddress", Boolean::class.javaObjectType, true) {
            viewModel.isCameFromTripConfirm.value = it
        }
        viewBindingScope {
            // RESERVE shows a back arrow on the close icon; every other type shows the close icon.
            icClose.setSafeDrawable(
                when (argsModel.reservationDateType) {
                    SelectedDateType.RESERVE -> ResR.drawable.ic_arrow_left
                    else -> ResR.drawable.ic_close
                }
            )
            with(tvTitle) {
                text = poKeyStrategy.addressSelectionTitle
            }
            icClose.isClickable = false
            icClose.isFocusable = false

            // The close button is enabled again once the view is running.
            viewLifecycleOwner.lifecycleScope.launch {
                icClose.isClickable = true
                icClose.isFocusable = true
            }
        }
        // Starts the asynchronous location request; its result reaches the currentLocation
        // collector, which fills an empty pickup row and ends loading.
        getCurrentLocation()
        // Registers for the address picked on the map screen before the rows are built.
        getArgsFromMap()
        // Trip arguments set tripFlow, which the reservation row visibility below depends on.
        getArgsTrip()
        // A transfer edit list, when present, replaces the rows here, and the static start list
        // check below is then skipped.
        getArgsTransferEdit()
        viewModel.socketIncoming()
        screenBusinessType = argsModel.type
        // Keeps a type already restored by the result listener or held by the view model, and
        // falls back to the argument only when none is set.
        viewModel.lastSelectedReservationType.value = viewModel.lastSelectedReservationType.value ?:argsModel.reservationDateType

        with(binding) {
            // Fixed rows below the list, select on map and saved places, each get their own icon
            // and localized title.
            with(selectFromMapContainer) {
                ivStart.setSafeDrawable(ResR.drawable.ic_location_pin)
                tvTitle.text = PoKeys[searchAddressSelectLocationOnMap]
            }

            with(savedPlaceContainer) {
                ivStart.setSafeDrawable(ResR.drawable.ic_saved_places)
                tvTitle.text = PoKeys[savedAddressesHeader]
            }

            // The apply button is shown only in the in-trip edit or the transfer edit; in other
            // flows the areAllAddressesValid collector continues by itself once every row is
            // valid.
            btnApplyContainer.visibleIf(arguments?.getBoolean("isCameFromTrip") == true || argsModel.isCameFromTransferConfirm)


            // Transfer edit shows the update-route title; other flows show the add-stop title.
            btnApply.btnApply.text =
                if (argsModel.isCameFromTransferConfirm) {
                    PoKeys[transferUpdateRoute]
                } else {
                    PoKeys[searchAddressAddStopButtonTitle]
                }

        }
        // Transfer edit is detected by the presence of initial addresses, either as a bundle list
        // or in argsModel, not by the isCameFromTransferConfirm flag.
        val cameFromTransferConfirm = arguments?.getParcelableArrayList<Parcelable>("transferEditInitialAddresses").orEmpty().isNotEmpty()
            || !argsModel.initialAddresses.isNullOrEmpty()
        // The static start list is loaded only for a fresh search: not after a map return, not in
        // a trip and not in a transfer edit. The trip check is == false, so a missing arguments
        // bundle also skips the load.
        if (!viewModel.isCameFromSelectFromMap && arguments?.getBoolean("isCameFromTrip") == false && !cameFromTransferConfirm) {
            viewModel._firstInitAddressState.value = viewModel.startStaticAddressList()
        }
        // The reservation selector appears only for TAG when the view model enables it, outside
        // trips, and never for isToros or transfer screens.
        binding.llReservation.visibleIf(
            argsModel.type == BusinessType.TAG && viewModel.enableReservationPickuptimeSelector() &&
                    !tripFlow && !argsModel.isToros && !argsModel.isTransfer
        )
        // The info icon, which opens the transfer planned-trips info, is shown only for transfers.
        binding.icInfo.visibleIf(argsModel.isTransfer)

        // Example: totalPrice 0 or an absent key becomes null, while 150 stays 150.
        totalPrice = arguments?.getInt("totalPrice")?.takeIf { it > 0 }
    }

    /**
     * Handles the address returned by the map screen under the key "key". It marks the map return,
     * so the first-init and static lists are not applied again, and writes the address into the
     * row given by its positionInList, which selectFromMap set before leaving. The update runs 500
     * ms later, a newer result removes an older pending one, and safeViewBindingScope drops it
     * when the view is gone.
     */
    private fun getArgsFromMap() {
        getPopBackBundle("key", MyAddressesModel::class.java, true) { address ->
            viewModel.isCameFromSelectFromMap = true
            pendingPopBackUpdateRunnable?.let { mainHandler.removeCallbacks(it) }
            pendingPopBackUpdateRunnable = Runnable { safeViewBindingScope {
                updateAddressItemAtPosition(address, address.positionInList) }
            }
            mainHandler.postDelayed(pendingPopBackUpdateRunnable!!, 500L)
        }
    }

    /**
     * The pending map-result update, removed and cleared in onDestroyView.
     */
    private var pendingPopBackUpdateRunnable: Runnable? = null




    /**
     * Wires the reservation result, the header and shortcut rows, close and back handling and the
     * apply button; most clicks dismiss the add-stop tooltip first.
     */
    override fun initListeners() {
        viewBindingScope {
            // Reservation type chosen on the time selector. Switching to RESERVE with at least two
            // valid rows and more than two rows drops the invalid rows: pickup valid, empty stop,
            // destination valid (2 valid of 3) becomes the two valid rows. Any other case only
            // stores the type.
            getPopBackBundleConsume("selectedReservationType", SelectedDateType::class.java, true) {
                val currentList = viewModel._addressList.value
                val validStopCount = currentList.count { it.isValid() }
                val totalStops = viewModel._addressList.value.size
                if (it == SelectedDateType.RESERVE && validStopCount >= 2 && totalStops > 2) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        val validAddresses = viewModel._addressList.value
                            .filter { address -> address.isValid() }
                            .toMutableList()
                        viewModel._addressList.value = validAddresses
                        addressAdapter?.submitList(validAddresses)
                        // The flag must be set before the type changes, because the type collector
                        // calls setReservationUiComponent, which reads it to keep the filtered
                        // rows. It stays false when the type was already RESERVE.
                        keepValidAddressesOnReserve = viewModel.lastSelectedReservationType.value != it
                        viewModel.lastSelectedReservationType.value = it
                    }
                } else {
                    viewModel.lastSelectedReservationType.value = it
                }
            }

            // Opens the time selector with the current type, ACTION_NOW when none is set.
            llReservation.setSafeOnClickListener {
                dismissTooltip()
                val selectedDateType =
                    viewModel.lastSelectedReservationType.value ?: SelectedDateType.ACTION_NOW
                safeNavigate(
                    SelectAddressFRDirections.actionGlobalReservationTimeSelector(
                        selectedDateType
                    )
                )
            }

            icInfo.setSafeOnClickListener {
                dismissTooltip()
                safeNavigate(
                    SelectAddressFRDirections.actionGlobalTransferPlannedTrips(
                        TransferPlannedTripsType.INFO
                    )
                )
            }

            // Picks the row to edit on the map: the adapter's selected item, else the row at the
            // selected position, where a null or negative position means row 0. With no adapter or
            // no such row, nothing happens.
            selectFromMapContainer.root.setOnClickListener {
                dismissTooltip()
                addressAdapter?.let {
                    val pos = (it.selectedPosition)?.takeIf { pos -> pos >= 0 } ?: 0
                    val item =
                        it.selectedItem ?: viewModel._addressList.value.getOrNull(pos)
                        ?: return@setOnClickListener
                    selectFromMap(item, pos)
                }
            }

            // Hides the keyboard, then follows the same path as the system back button.
            icClose.setOnClickListener {
                dismissTooltip()
                KeyboardUtil.hideKeyboard(binding.root, requireContext())
                backPressAction()
            }

            // Bound to viewLifecycleOwner, so the callback is removed with the view and added
            // again for the next one.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                backPressAction()
            }

            savedPlaceContainer.root.setOnClickListener {
                dismissTooltip()
                safeNavigate(SelectAddressFRDirections.actionSelectAddressFRToSavedPlaceFR())
            }

            // Same row choice as the map container above.
            tvSelectFromMap.setOnClickListener {
                dismissTooltip()
                addressAdapter?.let {
                    val pos = (it.selectedPosition)?.takeIf { pos -> pos >= 0 } ?: 0
                    val item =
                        it.selectedItem ?: viewModel._addressList.value.getOrNull(pos)
                        ?: return@setOnClickListener
                    selectFromMap(item, pos)
                }
            }

            // Continues with the current rows, the same step the areAllAddressesValid collector
            // runs automatically in other flows.
            btnApplyContainer.setOnClickListener {
                btnApplyClick()
            }
        }
    }

    /**
     * Sends the row to the parent under address_result, then opens the map screen if this fragment
     * is still the current destination. Row 0 gets the pickup title and button, any other row the
     * destination ones. The start point is the row's own coordinates when they are valid, else
     * null, and the map's answer comes back through getArgsFromMap.
     */
    private fun selectFromMap(item: MyAddressesModel, pos: Int) {
        val bundle = Bundle().apply {
            putBoolean("pinState", true)
            // positionInList carries the row index to the map screen, so the returned address
            // lands in the same row.
            putParcelable("data", item.copy(positionInList = pos))
            putInt("pos", pos)
            putInt("selectLocationAction", 1)
        }
        childToParentInterface?.getChildResult("address_result", bundle)
        safeExecuteOnDestination(R.id.selectAddressFR) {
            findNavController().navigate(
                SelectAddressFRDirections.actionSelectAddressFRToSelectFromMapFR(
                    SelectFromMapArgsModel(
                        titleText = if (pos == 0) poKeyStrategy.pickupLocationTitle
                        else poKeyStrategy.destinationLocationTitle,
                        descText = PoKeys[confirmPickupAddressDragMap],
                        btnText = if (pos == 0) poKeyStrategy.selectPickupButton
                        else poKeyStrategy.selectDestinationButton,
                        startPointLatLng = if(item.hasValidCoordinates()) item.toLatLngOrDefault(
                            currentLat = viewModel.currentLoc?.latitude ?: 0.0,
                            currentLon = viewModel.currentLoc?.longitude ?: 0.0) else null,
                        isToros = argsModel.isToros,
                        screenName = when{
                            // Non-courier screens are named add or search destination depending on
                            // isFromTrip; courier screens get the courier name.
                            isFromTrip && argsModel.type != BusinessType.COURIER -> "TAG Add Destination Page"
                            !isFromTrip && argsModel.type != BusinessType.COURIER -> "TAG Search Destination Page"
                            argsModel.type == BusinessType.COURIER -> "Courier Search Destination Page"
                            else -> "Courier Search Destination Page"
                        }
                    )
                )
            )
        }
    }

    /**
     * Collects the view model flows that drive the rows, navigation after rebooking or trip end,
     * toasts and the transfer pre-check.
     */
    override fun initObservers() {
        viewModelScope {
            // A null type is ignored; otherwise the reservation row is redrawn and the adapter
            // re-checks whether multi-stops are allowed for that type.
            collectFlow(viewModel.lastSelectedReservationType) { type ->
                type?.let {
                    setReservationUiComponent(type = it)
                    addressAdapter?.checkDisableMultiStops(type)
                }
            }

            // Reads the current value with peekContent, so the event is not consumed here, and
            // opens the trip screen when it is true.
            collectFlow(viewModel.rebookingCreated) { event ->
                if (viewModel.rebookingCreated.value?.peekContent() == true) {
                    safeExecuteOnDestination(R.id.selectAddressFR, 0L, true) {
                        navigateTo(
                            SelectAddressFRDirections.actionSelectAddressFRToTripFR(
                                TripFragmentArgsModel(businessType = argsModel.type)
                            )
                        )
                    }
                }
            }

            // Auto-continue uses the three states of triggerAction: updateAddressItemAtPosition
            // sets it to false, the next valid emission sets it to true and calls btnApplyClick,
            // and btnApplyClick sets it to null. Example: the user picks a destination, the rows
            // become valid, and the screen continues once; further valid emissions do nothing
            // until a row changes again. Trip and transfer edits set the flag but wait for the
            // apply button.
            collectFlow(viewModel.areAllAddressesValid) { validAddresses ->
                if (validAddresses) {
                    if (viewModel.triggerAction == false) {
                        viewModel.triggerAction = true
                        if (arguments?.getBoolean("isCameFromTrip") == false &&
                            !argsModel.isCameFromTransferConfirm
                        ) {
                            btnApplyClick()
                        }
                    }
                } else {
                    // On the first invalid emission only, with location off, btnApplyClick runs;
                    // outside a trip this shows the error toast and focuses the first invalid row.
                    if (isFirstStarted.compareAndSet(false, true)) {
                        if (!isLocationEnabled(requireContext())) {
                            btnApplyClick()
                        }
                    }
                }
            }

            // A non-null fix ends loading. A fix with both coordinates non-zero becomes
            // currentLoc, and outside a transfer edit it fills an empty pickup row.
            collectFlow(viewModel.currentLocation) { latLng ->
                if (latLng != null) {
                    viewModel._loadingState.value = false
                    val lat = latLng.latitude
                    val lng = latLng.longitude
                    if (lat != 0.0 && lng != 0.0) {
                        viewModel.currentLoc = latLng
                        if (!argsModel.isCameFromTransferConfirm) {
                            // Both lists are changed in place, not copied, and only when their
                            // first row's location is missing or zero, as isAddressNull decides.
                            viewModel.firstInitAddressesState.value?.firstOrNull()?.let { myAddressesModel ->
                                if (myAddressesModel.location.isAddressNull()) {
                                    myAddressesModel.location = MyLocation(lat, lng)
                                }
                            }
                            viewModel._addressList.value.firstOrNull()
                                ?.let { myAddressesModel ->
                                    if (myAddressesModel.location.isAddressNull()) {
                                        myAddressesModel.location = MyLocation(lat, lng)
                                    }
                                }
                        }
                    }
                    // Outside trips and map returns row 1 takes focus after a fix.
                    if (!tripFlow && !viewModel.isCameFromSelectFromMap) focusFirstEditText(
                        1
                    )
                } else {
                    // With no fix the pickup row, index 0, takes focus.
                    focusFirstEditText(0)
                }
            }

            // An empty list or a map return is ignored. When the emission still contains every
            // static start row, the rows already in _addressList are shown; otherwise the emitted
            // rows are used.
            collectFlow(viewModel.firstInitAddressesState) { addressList ->
                if (addressList.isNotEmpty() && !viewModel.isCameFromSelectFromMap) {
                    if (addressList.containsAll(viewModel.startStaticAddressList())) {
                        initAddressAdapter(viewModel._addressList.value)
                    } else {
                        initAddressAdapter(addressList)
                    }
                    focusFirstEditText()
                }
            }

            // Search results replace the history adapter in SEARCH mode, which applies the
            // empty-state rules in initHistoryAdapter.
            collectFlow(viewModel.searchAddressesState) { addressList ->
                initHistoryAdapter(addressList, HistoryAddressType.SEARCH)
            }

            // Each error event is consumed once; MAXIMUM_ADDRESS_ADDED has its own message, and
            // any other code shows the generic warning.
            collectFlow(viewModel.savedPlaceError) {
                it?.getContentIfNotHandled()?.let { code ->
                    when (code) {
                        "MAXIMUM_ADDRESS_ADDED" -> {
                            showCustomToast(message = PoKeys[MAXIMUM_ADDRESS_ADDED])
                        }

                        else -> {
                            showCustomToast(message = PoKeys[genericWarningMessage])
                        }

                    }
                }
            }

            // A socket trip-end event, consumed once, logs the end of the trip and opens the
            // review screen. Package trips use the courier event, and card last four digits mark
            // the payment as card, otherwise cash. Missing distance, amount, vehicle type and
            // coupon fall back to the fixed defaults below.
            collectFlow(viewModel.passengerSocketCompleteFlow) { event ->
                event?.getContentIfNotHandled()?.let {
                    val tripEnd = if (it.isPackage) EventTypesNew.COURIER_TRIP_ENDED else EventTypesNew.TRIP_ENDED
                    val eventName = if (it.bookingPaymentInfo?.detail?.lastFourDigits != null) PaymentMethodTypes.CREDIT_CARD.eventString
                    else PaymentMethodTypes.CASH.eventString
                    val distance = it.distance
                    val amount = it.totalPrice
                    // The currency property is a fixed string.
                    val cureency = "TRY"
                    val appVehicleType = it.vehicleType?.id
                    val couponCode = it.promoCode

                    // Sent to the five targets listed.
                    viewModel.trackEvent(
                        eventName = tripEnd,
                        eventProperties = mapOf(
                            PropertyName.DISTANCE.toString() to (distance ?: 0F),
                            PropertyName.TRIP_AMOUNT.toString() to (amount ?: 0),
                            PropertyName.PAYMENT_METHOD.toString() to eventName,
                            PropertyName.CURRCENCY.toString() to cureency,
                            PropertyName.PREFERRED_VEHICLE_TYPE.toString() to
                                    (appVehicleType ?: -99),
                            PropertyName.COUPON_CODE.toString() to (couponCode ?: "")
                        ),
                        targets = listOf(
                            EventTarget.INSIDER,
                            EventTarget.ADJUST,
                            EventTarget.FIREBASE,
                            EventTarget.AMPLITUDE,
                            EventTarget.DENGAGE
                        )
                    )

                    // Set before navigating, so a late route-update dialog answer is ignored by
                    // updateTripResult.
                    isTripCompleted = true

                    // When a dynamic bottom sheet is open it is popped first and the review screen
                    // is opened from a coroutine on the view lifecycle; otherwise the review opens
                    // directly.
                    if(isCurrentDialogVisible(R.id.dynamicBottomSheetFR)){
                        navigateBack()
                        viewLifecycleOwner.lifecycleScope.launch {
                            safeNavigate(
                                SelectAddressFRDirections.actionSelectAddressFRToTripEndReviewFR(
                                    TripEndReviewArgsModel(argsModel.type, -1, null, null)
                                )
                            )
                        }
                    }else{
                        safeNavigate(
                            SelectAddressFRDirections.actionSelectAddressFRToTripEndReviewFR(
                                TripEndReviewArgsModel(argsModel.type, -1, null, null)
                            )
                        )
                    }
                }
            }

            // Each true emission shows the stop-limit toast.
            collectFlow(viewModel.stopExceeded) { exceeded ->
                if (exceeded) showCustomToast(message = PoKeys[STOP_EXCEEDED_LIMIT])
            }

            // A passed pre-check returns the rows to transfer confirm as an ArrayList under
            // transferUpdatedAddresses when editing, or opens the transfer pickup time with the
            // rows and the create-again flag.
            collectFlow(viewModel.transferPreCheckState) {
                if(it){
                    if (argsModel.isCameFromTransferConfirm) {
                        popBackWithBundle(
                            key = "transferUpdatedAddresses",
                            data = bundleOf("transferUpdatedAddresses" to ArrayList(viewModel._addressList.value)),
                        )
                    } else {
                        safeNavigate(
                            SelectAddressFRDirections.actionGlobalTransferPickUpTime(
                                argsModel = TransferPickUpTimeArgsModel(
                                    addressList = TripConfirmArgsModel(
                                        myAddressesModel = viewModel._addressList.value
                                    ),
                                    isRepeat = argsModel.isTransferCreateAgain
                                ),
                            )
                        )
                    }
                }
            }

            // Pre-check errors are consumed once. NO_SERVICE_AVAILABLE and the same-geofence code
            // open the blocked sheet, and the geofence code uses its own localized text when that
            // text isn't empty. Any other code shows its localized text as a toast, or the generic
            // warning when that text is empty.
            collectFlow(viewModel.transferPreCheckErrorState) {
                it.getContentIfNotHandled()?.let { errorCode ->
                    when (errorCode) {
                        "NO_SERVICE_AVAILABLE" -> {
                            showTransferAddressBlockedDialog(
                                description = PoKeys[transferNotAvailableBottomSheetDesc],
                                title = PoKeys[transferNotAvailableBottomSheetTitle]
                            )
                        }

                        "TRANSFER_START_AND_END_MUST_BE_IN_SAME_GEOFENCE" -> {
                            showTransferAddressBlockedDialog(
                                description =
                                    PoKeys[errorCode].ifEmpty { PoKeys[transferNotAvailableBottomSheetDesc] },
                                title = PoKeys[transferNotAvailableBottomSheetTitle]
                            )
                        }

                        else -> {
                            showCustomToast(
                                message = PoKeys[errorCode].ifEmpty {
                                    PoKeys[genericWarningMessage]
                                },
                            )
                        }
                    }
                }
            }

            // The history and the saved places, merged, fill the history list.
            viewModel.destinationAddressesState.combine(viewModel.getAddressesState) { history, saved -> mergeAddresses(history, saved) }
                .collect(HistoryAddressesCollector(this@SelectAddressFR))
        }
    }

    /**
     * Returns early while a dynamic bottom sheet is visible, so repeated errors neither stack
     * sheets nor log the out-of-fence event again. The sheet has a single approve button, can be
     * closed and uses an empty key.
     */
    private fun showTransferAddressBlockedDialog(
        description: String,
        title: String? = null
    ) {
        if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) return

        viewModel.trackEvent(
            eventName = EventTypesNew.TRANSFER_OUT_OF_FENCE
        )

        safeNavigate(
            SelectAddressFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    titleText = title,
                    titleTextColor = ResR.color.text_primary,
                    descriptionText = description,
                    descriptionColor = ResR.color.text_primary,

                    approveButtonText = PoKeys[transferNotAvailableBottomSheetButton],
                    isApproveClickVisibility = true,
                    isCloseable = true,
                    iconHeightDp = 120,
                    key = ""
                )
            )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A retained adapter from an earlier view gets a new layout manager and a new
        // ItemTouchHelper, since onDestroyView detached it; without one, the adapter is built from
        // the current rows.
        if (addressAdapter == null) {
            val addressList = viewModel._addressList.value
            initAddressAdapter(
                if (addressList.isEmpty()) emptyList() else addressList
            )
        } else {
            binding.rvAddress.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = addressAdapter
                addressAdapter?.apply {
                    val helper = ItemTouchHelper(AddressItemTouchHelperCallback(this))
                    helper.attachToRecyclerView(binding.rvAddress)
                    itemTouchHelper = helper
                }
            }
        }
        // Outside trips the add-stop tooltip is scheduled.
        if (!tripFlow) {
            scheduleTooltip()
        }
    }

    /**
     * Close gets a spoken label, the title is announced as a heading, and the map row is
     * decorative together with its children, as is tvSelectFromMap.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            icClose.accessibility {
                describe(PoKeys[accessibilityCloseText])
            }
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            selectFromMapContainer.root.accessibility {
                decorativeWithChildren()
            }
            tvSelectFromMap.accessibility {
                decorative()
            }
        }
    }

    /**
     * Leaving from a reservation summary clears the back stack to planned trips, leaving from trip
     * confirm clears it to the main screen, and anything else is a normal back step. The summary
     * case is checked first, so it wins when both flags are set.
     */
    private fun backPressAction() {
        if (argsModel.isCameFromResSummary) {
            clearBackStackAndNavigate(
                SelectAddressFRDirections.actionGlobalPlannedTrips(PlannedTripsType.MAIN, true)
            )
        } else if (viewModel.isCameFromTripConfirm.value) {
            clearBackStackAndNavigate(
                SelectAddressFRDirections.actionGlobalMainFr()
            )
        } else {
            navigateBack()
        }
    }

    /**
     * Redraws the reservation row for the type; ACTION_NOW only changes the icon and text.
     */
    private fun setReservationUiComponent(type: SelectedDateType) {
        viewBindingScope {
            when (type) {
                SelectedDateType.ACTION_NOW -> {
                    ivReservation.setSafeDrawable(ResR.drawable.ic_time)
                    tvReservation.text = PoKeys[reservationPickupNowText]
                }

                else -> {
                    // Any type other than ACTION_NOW resets the rows to the static start list,
                    // except when editing a transfer, returning from the map or keeping the valid
                    // rows just filtered for a reservation. This assumes
                    // addressAdapter already exists.
                    if (!argsModel.isCameFromTransferConfirm && !viewModel.isCameFromSelectFromMap && !keepValidAddressesOnReserve) {
                        viewModel._addressList.value =
                            viewModel.startStaticAddressList()
                        addressAdapter!!.submitList(viewModel.startStaticAddressList())
                    }
                    // Cleared after one use, so the next switch away from ACTION_NOW resets the
                    // rows again.
                    keepValidAddressesOnReserve = false
                    ivReservation.setSafeDrawable(ResR.drawable.ic_reservation_select_date)
                    tvReservation.text = PoKeys[reservationPickupLaterText]
                }
            }
        }
    }

    /**
     * Logs the search-destination page view with saved-address counts. Adding a stop counts as
     * allowed while the rows after the pickup are fewer than the maximum: 3 rows with a maximum of
     * 2 give 2 < 2, false. The add-stop property is sent only for TAG, and TAG uses its own event
     * name while other types use the courier one.
     */
    fun setLogAmplitude(
        workAddress: Boolean,
        homeAddress: Boolean,
        numberOfSavedAddress: Int
    ) {
        val isStopAddAllowed =
            (viewModel._addressList.value.size - 1) < viewModel.maxNumberOfStops()

        val properties = buildMap {
            put(PropertyName.NUMBER_OF_SAVED_ADDRESSES.toString(), numberOfSavedAddress)
            put(PropertyName.IS_HOME_ADDRESS_SAVED.toString(), (homeAddress).toTF())
            put(PropertyName.IS_WORK_ADDRESS_SAVED.toString(), (workAddress).toTF())
            if (argsModel.type == BusinessType.TAG)
                put(PropertyName.IS_ADD_STOP_ENABLE.toString(), isStopAddAllowed.toTF())
        }

        viewModel.trackEvent(
            eventName = when(argsModel.type){
                BusinessType.TAG -> EventTypesNew.TAG_SEARCH_DESTINATION_PAGE_VIEWED
                else -> EventTypesNew.COURIER_SEARCH_DEST_VIEWED
            },
            eventProperties = properties,
        )

    }

    /**
     * Both the progress root and the bar follow the loading flag.
     */
    override fun onLoadingStateChanged(isLoading: Boolean) {
        viewBindingScope {
            progressBar.progressRootView.visibleIf(isLoading)
            progressBar.progressBar.visibleIf(isLoading)
        }
    }

    /**
     * Rewrites _addressList from data, creates the adapter on the first call only, then submits
     * the rows.
     */
    private fun initAddressAdapter(data: List<MyAddressesModel>) {
        // Positions are rewritten from list order, and every row gets isCloseIconVisible = size > 2. For
        // example, 3 rows get positions 0, 1, 2, all multi-stop.
        viewModel._addressList.value =
            data.mapIndexed { index, address ->
                address.copy(
                    positionInList = index,
                    isCloseIconVisible = data.size > 2,
                )
            }.toMutableList()
        if (addressAdapter == null) {
            // Callbacks connect the adapter to the view model: a row tap reloads destinations for
            // that row, a negative position becoming 1; text changes search or reset; selection
            // and list changes are mirrored into the view model; and map picks go through
            // selectFromMap.
            addressAdapter = AddressAdapter(
                onItemClick = { myAddressesModel ->
                    dismissTooltip()
                    viewModel.getAddressDestination(if (myAddressesModel.positionInList >= 0) myAddressesModel.positionInList else 1)
                },
                searchText = { text, position, isFromEnter ->
                    if (text.isNotEmpty() && text.isNotBlank()) {
                        // Non-blank text starts a search, and isFromEnter is passed as the
                        // destination-search flag.
                        hasSearched = true
                        viewModel.searchAddress(searchText = text, isDestinationSearch = isFromEnter)
                    } else {
                        // Clearing the text shows the destination list for that row again.
                        hasSearched = false
                        viewModel.getAddressDestination(position)
                    }
                },
                selectedAdapterPos = { position ->
                    viewModel.selectedPosition = position
                },
                myCurrentList = {
                    viewModel._addressList.value = it.toMutableList()
                },
                selectFromMap = { item, position ->
                    dismissTooltip()
                    selectFromMap(item, position)
                },
                invalidListSize = {
                    showCustomToast(message = (PoKeys.withArgs(
                            PoKeyProperties.searchAddressMaxStopCountAlertMessage.toString(),
                            "${viewModel.maxNumberOfStops()}"
                        )))
                },
                isTrip = tripFlow,
                maxNumberOfStops = viewModel.maxNumberOfStops(),
                newlyAddedStopFocus = {
                    android.os.Handler(Looper.getMainLooper()).post {
                        // Posted so the new stop's row exists before focus is requested.
                        focusFirstEditText(it)
                    }
                },
                type = argsModel.type,
                forceDisableMultiStop = viewModel.lastSelectedReservationType.value == SelectedDateType.RESERVE || argsModel.isTransfer,
                onNavigateToMultiStop = {
                    dismissTooltip()
                    navigateToMultiStop()
                },
                maskSensitiveView = ::maskAddressRow,
            )
            // The item animator is turned off, and a new ItemTouchHelper attaches to this
            // RecyclerView and is stored in the adapter's itemTouchHelper.
            binding.rvAddress.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = addressAdapter
                itemAnimator = null
                addressAdapter?.apply {
                    val callback = AddressItemTouchHelperCallback(this)
                    val helper = ItemTouchHelper(callback)
                    helper.attachToRecyclerView(binding.rvAddress)
                    itemTouchHelper = helper
                }
            }
        }
        // Focus is posted from the commit callback, after the diff has been applied, so the target
        // row's view holder can be found.
        addressAdapter!!.submitList(
            viewModel._addressList.value
        ) {
            android.os.Handler(Looper.getMainLooper()).post {
                focusFirstEditText()
            }
        }
    }

    /**
     * Builds a new history adapter on each call and swaps it into rvHistory; starring an entry
     * saves it as an OTHER address with its place id, title and coordinates. Tapping an entry
     * writes it into the first add-new-stop row, else the adapter's selected row, else the last
     * row: with rows [pickup, destination], no add-new-stop row and a selection of -1, it lands in
     * row 1.
     */
    fun initHistoryAdapter(data: List<MyAddressesModel>, type: HistoryAddressType) {
        historyAdapter = HistoryAdapter(
            type = type,
            favClick = {
                dismissTooltip()
                viewModel.addAddress(
                    AddAddressRequest(
                        placeId = it.placeId,
                        title = it.addressTitle(),
                        latitude = it.location?.latitude,
                        longitude = it.location?.longitude,
                        type = AddressType.OTHER.id
                    )
                )
            },
            maskSensitiveView = ::maskAddressRow,
            onItemClick = { item ->
                dismissTooltip()
                val addNewStopIndex = viewModel._addressList.value.indexOfFirst { it.isAddNewStop }.takeIf { it != -1 }
                val positionInList = addNewStopIndex ?: (addressAdapter!!.selectedPosition.takeIf { it != -1 } ?: (viewModel._addressList.value.size - 1))
                updateAddressItemAtPosition(item, positionInList)
                KeyboardUtil.hideKeyboard(binding.root, requireContext())
                viewModel.getAddressDestination(viewModel.selectedPosition)
            },
        )
        binding.apply {
            rvHistory.layoutManager = LinearLayoutManager(requireContext())
            rvHistory.adapter = historyAdapter
        }

        // In SEARCH mode the empty state needs both no results and a sent search, and the list and
        // both shortcut rows show only when results exist. Other types hide the empty state and
        // show everything.
        if (type == HistoryAddressType.SEARCH) {
            binding.emptyStateContainer.visibleIf(data.isEmpty() && hasSearched)
            binding.rvHistory.visibleIf(data.isNotEmpty())
            binding.selectFromMapContainer.root.visibleIf(data.isNotEmpty())
            binding.savedPlaceContainer.root.visibleIf(data.isNotEmpty())
        } else {
            binding.emptyStateContainer.gone()
            binding.rvHistory.visible()
            binding.selectFromMapContainer.root.visible()
            binding.savedPlaceContainer.root.visible()
        }

        // History entries are renumbered in place, and the one whose index equals the address
        // adapter's selected position is marked; with no adapter that is index 0.
        val selPos = addressAdapter?.selectedPosition ?: 0

        data.forEachIndexed { index, model ->
            model.positionInList = index
            model.isSelected = index == selPos
        }
        historyAdapter!!.submitList(data)

    }

    /**
     * A row counts as empty when it has no place id, lacks a coordinate and isn't arrived, so
     * arrived rows are never empty.
     */
    private fun isAddressEmpty(address: MyAddressesModel): Boolean {
        return (address.placeId.isNullOrBlank() &&
                (address.location?.latitude == null || address.location?.longitude == null) &&
                !address.isArrived)
    }

    /**
     * Writes a chosen address into row targetPosition; with no adapter, or an arrived row there,
     * the rows stay as they are. HOME and WORK get the localized shortcut title, other types keep
     * their title or mainText, and mainText follows the new title.
     */
    private fun updateAddressItemAtPosition(newItem: MyAddressesModel, targetPosition: Int) {
        if (addressAdapter == null) return
        val isArrived = viewModel._addressList.value.getOrNull(targetPosition)?.isArrived == true
        if (isArrived) return
        val newTitle = when (newItem.addressType) {
            AddressType.HOME -> PoKeys[addressShortcutHome]
            AddressType.WORK -> PoKeys[addressShortcutWork]
            else -> newItem.title ?: newItem.mainText
        }

        val updatedItem = newItem.copy(title = newTitle, mainText = newTitle ?: newItem.mainText)

        safeViewBindingScope {
            // While the RecyclerView computes layout the update is posted and retried with the
            // already retitled item.
            if (rvAddress.isComputingLayout) {
                rvAddress.post {
                    updateAddressItemAtPosition(updatedItem, targetPosition)
                }
                return@safeViewBindingScope
            }
            // The target row keeps the old row's creationId but gets a fresh validityUniqueKey, so
            // it counts as changed even when the same address is chosen again, and every other row
            // is deselected. A target outside the list changes only the selection.
            val updatedList = viewModel._addressList.value.mapIndexed { index, item ->
                if (index == targetPosition) {
                    updatedItem.copy(
                        isSelected = true,
                        positionInList = targetPosition,
                        isCloseIconVisible = viewModel._addressList.value.size > 2,
                        creationId = item.creationId,
                        validityUniqueKey = UUID.randomUUID().toString()
                    )
                } else {
                    item.copy(isSelected = false)
                }
            }
            // Setting triggerAction to false re-arms auto-continue in the areAllAddressesValid
            // collector.
            viewModel.triggerAction = false
            viewModel._addressList.value = updatedList.toMutableList()
            // After the diff is applied, focus moves to the first empty row after the target: rows
            // [A, B, empty] with target 1 focus row 2, and with no empty row after the target the
            // focus stays.
            addressAdapter!!.submitList(updatedList.toList()) {
                val nextEmptyIndex = updatedList.indexOfFirst { address ->
                    isAddressEmpty(address) && address.positionInList > targetPosition
                }.takeIf { it != -1 }
                nextEmptyIndex?.let { idx ->
                    safeViewBindingScope {
                        rvAddress.post { focusFirstEditText(idx) }
                    }
                }

            }
        }
    }

    /**
     * Focuses the edit field of row pos, or of the adapter's selected row when pos is null.
     * Indices outside the adapter are ignored, and a valid one becomes the view model's
     * selectedPosition.
     */
    private fun focusFirstEditText(pos: Int? = null) {
        if (addressAdapter == null) return
        viewBindingScope {
            val targetPosition = pos ?: addressAdapter!!.selectedPosition
            if (targetPosition >= 0 && targetPosition < addressAdapter!!.itemCount) {
                viewModel.selectedPosition = targetPosition
                // Retried after layout with the original pos, so a null pos is resolved again at
                // that time.
                if (binding.rvAddress.isComputingLayout) {
                    binding.rvAddress.post {
                        focusFirstEditText(pos)
                    }
                    return@viewBindingScope
                }
                // After scrolling, a one-shot layout listener waits for the next layout, when the
                // row's view holder should exist; if it is still missing, nothing is focused.
                binding.rvAddress.scrollToPosition(targetPosition)
                val listener = object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        binding.rvAddress.removeOnLayoutChangeListener(this)
                        val holder =
                            binding.rvAddress.findViewHolderForAdapterPosition(targetPosition)
                        if (holder != null) {
                            val editor =
                                holder.itemView.findViewById<AppCompatEditText>(R.id.editSearchAddress)
                            // Posted and checked for attachment and visibility, since the row may
                            // have scrolled away or been removed; the cursor then goes to the end
                            // and the keyboard opens.
                            editor?.post {
                                if (!editor.isAttachedToWindow || !editor.isShown) return@post
                                editor.isFocusableInTouchMode = true
                                editor.requestFocus()
                                editor.setSelection(editor.text?.length ?: 0)
                                val imm = requireContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imm.showSoftInput(editor, InputMethodManager.SHOW_IMPLICIT)
                            }
                        }
                    }
                }
                binding.rvAddress.addOnLayoutChangeListener(listener)
                return@viewBindingScope
            }
        }
    }

    /**
     * The keyboard is hidden on stop as well as on pause, using the application context.
     */
    override fun onStop() {
        super.onStop()
        activity?.applicationContext?.let {
            KeyboardUtil.hideKeyboard(binding.root, it)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.applicationContext?.let {
            KeyboardUtil.hideKeyboard(binding.root, it)
        }
    }

    /**
     * A null triggerAction stops auto-continue until a row is updated again. In a trip the route
     * update request is sent; otherwise every row needs a coordinate pair or a place id.
     */
    private fun btnApplyClick() {
        viewModel.triggerAction = null
        if (arguments?.getBoolean("isCameFromTrip") == true) {
            viewModel.trackEvent(EventTypesNew.TAG_TRIP_ROUTE_ARRANGE_CLICKED)
            viewModel.selectLocationClicked.compareAndSet(false, true)
            updateRouteRequest(viewModel._addressList.value)
        } else {
            // Example: a row with only a place id passes, a row with neither fails, and the first
            // failing index is kept.
            val invalidIndex = viewModel._addressList.value.indexOfFirst { address ->
                val lat = address.location?.latitude
                val lng = address.location?.longitude
                val placeId = address.placeId
                !((lat != null && lng != null) || !placeId.isNullOrBlank())
            }.takeIf { it != -1 }

            if (invalidIndex == null) {
                // The pickup is the first row and the destination is the last row with
                // coordinates; their texts fall back from mainText to title to empty. A missing
                // pickup location shows as "null, null" in the origin text.
                val pickUp = viewModel._addressList.value.firstOrNull()
                val stops = viewModel._addressList.value
                    .filter { it.selectAddressType == SelectAddressType.DESTINATION }
                val destination = viewModel._addressList.value.lastOrNull {
                    it.location?.latitude != null && it.location?.longitude != null
                }
                // Courier screens skip this event; other types send it to the four targets listed.
                if (argsModel.type != BusinessType.COURIER) {
                    viewModel.trackEvent(
                        eventName = EventTypesNew.TAG_SELECT_ADDRESS_CLICKED,
                        eventProperties = mapOf(
                            PropertyName.NUMBER_OF_STOPS.toString() to viewModel._addressList.value.size,
                            PropertyName.ORIGIN_LOC.toString() to "${pickUp?.location?.latitude}, ${pickUp?.location?.longitude}",
                            PropertyName.ORIGIN_LOC_TEXT.toString() to (pickUp?.mainText
                                ?: pickUp?.title
                                ?: ""),
                            PropertyName.DESTINATION_LOC_TEXT.toString() to (destination?.mainText
                                ?: destination?.title
                                ?: ""
                                    )
                    ),
                    targets = listOf(
                        EventTarget.AMPLITUDE,
                        EventTarget.INSIDER,
                        EventTarget.ADJUST,
                        EventTarget.FIREBASE,
                        ),
                    )
                }

                // A transfer runs the pre-check, whose outcome arrives in transferPreCheckState;
                // RESERVE opens the pickup time screen; anything else opens trip confirm with the
                // search stats.
                if (argsModel.isTransfer) {
                    viewModel.transferPreCheck(addresses = viewModel._addressList.value)
                } else
                if (viewModel.lastSelectedReservationType.value == SelectedDateType.RESERVE) {
                    val tripConfirmArgs = TripConfirmArgsModel(
                        myAddressesModel = viewModel._addressList.value
                    )
                    safeNavigate(
                        SelectAddressFRDirections.actionGlobalPickUpTime(
                            PickUpTimeArgsModel(
                                addressList = tripConfirmArgs
                            )
                        )
                    )
                } else {
                    safeNavigate(
                        SelectAddressFRDirections.actionSelectAddressFRToTripConfirmFR(
                            tripConfirmArgsModel = TripConfirmArgsModel(
                                myAddressesModel = viewModel._addressList.value, isCameFromSelectAddress = true,
                                businessType = argsModel.type,
                                searchTextSize = viewModel.lastSearchText.length,
                                searchAddressCount = viewModel.searchAddressCount,
                                isToros = argsModel.isToros,
                            )
                        ),
                    )
                    // The search count is reset only after the stats were passed on to trip
                    // confirm.
                    viewModel.resetAddressSearchCount()
                }
            } else {
                // The fixed message is shown, and the first invalid row is focused 300 ms later.
                showCustomToast(
                    message = "Seçili adres seçiminde bir hata oluştu.",
                )
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    focusFirstEditText(invalidIndex)
                }, 300)
            }
        }
    }

    /**
     * Sends the edited route of an ongoing trip. Origin and arrived rows are left out, and each
     * remaining row needs a coordinate pair or a place id, else the invalid-address toast shows
     * and nothing is sent.
     */
    private fun updateRouteRequest(addressList: List<MyAddressesModel>) {
        val addressListAfterOrigin = addressList.filter {
            it.selectAddressType != SelectAddressType.ORIGIN && !it.isArrived
        }

        val isValid = addressListAfterOrigin.all { address ->
            val lat = address.location?.latitude
            val lng = address.location?.longitude
            val placeId = address.placeId

            (lat != null && lng != null) || !placeId.isNullOrBlank()
        }

        if (!isValid) {
            showCustomToast(
                message = PoKeys[selectAddressInvalidAddressText],
            )
            return
        }

        // Each stop carries its place id and, when present, its coordinates.
        val extraStopsRequest = addressListAfterOrigin.map { address ->
            ExtraStopsRequest(
                placeId = address.placeId,
                place = address.location?.let {
                    LatLonModel(lat = it.latitude, lon = it.longitude)
                }
            )
        }

        // The passenger location is currentLoc, or an empty LatLonModel when no fix is known.
        val lastLocation = viewModel.currentLoc
        val lastLocationWithLatLon = lastLocation?.let {
            LatLonModel(lat = it.latitude, lon = it.longitude)
        }?: LatLonModel()

        val updateTripRequest = UpdateTripRequest(
            stops = extraStopsRequest ,
            passengerLocation = lastLocationWithLatLon
        )

        // The answer arrives through updateAddress, which updateStopsHandler turns into the price
        // dialog; selectLocationClicked is switched back to false.
        viewModel.updateTrip(updateTripRequest)
        viewModel.selectLocationClicked.compareAndSet(true, false)
    }

    /**
     * Fills the rows for a transfer edit from the bundle list, or from argsModel.initialAddresses
     * when the bundle has none. It does nothing outside a transfer edit or with an empty list, and
     * marks itself done only after filling the rows.
     */
    private fun getArgsTransferEdit() {
        if (isTransferEditInitialized) return
        val arguments = arguments
        val editList =
            arguments
                ?.getParcelableArrayList<MyAddressesModel>("transferEditInitialAddresses")
                ?: argsModel.initialAddresses
        if (!argsModel.isCameFromTransferConfirm) return
        if (editList.isNullOrEmpty()) return

        // Blank mainText falls back to title, selection is cleared and positions follow list
        // order; initAddressAdapter then recomputes isCloseIconVisible from the list size.
        val enriched = editList.mapIndexed { index, item ->
            item.copy(
                mainText = item.mainText.takeUnless { it.isNullOrBlank() } ?: item.title,
                isSelected = false,
                positionInList = index,
                isCloseIconVisible = false
            )
        }.toMutableList()

        viewModel._addressList.value = enriched
        initAddressAdapter(viewModel._addressList.value)
        isTransferEditInitialized = true
    }

    /**
     * Reads the trip arguments on each call until a trip with stops has been turned into rows
     * once.
     */
    private fun getArgsTrip() {
        if (isTripInitialized) return
        tripFlow = arguments?.getBoolean("isCameFromTrip") == true
        isFromTrip = arguments?.getBoolean("isCameFromTrip") == true
        tripId = arguments?.getString("tripId")
        totalPrice = arguments?.getInt("totalPrice")
        // remainingRouteChangeCount defaults to 2 when absent.
        maxNumberOfStops = arguments?.getInt("remainingRouteChangeCount", 2) ?: 2

        val stops = arguments?.getParcelableArrayList<TripAdapterModel>("stops")

        if (tripFlow && !stops.isNullOrEmpty()) {
            // Each stop becomes a row with its coordinates, title and place id. A selected stop
            // gets an empty mainText, row 0 is never selected, close icons show for more than two
            // stops, and the arrived and add-new-stop flags are copied.
            val enriched = stops.mapIndexed { index, tripAdapterItem ->
                MyAddressesModel(
                    location = MyLocation(
                        tripAdapterItem.lat,
                        tripAdapterItem.lon
                    ),
                    title = tripAdapterItem.mainText,
                    mainText = if (tripAdapterItem.isSelected) "" else tripAdapterItem.mainText,
                    placeId = tripAdapterItem.placeId,
                    isSelected = if (index == 0) false else tripAdapterItem.isSelected,
                    positionInList = index,
                    selectAddressType = tripAdapterItem.selectAddressType,
                    isCloseIconVisible =
                        stops.size > 2,
                    isArrived = tripAdapterItem.isArrived == true,
                    isAddNewStop = tripAdapterItem.isAddNewStop
                )
            }.toMutableList()

            viewModel._addressList.value = enriched
            initAddressAdapter(viewModel._addressList.value)

            // Focus goes to the first add-new-stop row not yet arrived, else the first such POINT
            // row, else the first such DESTINATION row; with none, null lets focusFirstEditText
            // use the adapter's selected row.
            val firstEmptyIndex =
                enriched
                    .indexOfFirst {
                        it.isAddNewStop && !it.isArrived
                    }
                    .takeIf { it != -1 }
                    ?: enriched
                        .indexOfFirst {
                            it.selectAddressType == SelectAddressType.POINT && !it.isArrived
                        }
                        .takeIf { it != -1 }
                    ?: enriched
                        .indexOfFirst {
                            it.selectAddressType == SelectAddressType.DESTINATION && !it.isArrived
                        }
                        .takeIf { it != -1 }

            focusFirstEditText(firstEmptyIndex)
            isTripInitialized = true
        }
    }

    /**
     * Turns loading on and fetches a location on the view lifecycle. A success emits to
     * currentLocation, whose collector turns loading off; any other result shows the location
     * permission message.
     */
    private fun getCurrentLocation() {
        viewModel._loadingState.value = true
        viewLifecycleOwner.lifecycleScope.launch {
            val result = getBaseCurrentLocation()
            if(result is LocationResult.Success){
                val latLng = LatLng(
                    result.location.latitude,
                    result.location.longitude
                )
                viewModel.currentLocation.emit(latLng)
            } else {
                showCustomToast(
                    message = PoKeys[permissionLocationMessage],
                )
            }
        }
    }

    /**
     * Only current_location is handled; other keys are ignored.
     */
    override fun getParentResult(
        key: String,
        data: Bundle
    ) {
        when (key) {
            "current_location" -> {
                handleCurrentLocation(data)
            }
        }
    }

    /**
     * A bundle without the LatLng emits nothing.
     */
    private fun handleCurrentLocation(data: Bundle) {
        viewModelScope {
            data.getParcelable<LatLng>("current_location")?.let {
                viewModel.currentLocation.emit(it)
            }
        }
    }

    /**
     * Builds the route-change dialog from the update answer. A new trip without a campaign shows
     * the campaign-invalidated texts and the new price; any trip with a campaign shows the update
     * texts and the campaign price; otherwise the in-trip edit texts, with totalPrice in the body,
     * and the new price. Example: a null campaignInfo gives isNew false and no campaign, so the
     * last case.
     */
    private fun showUpdateBottomSheetDialog(updateStopsModel: UpdateStopsModel) {
        data class DialogContent(
            val titleText: String,
            val descriptionText: String,
            val iconRes: Int,
            val showNewAmount: Boolean,
            val newAmountText: String
        )

        val isNewTrip = updateStopsModel.campaignInfo?.isNew ?: false
        val hasCampaign = updateStopsModel.campaignInfo?.campaign != null

        val dialogContent = when {
            isNewTrip && !hasCampaign -> {
                DialogContent(
                    titleText = PoKeys[modifyRouteCampaignInvalidatedTitle],
                    descriptionText = PoKeys[modifyRouteCampaignInvalidatedDescription],
                    iconRes = ResR.drawable.ic_coupon_empty_page_passive,
                    showNewAmount = true,
                    newAmountText = PoKeys.withArgs(newFareTextAmount.toString(), updateStopsModel.price?.toString())
                )
            }

            // hasCampaign is true only when campaignInfo is non-null, which the !! here depends
            // on.
            isNewTrip && hasCampaign -> {
                DialogContent(
                    titleText = PoKeys[modifyRouteCampaignUpdateTitle],
                    descriptionText = PoKeys[modifyRouteCampaignUpdateDescription],
                    iconRes = ResR.drawable.ic_route_updated,
                    showNewAmount = true,
                    newAmountText = PoKeys.withArgs(newFareTextAmount.toString(), updateStopsModel.campaignInfo!!.campaign?.price?.toString())
                )
            }

            !isNewTrip && hasCampaign -> {
                DialogContent(
                    titleText = PoKeys[modifyRouteCampaignUpdateTitle],
                    descriptionText = PoKeys[modifyRouteCampaignUpdateDescription],
                    iconRes = ResR.drawable.ic_route_updated,
                    showNewAmount = true,
                    newAmountText = PoKeys.withArgs(newFareTextAmount.toString(), updateStopsModel.campaignInfo!!.campaign?.price?.toString())
                )
            }

            else -> {
                DialogContent(
                    titleText = PoKeys[InTripEditRouteTitle],
                    descriptionText = PoKeys.withArgs(InTripEditRouteBody.toString(), totalPrice),
                    iconRes = ResR.drawable.ic_route_updated,
                    showNewAmount = true,
                    newAmountText = PoKeys.withArgs(
                        newFareTextAmount.toString(),
                        updateStopsModel.price?.toString()
                    )
                )
            }
        }

        // The key updateTrip ties the dialog's answer to updateTripResult.
        val dialogData = DynamicDialogsArgsModel(
            titleText = dialogContent.titleText,
            titleTextColor = ResR.color.text_primary,
            descriptionText = dialogContent.descriptionText,
            descriptionColor = ResR.color.text_primary,
            approveButtonText = PoKeys[modifyRouteApproveChangesButtonTitle],
            isApproveClickVisibility = true,
            cancelButtonText = PoKeys[modifyRouteCancelChangesButtonTitle],
            isCancelClickVisibility = true,
            isCloseable = true,
            iconHeightDp = 120,
            isNewAmountVisibility = dialogContent.showNewAmount,
            newAmountValue = dialogContent.newAmountText,
            key = "updateTrip"
        )

        val action = SelectAddressFRDirections.actionGlobalDynamicBottomSheetFR(
            argsModel = dialogData
        )
        findNavController().navigate(action)

        // IS_CAMPAIGN is sent as "True" or "False", capitalised from the Boolean's text.
        val logIsCampaign = (updateStopsModel.campaignInfo?.campaign != null)
        viewModel.trackEvent(
            eventName = EventTypesNew.TAG_PRICE_UPDATE_BOTTOMSHEET_VIEWED,
            eventProperties = mapOf(PropertyName.IS_CAMPAIGN.toString() to logIsCampaign.toString()
                .replaceFirstChar { it.uppercase() })
        )
        // The answer listener is registered right after the dialog opens.
        updateTripResult()
    }

    /**
     * Ignores answers once the trip has ended. A true result approves the route change and logs
     * the confirm event, while false or a missing result cancels it; a tap on the close button
     * also steps back.
     */
    private fun updateTripResult() {
        getParentResultExt("updateTrip") {
            if (isTripCompleted == true) return@getParentResultExt
            val status = it?.getBoolean("result")
            val isDialogCloseButtonClicked = it?.getBoolean("dialogCloseButton") == true
            if (status == true) {
                viewModel.bookingRouteDemandApprove()
                onRouteChangeConfirmed()
            } else {
                viewModel.bookingRouteDemandCancel()
            }
            if (isDialogCloseButtonClicked)
                navigateBack()
        }
    }

    /**
     * Collects route-update answers, approval and cancel outcomes and errors, consuming each event
     * once. Approval and cancel both step back, and a restricted zone opens the out-of-fence
     * dialog.
     */
    private fun updateStopsHandler() {
        viewModelScope {
            collectFlow(viewModel.updateAddress) { event ->
                event?.getContentIfNotHandled()?.let { updateStopsModel ->
                    showUpdateBottomSheetDialog(updateStopsModel)
                }
            }


            collectFlow(viewModel.changeBookingRouteDemandApprove) { event ->
                event?.getContentIfNotHandled()?.let {
                   navigateBack()
                }
            }

            collectFlow(viewModel.changeBookingRouteDemandCancel) { event ->
                event?.getContentIfNotHandled()?.let {
                    navigateBack()
                }
            }

            collectFlow(viewModel.updateAddressError) { event ->
                event?.getContentIfNotHandled()?.let { error ->
                    showCustomToast(
                        message = PoKeys[error],
                    )
                }
            }

            collectFlow(viewModel.restrictedZoneError) { event ->
                event?.getContentIfNotHandled()?.let { error ->
                    showRestrictedZoneDialog()
                }
            }
        }
    }

    /**
     * Each start reloads the destination list for the selected row, row 1 when none is selected,
     * loads the saved addresses and sets up the route-update collectors.
     */
    override fun onStart() {
        super.onStart()
        val position =
            if (viewModel.selectedPosition < 0) 1 else viewModel.selectedPosition
        viewModel.getAddressDestination(position)
        viewModel.getAddresses()
        updateStopsHandler()
    }

    /**
     * Reads the update answer with peekContent, so the event stays unconsumed; missing prices are
     * logged as 0.
     */
    private fun onRouteChangeConfirmed() {
        val eventProperties: Map<String, Any> = mapOf(
            PropertyName.TRIP_AMOUNT.toString() to (viewModel.updateAddress.value?.peekContent()?.price ?: 0),
            PropertyName.NUMBER_OF_STOPS.toString() to (viewModel._addressList.value.size),
            PropertyName.OFFERED_TRIP_AMOUNT.toString() to (viewModel.updateAddress.value?.peekContent()?.depreciationPrice ?: 0),
        )

        viewModel.trackEvent(
            eventName = EventTypesNew.TAG_ROUTE_CHANGE_CONFIRM_CLICKED,
            eventProperties = eventProperties
        )
    }

    /**
     * A null location, a null coordinate or a coordinate of exactly 0.0 counts as missing: (0.0,
     * 29.0) is missing, (41.0, 29.0) is not.
     */
    private fun MyLocation?.isAddressNull(): Boolean {
        return this?.let {
            it.latitude == null || it.longitude == null ||
                    it.latitude == 0.0 || it.longitude == 0.0
        } ?: true
    }

    /**
     * Shows the out-of-fence sheet with a single approve button, logs it, then deselects every
     * row.
     */
    private fun showRestrictedZoneDialog() {
        val dialogData = DynamicDialogsArgsModel(
            titleText = PoKeys[InTripOutOfFenceTitle],
            descriptionText = PoKeys[InTripOutOfFenceBody],
            approveButtonText = PoKeys[InTripOutOfFenceButton],
            isApproveClickVisibility = true,
            isCloseable = true,
            iconHeightDp = 160,
            key = "",
        )

        viewModel.trackEvent(eventName = EventTypesNew.TAG_OUT_OF_FENCE_BOTTOMSHEET_VIEWED)
        val action = SelectAddressFRDirections.actionGlobalDynamicBottomSheetFR(
            argsModel = dialogData
        )
        findNavController().navigate(action)
        observeRestrictedZoneDialogResult()
    }

    /**
     * Clears the selection of every row in the view model and the adapter; it doesn't wait for the
     * dialog's answer.
     */
    private fun observeRestrictedZoneDialogResult() {
        val resetAddressList = viewModel._addressList.value.map { address ->
            address.copy(
                isSelected = false
            )
        }
        viewModel._addressList.value = resetAddressList.toMutableList()
        addressAdapter?.submitList(resetAddressList)
    }
    /**
     * Opens the multi-stop screen with the adapter's rows minus the add-new-stop row, or with the
     * view model rows when there is no adapter; fewer than two rows do nothing.
     */
    private fun navigateToMultiStop() {
        val currentAddressList = (addressAdapter?.currentList?.filter { !it.isAddNewStop }) ?: viewModel._addressList.value
        if (currentAddressList.size < 2) {
            return
        }
        // A pickup with no usable location and no place id takes currentLoc when one is known, so
        // the next screen has a start point.
        val updatedAddressList = currentAddressList.mapIndexed { index, address ->
            if (index == 0 && address.location.isAddressNull() &&
                viewModel.currentLoc != null &&
                address.placeId.isNullOrBlank()
            ) {
                address.copy(
                    location = MyLocation(
                        viewModel.currentLoc?.latitude,
                        viewModel.currentLoc?.longitude
                    ),
                )
            } else {
                address
            }
        }
        viewModel.trackEvent(EventTypesNew.ADD_STOP_BUTTON_CLICKED)
        val multiStopArgs = MultiStopArgsModel(
            type = argsModel.type,
            initialAddresses = updatedAddressList,
            isTrip = tripFlow,
            maxNumberOfStops = viewModel.maxNumberOfStops(),
            isToros = argsModel.isToros,
        )

        safeNavigate(
            SelectAddressFRDirections.actionSelectAddressFRToMultiStopFR(multiStopArgs)
        )
    }

    // ── Tooltip ──

    private fun scheduleTooltip() {
        // Replaces any pending tooltip and shows it 2000 ms later from a coroutine on the view
        // lifecycle.
        tooltipRunnable?.let { mainHandler.removeCallbacks(it) }
        tooltipRunnable = Runnable {
            viewLifecycleOwner.lifecycleScope.launch {
                showAddStopTooltip()
            }
        }
        mainHandler.postDelayed(tooltipRunnable!!, 2000L)
    }

    private var tooltipRunnable: Runnable? = null

    /**
     * Needs the adapter, an attached fragment, a view, row 0's view holder and a visible ivEnd
     * icon in it; otherwise nothing is shown. The popup isn't focusable, so typing in the rows
     * keeps working, and dismissing it for any reason marks the tooltip as seen in the view model.
     */
    fun showAddStopTooltip() {
        if (addressAdapter == null || !isAdded || view == null) return
        val addFirstViewHolder = binding.rvAddress.findViewHolderForAdapterPosition(0) ?: return
        val addFirstRoot = addFirstViewHolder.itemView
        val ivDot = addFirstRoot.findViewById<View>(R.id.ivEnd) ?: return
        if (ivDot.visibility != View.VISIBLE) return

        val inflater = LayoutInflater.from(requireContext())
        val tooltipView = inflater.inflate(R.layout.tooltip_add_stop, null)
        tooltipView.findViewById<TextView>(R.id.tvTooltipText)?.text = PoKeys[addStopTooltip]

        val popup = PopupWindow(
            tooltipView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        )
        popup.isOutsideTouchable = false
        popup.isTouchable = true
        popup.setBackgroundDrawable(null)
        popup.setOnDismissListener { viewModel.setHasSeenMultiStopTooltip() }
        tooltipPopup = popup

        tooltipView.setOnClickListener { dismissTooltip() }
        viewModel.trackEvent(EventTypesNew.ADD_STOP_TOOLTIP_VIEWED)

        // Measured unconstrained so measuredWidth is known before the popup is placed.
        tooltipView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        val ivDotLocation = IntArray(2)
        ivDot.getLocationOnScreen(ivDotLocation)

        val tooltipWidth = tooltipView.measuredWidth
        val horizontalPadding = resources.getDimensionPixelSize(ResR.dimen.spacing_3) * 2
        // Half of the 16 dp arrow, scaled by the full density.
        // At 3.0 this gives 24 px; at 2.625 it gives 21 px.
        val arrowHalfWidth = (resources.displayMetrics.density * 16 / 2).toInt()
        // Aligns the tooltip arrow with the centre of the add-stop icon.
        val arrowEndOffset = horizontalPadding + arrowHalfWidth

        // The popup starts left of the icon centre by its width minus the arrow offset: an icon at
        // 900 px that is 60 px wide, a 500 px tooltip and a 72 px offset give 900 + 30 - 500 + 72
        // = 502 px, and y sits just below the icon.
        val popupX = ivDotLocation[0] + ivDot.width / 2 - tooltipWidth + arrowEndOffset
        val popupY = ivDotLocation[1] + ivDot.height

        tooltipPopup?.showAtLocation(bindingOrNull?.root, Gravity.NO_GRAVITY, popupX, popupY)

        // A tap anywhere on the root also dismisses it; dismissTooltip removes this listener
        // again.
        bindingOrNull?.root?.setOnClickListener { dismissTooltip() }
    }

    /**
     * Dismissing runs the popup's dismiss listener; with no popup only the root click listener is
     * cleared.
     */
    private fun dismissTooltip() {
        tooltipPopup?.dismiss()
        tooltipPopup = null
        binding.root.setOnClickListener(null)
    }

    /**
     * Removes both delayed runnables so neither touches the old view, closes the tooltip and
     * detaches both adapters, while addressAdapter itself is kept for the next view. The saved
     * soft input mode is restored before super runs.
     */
    override fun onDestroyView() {
        pendingPopBackUpdateRunnable?.let { mainHandler.removeCallbacks(it) }
        pendingPopBackUpdateRunnable = null
        tooltipRunnable?.let { mainHandler.removeCallbacks(it) }
        tooltipRunnable = null
        dismissTooltip()
        binding.rvAddress.adapter = null
        binding.rvHistory.adapter = null
        activity?.window?.let {
            KeyboardUtil.disableKeyboardAwareScrolling(it, originalSoftInputMode)
        }
        super.onDestroyView()
    }

    /**
     * Passed to both adapters; registers a row view as sensitive for session replay masking.
     */
    fun maskAddressRow(view: View) {
        registerSessionReplaySensitiveViews(arrayOf(view), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
    }

}
