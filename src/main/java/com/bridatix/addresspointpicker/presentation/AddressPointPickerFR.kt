/*
 * Lets the user pick one address point by typing a search, choosing from a history list of saved
 * and destination addresses, or dropping a pin on a map. initView copies the navigation arguments
 * into the view model, fills the texts and starts a location lookup, and initListeners wires a
 * debounced search watcher and the buttons. Search results and the combined history list both
 * rebuild the same adapter. Choosing an item goes through returnPickerResult, which either posts a
 * fragment result and pops back or rebuilds a trip's stop list and opens the multi-stop screen.
 * The fragment also follows socket events, opening the trip screen after a rebooking and the
 * review screen after a trip ends.
 */
package com.bridatix.addresspointpicker.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.request.AddAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.hasValidCoordinates
import com.bridatix.base.utils.toLatLngOrDefault
import com.bridatix.dialogs.domain.SelectFromMapArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentAddressPointPickerBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.multistop.domain.MultiStopArgsModel
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.selectaddress.HistoryAdapter
import com.bridatix.selectaddress.HistoryAddressType
import com.bridatix.trip.domain.TripFragmentArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddressPointPickerFR :
    Hilt_AddressPointPickerFR<FragmentAddressPointPickerBinding, AddressPointPickerVM>() {

    /**
     * Rebuilt on every call to initHistoryAdapter, so it exists only once the first search or
     * history list has arrived.
     */
    private lateinit var historyAdapter: HistoryAdapter
    private var isShowingDestinationHistory: Boolean = true
    /**
     * Becomes true once a query of at least four trimmed characters is typed; initHistoryAdapter
     * uses it to show the empty state only for empty results of a real search.
     */
    private  var hasSearched: Boolean = false
    /**
     * Text the watcher last acted on, so an unchanged text is ignored. For long queries it is set
     * only when the delayed search actually runs, so a search that was cancelled before it ran can
     * be scheduled again.
     */
    private var lastSearchText: String? = null
    /**
     * Main-looper handler, so the debounced search and the delayed watcher attach run on the UI
     * thread; onDestroyView clears everything posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Quiet period before a search: typing "Main" and then "Main S" within one second cancels the
     * first runnable, so only "Main S" is searched, one second after the last keystroke.
     */
    private val debounceDelay = 1000L
    private var debounceRunnable: Runnable? = null
    private var searchTextWatcher: TextWatcher? = null
    /**
     * Soft input mode saved by initializeKeyboardSettings and restored in onDestroyView.
     */
    private var originalSoftInputMode = 0

    private val args: AddressPointPickerFRArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read on first use rather than when the fragment is
     * constructed.
     */
    private val argsModel by lazy { args.argsModel }
    /**
     * Set in initializeStrategyAndViewModel; selectFromMap reads it, so that click must come after
     * initView.
     */
    private lateinit var poKeyStrategy: PoKeyStrategy

    /**
     * The order matters: the window mode is saved before anything else, and the view model is
     * filled before updateScreenTexts, which reads viewModel.savedAddress.
     */
    override fun initView() {
        initializeKeyboardSettings()
        initializeStrategyAndViewModel()
        updateScreenTexts()
        // Asynchronous, so currentLoc may only be set after the first history list is built.
        getCurrentLocation()
        viewModel.socketIncoming()
    }

    override fun initListeners() {
        viewBindingScope {
            setupBackNavigation()
            setupSearchTextWatcher()
            setupClickListeners()
        }
        setupPopBackListener()
    }

    private fun FragmentAddressPointPickerBinding.setupBackNavigation() {
        ivClose.setSafeOnClickListener {
            hideKeyboardAndNavigateBack()
        }

        // Bound to viewLifecycleOwner, so it goes away with the view, and created disabled
        // (false), so while it stays disabled system back falls through to the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            false
        ) {
            hideKeyboardAndNavigateBack()
        }
    }

    private fun FragmentAddressPointPickerBinding.setupSearchTextWatcher() {
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every change updates the clear button, and only text that differs from
            // lastSearchText does more. Long text cancels any pending search and schedules a new
            // one. Short text cancels the pending search and is recorded at once.
            override fun afterTextChanged(s: Editable?) {
                val searchText = s?.toString().orEmpty()
                val trimmed = searchText.trim()
                // Uses the untrimmed text, so a field holding only spaces still shows the clear
                // button.
                ivClearText.visibleIf(searchText.isNotEmpty())
                if (searchText != lastSearchText) {
                    debounceRunnable?.let { handler.removeCallbacks(it) }
                    // The threshold uses the trimmed length: " ab " does not search, while "abcd"
                    // does.
                    if (trimmed.length >= 4) {
                        hasSearched = true
                        isShowingDestinationHistory = false
                        debounceRunnable = Runnable {
                            lastSearchText = searchText
                            viewModel.searchAddress(searchText)
                        }
                        debounceRunnable?.let { handler.postDelayed(it, debounceDelay) }
                    } else {
                        hasSearched = false
                        lastSearchText = searchText
                        // Only a fully empty field reloads the destination and saved lists; one to
                        // three characters leave the current list on screen.
                        if(searchText=="") {
                            viewModel.getAddressDestination(argsModel.pickerPosition)
                            viewModel.getAddresses()
                        }
                    }
                }
            }
        }
        // The watcher is attached only after 500 ms, so text set before the delay runs out, such
        // as the saved-address prefill, does not trigger a search.
        handler.postDelayed({
            searchTextWatcher?.let {
                etSearch.addTextChangedListener(it)
            }
        }, 500L)
    }

    private fun FragmentAddressPointPickerBinding.setupClickListeners() {
        // Emptying the field runs the watcher's empty branch, which reloads history. Dropping
        // savedAddress means the map picker no longer starts at it.
        ivClearText.setSafeOnClickListener {
            etSearch.setText("")
            viewModel.savedAddress = null
        }

        ivSelectFromMap.setSafeOnClickListener {
            selectFromMap()
        }

        selectFromMapContainer.root.setSafeOnClickListener {
            selectFromMap()
        }

        savedPlaceContainer.root.setSafeOnClickListener {
            val action =
                AddressPointPickerFRDirections.actionAddressPointPickerFRToSavedPlaceFR()
            findNavController().navigate(action)
        }

        tvSelectFromMapEmpty.setSafeOnClickListener {
            selectFromMap()
        }
    }

    private fun setupPopBackListener() {
        // Receives a MyAddressesModel under "key" when a screen above this one pops back, and
        // handles it like a list selection.
        getPopBackBundle("key", MyAddressesModel::class.java, true) { result ->
            returnPickerResult(result)
        }
    }

    override fun initObservers() {

        viewModelScope {

            // 1) Search çıktıları
            collectFlow(searchAddressesState) { destinationSteps ->
                initHistoryAdapter(destinationSteps, HistoryAddressType.SEARCH)
            }

            // contentIfNotHandled hands each error over once. "MAXIMUM_ADDRESS_ADDED" gets its own
            // toast, and any other non-null code gets the generic warning.
            collectFlow(viewModel.savedPlaceError) { showSavedPlaceLimitMessage ->
                val message = showSavedPlaceLimitMessage?.contentIfNotHandled
                if (message != null) {
                    when (message) {

                        "MAXIMUM_ADDRESS_ADDED" -> {
                            showCustomToast(PoKeys.get(PoKeyProperties.MAXIMUM_ADDRESS_ADDED))
                        }

                        else -> {
                            showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
                        }
                    }
                }
            }


            // 2) Rebooking created ise trip fragment'a yönlendir
            collectFlow(viewModel.rebookingCreated) { events ->
                if (viewModel.rebookingCreated.value?.peekContent() == true) {
                    safeExecuteOnDestination(R.id.addressPointPickerFR) {
                        val action =
                            AddressPointPickerFRDirections.actionAddressPointPickerFRToTripFR(
                                TripFragmentArgsModel(
                                    businessType = argsModel.type
                                )
                            )
                        navigateTo(action)
                    }
                }
            }

            collectFlow(viewModel.passengerSocketCompleteFlow) { result ->
                val data = result?.contentIfNotHandled ?: return@collectFlow
                val eventType = if (data.isPackage) {
                    EventTypesNew.COURIER_TRIP_ENDED
                } else {
                    EventTypesNew.TRIP_ENDED
                }

                // Reported as a card payment when the booking carries last four digits, otherwise
                // as cash.
                val paymentMethod = if (data.bookingPaymentInfo?.detail?.lastFourDigits != null) {
                    PaymentMethodTypes.CREDIT_CARD.eventString
                } else {
                    PaymentMethodTypes.CASH.eventString
                }

                // Missing values fall back to distance 0f, amount 0, vehicle id -99 and an empty
                // coupon; the currency is always "TRY".
                val property = mapOf(
                    PropertyName.DISTANCE.toString() to (data.distance ?: 0f),
                    PropertyName.TRIP_AMOUNT.toString() to (data.totalPrice ?: 0),
                    PropertyName.PAYMENT_METHOD.toString() to paymentMethod,
                    PropertyName.CURRCENCY.toString() to "TRY",
                    PropertyName.PREFERRED_VEHICLE_TYPE.toString() to
                            (data.vehicleType?.id ?: -99),
                    PropertyName.COUPON_CODE.toString() to (data.promoCode ?: "")
                )
                viewModel.trackEvent(
                    eventName = eventType,
                    targets = listOf(
                        EventTarget.INSIDER,
                        EventTarget.ADJUST,
                        EventTarget.FIREBASE,
                        EventTarget.AMPLITUDE,
                        EventTarget.DENGAGE,
                    ),
                    eventProperties = property
                )
                // Opens the trip end review for this business type through safeNavigate.
                val args = TripEndReviewArgsModel(argsModel.type, -1, null, null)
                val action = AddressPointPickerFRDirections
                    .actionAddressPointPickerFRToTripEndReviewFR(args)
                safeNavigate(action)
            }

            // 3) Destination + Addresses + currentLocation -> unified history listesi
            combine(
                viewModel.destinationAddressesState,
                viewModel.getAddressesState
            ) { destinationList, addressList ->

                if (destinationList.isEmpty() && addressList.isEmpty()) return@combine emptyList<MyAddressesModel>()

                val result = mutableListOf<MyAddressesModel>()

                //  Current location varsa üstte göster
                viewModel.currentLoc?.let { currentLoc ->
                    result.add(
                        MyAddressesModel(
                            mainText = PoKeys.get(PoKeyProperties.searchAddressLocationItemMyLocationTitle),
                            title = PoKeys.get(PoKeyProperties.searchAddressLocationItemMyLocationTitle),
                            location = MyLocation(
                                latitude = viewModel.currentLoc?.latitude,
                                longitude = viewModel.currentLoc?.longitude
                            ),
                            isMyLocation = true
                        )
                    )
                }
                // Addresses ordered by type (home/work/other)
                result.addAll(
                    addressList.sortedBy { address ->
                        when (address.addressType) {
                            AddressType.HOME -> 0
                            AddressType.WORK -> 1
                            AddressType.OTHER -> 2
                            else -> 3
                        }
                    }
                )

                // Destination addresses
                result.addAll(destinationList)

                // Không trùng theo addressId, nếu null thì dùng text để phân biệt
                result
                    .distinctBy { it.addressId ?: it.mainText }

            }.collect { combinedList ->
                if (combinedList.isNotEmpty()) {
                    initHistoryAdapter(
                        data = combinedList,
                        historyAddressType = HistoryAddressType.HISTORY
                    )
                }
            }

        }
    }


    /**
     * Reloads both lists each time the screen starts, for example after returning from saved
     * places, which feeds the combine above.
     */
    override fun onStart() {
        super.onStart()
        viewModel.getAddressDestination(argsModel.pickerPosition)
        viewModel.getAddresses()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted so focus and the keyboard run after layout; the isAdded and isAttachedToWindow
        // checks skip this if the view is already gone.
        view.post {
            if (isAdded && view.isAttachedToWindow) {
                viewBindingScope {
                    etSearch.requestFocus()
                    KeyboardUtil.showKeyboard(etSearch, requireContext())
                }
            }
        }

    }

    /**
     * Builds a new adapter and layout manager on every call. The favourite action saves the item
     * as an OTHER address with its place id, title and coordinates, and a tap returns the item as
     * the result.
     */
    private fun initHistoryAdapter(
        data: List<MyAddressesModel>,
        historyAddressType: HistoryAddressType,
    ) {
        historyAdapter = HistoryAdapter(
            type = historyAddressType,
            favClick = { item ->
                viewModel.addAddress(
                    request = AddAddressRequest(
                        placeId = item.placeId,
                        type = AddressType.OTHER.id,
                        title = item.addressTitle(),
                        latitude = item.location?.latitude,
                        longitude = item.location?.longitude
                    ),
                )
            },
            onItemClick = {
                returnPickerResult(it)
            },
        )
        viewBindingScope {
            rvHistory.layoutManager = LinearLayoutManager(requireContext())
            rvHistory.adapter = historyAdapter
            // In search mode the list and both shortcut rows are shown only when there are
            // results, and the empty state only when a real search found nothing. In history mode
            // the list and shortcuts are always shown.
            if (historyAddressType == HistoryAddressType.SEARCH) {
                emptyStateContainer.visibleIf(data.isEmpty() && hasSearched)
                rvHistory.visibleIf(data.isNotEmpty())
                selectFromMapContainer.root.visibleIf(data.isNotEmpty())
                savedPlaceContainer.root.visibleIf(data.isNotEmpty())
            } else {
                emptyStateContainer.gone()
                rvHistory.visible()
                selectFromMapContainer.root.visible()
                savedPlaceContainer.root.visible()
            }
        }

        historyAdapter.submitList(data)
    }

    private fun getCurrentLocation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a Success result updates currentLoc; any other result keeps the value taken
            // from the arguments.
            val result = getBaseCurrentLocation()
            if (result is LocationResult.Success) {
                val loc = result.location
                viewModel.currentLoc = LatLng(loc.latitude, loc.longitude)
            }
        }
    }

    override fun onLoadingStateChanged(isLoading: Boolean) {
        viewBindingScope {
            progressBar.progressRootView.visibleIf(isLoading)
            progressBar.progressBar.visibleIf(isLoading)
        }
    }

    /**
     * Hides the keyboard when the screen stops, just as onPause does.
     */
    override fun onStop() {
        super.onStop()
        viewBindingScope {
            activity?.applicationContext?.let { context ->
                KeyboardUtil.hideKeyboard(root, context)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        viewBindingScope {
            activity?.applicationContext?.let { context ->
                KeyboardUtil.hideKeyboard(root, context)
            }
        }
    }

    /**
     * Cleanup runs before super: it removes the pending debounced search and the delayed watcher
     * attach, detaches the watcher and adapter from the views, and restores the saved soft input
     * mode.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        debounceRunnable = null
        searchTextWatcher?.let { watcher ->
            bindingOrNull?.etSearch?.removeTextChangedListener(watcher)
        }
        searchTextWatcher = null
        bindingOrNull?.rvHistory?.adapter = null
        activity?.window?.let { window ->
            KeyboardUtil.disableKeyboardAwareScrolling(window, originalSoftInputMode)
        }

        super.onDestroyView()
    }

    /**
     * Hands the parent a bundle under "address_result", carrying the pin flag, an empty address
     * stamped with pickerPosition, that position and action 1. It then opens the map screen with
     * titles from the strategy.
     */
    private fun selectFromMap() {
        val myAddressModel = MyAddressesModel(
            mainText = "",
            title = "",
            positionInList = viewModel.pickerPosition
        )
        val bundle = Bundle().apply {
            putBoolean("pinState", true)
            putParcelable(
                "data", myAddressModel.copy(
                    positionInList = viewModel.pickerPosition
                )
            )
            putInt("pos", viewModel.pickerPosition)
            putInt(
                "selectLocationAction",
                1
            )
        }

        childToParentInterface?.getChildResult("address_result", bundle)

        safeExecuteOnDestination(R.id.addressPointPickerFR) {
           val args = SelectFromMapArgsModel(
                titleText = poKeyStrategy.destinationLocationTitle,
                descText = PoKeys.get(PoKeyProperties.confirmPickupAddressDragMap),
                btnText = poKeyStrategy.selectDestinationButton,
                startPointLatLng = if (viewModel.savedAddress?.hasValidCoordinates() == true) {
                    viewModel.savedAddress?.toLatLngOrDefault(
                        viewModel.currentLoc?.latitude ?: 0.0,
                        viewModel.currentLoc?.longitude ?: 0.0
                    )
                } else null,
                screenName = when (argsModel.type) {
                    BusinessType.COURIER -> {
                        "Courier Add Stop Page"
                    }

                    else -> {
                        "TAG Add Stop Page"
                    }
                }
            )


            val action = AddressPointPickerFRDirections.actionAddressPointPickerFRToSelectFromMapFR(args)
            findNavController().navigate(action)
        }

    }

    private fun initializeKeyboardSettings() {
        // Keeps the mode that enabling keyboard-aware scrolling hands back, so onDestroyView can
        // restore it.
        activity?.window?.let { window ->
            originalSoftInputMode = KeyboardUtil.enableKeyboardAwareScrolling(window)
        }
    }

    private fun initializeStrategyAndViewModel() {
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(argsModel.type)
        with(viewModel) {
            type = argsModel.type
            pickerPosition = argsModel.pickerPosition
            savedAddress = argsModel.addressModel
            // currentLoc is overwritten only when the arguments carry a location, so an earlier
            // value is kept otherwise.
            argsModel.currentLocation?.let { location ->
                currentLoc = location
            }
        }
    }

    private fun updateScreenTexts() {
        viewBindingScope {
            tvTitle.text = PoKeys.get(PoKeyProperties.tripAddStop)
            // Prefills the search with the saved address; the clear button follows the same text.
            etSearch.setText(viewModel.savedAddress?.mainText)
            ivClearText.visibleIf(!viewModel.savedAddress?.mainText.isNullOrEmpty())
            selectFromMapContainer.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_location_pin)
            selectFromMapContainer.tvTitle.text = PoKeys.get(PoKeyProperties.searchAddressSelectLocationOnMap)
            savedPlaceContainer.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_saved_places)
            savedPlaceContainer.tvTitle.text = PoKeys.get(PoKeyProperties.savedAddressesHeader)
            etSearch.hint = PoKeys.get(PoKeyProperties.tripAddStop)
        }

    }

    private fun hideKeyboardAndNavigateBack() {
        // bindingOrNull guards against a view already torn down; navigation happens either way.
        bindingOrNull?.root?.let { rootView ->
            KeyboardUtil.hideKeyboard(rootView, requireContext())
        }
        navigateBack()
    }

    /**
     * Hides the keyboard first. Inside a trip with stops it hands off to the multi-stop flow;
     * otherwise it posts the address, stamped with pickerPosition, and the search count under
     * "picker_address_result", then pops back.
     */
    private fun returnPickerResult(result: MyAddressesModel) {
        viewBindingScope {
            KeyboardUtil.hideKeyboard(root, requireContext())
        }
        // The early return keeps the fragment result from being posted when the multi-stop screen
        // is opened instead.
        if (argsModel.tripStops != null) {
            navigateToMultiStopWithUpdatedList(result)
            return
        }
        val model=result.copy(positionInList = viewModel.pickerPosition)
        setFragmentResult(
            "picker_address_result",
            bundleOf(
                "picker_address_result" to model,
                "search_address_count" to viewModel.searchAddressCount
            )
        )
        navigateBack()

    }

    /**
     * Edit mode puts the picked address in place of the DESTINATION entry, tagged DESTINATION with
     * that index, and leaves the list unchanged if there is none. Add mode inserts a POINT and
     * renumbers every entry.
     */
    private fun navigateToMultiStopWithUpdatedList(selectedAddress: MyAddressesModel) {
        // The !! relies on returnPickerResult calling this only when tripStops is non-null.
        val updatedList = argsModel.tripStops!!.toMutableList()
        // Check if this is coming from Edit Dropoff (replace destination)
        val isEditDropoff = argsModel.isEditAddress

        if (isEditDropoff) {
            // Replace existing destination
            val destinationIndex = updatedList.indexOfFirst {
                it.selectAddressType == SelectAddressType.DESTINATION
            }
            if (destinationIndex >= 0) {
                updatedList[destinationIndex] = selectedAddress.copy(
                    selectAddressType = SelectAddressType.DESTINATION,
                    positionInList = destinationIndex
                )
            }
        } else {
            // Check if this is coming from Add Stop (add new stop)
            // Add new stop
            val destinationIndex = updatedList.indexOfFirst {
                it.selectAddressType == SelectAddressType.DESTINATION
            }
            // Inserts before the destination only when it is past index 0: [origin, dest] becomes
            // [origin, new, dest]. A destination at 0, or none at all, means the new stop is
            // appended.
            var insertIndex = if (destinationIndex > 0) {
                destinationIndex
            } else {
                updatedList.size
            }
            updatedList.add(
                insertIndex, selectedAddress.copy(
                    selectAddressType = SelectAddressType.POINT
                )
            )
            // Reassign positions
            for (i in updatedList.indices) {
                updatedList[i] = updatedList[i].copy(positionInList = i)
            }
        }

        // Opens the multi-stop screen as a trip, passing on the stop limit, price and trip id from
        // the arguments.
        val args = MultiStopArgsModel(
            type = argsModel.type,
            initialAddresses = updatedList,
            isTrip = true,
            maxNumberOfStops = argsModel.maxNumberOfStops,
            totalPrice = argsModel.totalPrice,
            tripId = argsModel.tripId
        )
        val action =
            AddressPointPickerFRDirections.actionAddressPointPickerFRToMultiStopFR(args)
        findNavController().navigate(action)

    }
}
