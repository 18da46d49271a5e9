/*
 * Lets the passenger choose the location of a saved place, either by typing a search and picking a
 * result or by panning the map under a fixed centre pin. Click, focus and map listeners post
 * values to the view model's LiveData, and the observers registered in initObservers turn those
 * values into visibility, clickability and map-listener changes. viewModel.destination is the
 * shared state: a search pick or a settled camera writes it, and the set-address button reads it.
 * The button then updates an existing saved place, opens an edit sheet for the "other" type, or
 * sends an add request. onCreate reads the intent before wiring listeners and registers observers
 * before focusToAddress posts its first values.
 */
package com.bridatix.passenger.ui.savedplace

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.setupUI
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.hideKeyboardSoft
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.AddressType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.mopedmodels.asLatLonModel
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.model.request.passengerrequest.AddAddressRequest
import com.bridatix.model.request.passengerrequest.AddressSearchRequest
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import com.bridatix.passenger.R
import com.bridatix.passenger.adapters.SearchResultAdapter
import com.bridatix.passenger.databinding.ActivityAddAddressBinding
import com.bridatix.passenger.helpers.SearchTextChangeListener

/**
 * BaseActivity supplies viewBinding and viewModel, and OnMapReadyCallback delivers the GoogleMap
 * to onMapReady once getMapAsync completes.
 */
class AddAddressActivity :
    BaseActivity<ActivityAddAddressBinding, AddAddressViewModel>(
        ActivityAddAddressBinding::class,
        AddAddressViewModel::class,
    ),
    OnMapReadyCallback {

    /**
     * Set from the intent. When true and the saved place has an addressId, the set-address button
     * updates that place instead of adding one.
     */
    private var updateAddress: Boolean? = null
    /**
     * Filled only when a search result is picked. It takes precedence over the saved place's
     * subtitle when the "other" address item is built.
     */
    private var mainText: String? = null
    /**
     * Read in getArgs, and -1 when the extra is absent. Null only before getArgs runs, in which
     * case the add paths return without sending.
     */
    private var addressType: Int? = null
    private var selectedSavedPlaceData: GetAddressModel? = null
    /**
     * Null until onMapReady runs. Every use goes through a safe call, so map listener changes are
     * skipped while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Mirrors the last isSelectFromMap value so EditAddressSheet knows how the address was chosen.
     */
    private var selectFromMapValue: Boolean = false

    /**
     * Entering map mode shows the centre pin and attaches camera listeners, so each finished pan
     * passes through cameraIdleListener into viewModel.destination. Leaving map mode detaches
     * them, so a later pan cannot overwrite a destination picked from search.
     */
    private val selectFromMapObserver = KtxUtils.observerNotNull<Boolean> { isSelectFromMap ->
        with(viewBinding) {
            with(KtxUtils) { centerOfMapPin.visibleIf(isSelectFromMap) }
            selectFromMapValue = isSelectFromMap
            if (isSelectFromMap) {
                Utils.hideSoftKeyboard(this@AddAddressActivity)
                setAddressSelection.text = PoKeys.SetAddress.value
                googleMap?.setOnCameraIdleListener { cameraIdleListener() }
                googleMap?.setOnCameraMoveStartedListener { onCameraMove(it) }
            } else {
                googleMap?.setOnCameraIdleListener(null)
                googleMap?.setOnCameraMoveStartedListener(null)
            }
        }
    }

    /**
     * Only a successful status returns RESULT_OK and closes the screen. A failed add leaves the
     * user on the page.
     */
    private val addAddressObserver = KtxUtils.observerNotNull<StatusModel> {
        if (it.status) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Each result list replaces the adapter with a new SearchResultAdapter over a mutable copy,
     * and clicks on a row go to textSearchResultClickListener.
     */
    private val addressResultObserver =
        KtxUtils.observerNotNull<List<LocationSearchResultModel>> { addressList ->
            viewBinding.rvSearchResult.adapter = SearchResultAdapter(
                this,
                addressList.toMutableList(),
                ::textSearchResultClickListener
            )
        }

    /**
     * True while the address field is clicked or focused. It shows the results container, which
     * also loads history, and a false value hides the keyboard.
     */
    private val toAddressChangeObserver = KtxUtils.observerNotNull<Boolean> { isToAddress ->
        with(viewBinding) {
            setSearchResultVisibility(isToAddress)

            if (!isToAddress) {
                Utils.hideSoftKeyboard(this@AddAddressActivity)
            }
        }
    }

    /**
     * A successful update first shows a confirmation dialog. Only its OK action opens
     * SavedPlaceActivity, sets RESULT_OK and finishes.
     */
    private val updateAddressObserver = KtxUtils.observerNotNull<Boolean> {
        if (it) {
            logEvent(EventTypes.ADDRESS_SAVED_POPUP_OPEN, true)
            val showDialogFragment = CustomAlertDialogFragment.newInstance(
                null,
                PoKeys.addressSavedPopupText.value,
                false,
                false,
                titleClickEvent = EventTypes.ADDRESS_SAVED_POPUP_TEXT
            ).addListener {
                logEvent(EventTypes.ADDRESS_SAVED_POPUP_OK, true)
                startActivity(Intent(this@AddAddressActivity, SavedPlaceActivity::class.java))
                setResult(RESULT_OK)
                finish()
            }
            showDialogFragment.show(supportFragmentManager)
        }
    }

    private val clickableObserver = KtxUtils.observerNotNull<Boolean> {
        viewBinding.setAddressSelection.isClickable = it
    }

    private val unknownErrorMessageObserver = KtxUtils.observerNotNull<Boolean> {
        if (it) {
            showAlert(this@AddAddressActivity, message = PoKeys.savedPlacesUnknownLocation.value)
        }
    }

    /**
     * Resets the gesture flag from true to false. It then stores the camera target as the
     * destination with a null place id, so the set-address click takes the coordinate branch. The
     * field shows a fixed label, not a looked-up address.
     */
    private fun cameraIdleListener() {
        viewModel.isMapGesture.compareAndSet(true, false)
        val cameraPosition = googleMap?.cameraPosition
        val newLatlng = cameraPosition?.target?.asLatLonModel
        viewModel.destination = Pair(null, newLatlng)
        viewBinding.toAddress.setText(PoKeys.SelectedDestinationLocation.value)
    }

    /**
     * Searches only when the listener reports isTyping false and the text has at least 4
     * characters. For example, "Mai" is ignored and "Main" searches. The user's last known
     * location is sent with the query, and its lat/lon are null when localData has no location.
     */
    private fun checkRulesAndSearch(isTyping: Boolean, editable: String) {
        if (!isTyping && editable.length >= 4) {
            with(localData.location) {
                val addModel = AddressSearchRequest(
                    text = editable,
                    userLocation = LatLonModel(
                        this?.latitude,
                        this?.longitude,
                    )
                )
                viewModel.searchAddressWithText(addModel)
            }
        }
    }

    /**
     * Clears rows only when the current adapter is a SearchResultAdapter. A missing adapter, as
     * before the first results, is left alone.
     */
    private fun clearListHistory() {
        with(viewBinding.rvSearchResult.adapter) {
            if (this != null) {
                if (this is SearchResultAdapter) {
                    this.clear()
                }
            }
        }
    }

    /**
     * Puts the screen into typing mode: the set button is disabled, map mode is off and old rows
     * are cleared. requestFocus then triggers the focus listener, which posts toAddress.
     */
    private fun focusToAddress() {
        with(viewModel) {
            setAddressClickable.postValue(false)
            isSelectFromMap.postValue(false)
            clearListHistory()
            viewBinding.toAddress.requestFocus()
        }
    }


    /**
     * Defaults apply when the opener omits an extra: type -1, no saved place, and add rather than
     * update.
     */
    private fun getArgs() {
        addressType = intent.getIntExtra("placeTypeData", -1)
        selectedSavedPlaceData = intent.getParcelableExtra("placeAddressData")
        updateAddress = intent.getBooleanExtra("isCameFromUpdate", false)
    }

    private fun initListeners() {
        with(viewBinding) {
            toolbar.setOnClickListener { logEvent(EventTypes.SAVED_PLACES_ADD_ADDRESS_TITLE, true) }
            btnBack.setOnClickListener {
                logEvent(
                    EventTypes.SAVED_PLACES_ADD_ADDRESS_BACK,
                    true
                ); onBackPressed()
            }
            // Switches to map mode and enables the set button at once, since the camera target
            // becomes the destination when the map settles. Search results are hidden.
            selectFromMap.setOnClickListener {
                logEvent(EventTypes.SAVED_PLACES_ADD_ADDRESS_FROM_MAP, true)

                with(viewModel) {
                    isSelectFromMap.postValue(true)
                    setAddressClickable.postValue(true)
                    setSearchResultVisibility(false)
                }
            }
            // Unlike map mode, typing mode disables the set button until a search result is
            // picked.
            toAddress.setOnClickListener {
                logEvent(EventTypes.SAVED_PLACES_ADD_ADDRESS_ENTER_ADDRESS, true)
                with(viewModel) {
                    isSelectFromMap.postValue(false)
                    toAddress.postValue(true)
                    setAddressClickable.postValue(false)
                }
                logEvent(EventTypes.TAG_DESTINATION_PAGE_TO)
            }

            // Any focus change leaves map mode, and toAddress mirrors focus. Losing focus, for
            // example after a result is picked, hides results and the keyboard.
            toAddress.setOnFocusChangeListener { view, isFocus ->
                viewModel.isSelectFromMap.postValue(false)
                viewModel.toAddress.postValue(isFocus)
                if (!isFocus) {
                    view.hideKeyboardSoft()
                }
            }

            toAddress.addTextChangedListener(
                SearchTextChangeListener(null) { data ->
                    checkRulesAndSearch(data.isTyping, data.editable)
                }
            )
            // Three outcomes: update an existing place, open the edit sheet for the "other" type,
            // or send an add request for any other type.
            setAddressSelection.setOnClickListener {
                // An existing saved place is updated in place instead of being added again
                if (updateAddress == true && selectedSavedPlaceData?.addressId != null) {
                    val updatedLatLon = viewModel.destination.second?.lat?.let { lat ->
                        viewModel.destination.second?.lon?.let { lon ->
                            LatLonModel(lat.toDouble(), lon.toDouble())
                        }
                    }
                    // Keeps the saved place's id, type and title and takes the place id from the
                    // current destination. The third argument is null.
                    val updatedAddress = GetAddressModel(
                        selectedSavedPlaceData?.addressId,
                        selectedSavedPlaceData?.addressType,
                        null,
                        selectedSavedPlaceData?.title,
                        viewModel.destination.first,
                        updatedLatLon
                    )
                    viewModel.updateAddress(updatedAddress)
                    return@setOnClickListener
                }
                // The add paths, unlike the update path, refuse an empty field with an alert.
                if (toAddress.text.isNullOrEmpty()) {
                    showAlert(this@AddAddressActivity, message = PoKeys.AlertToAddressIsEmpty.value)
                    return@setOnClickListener
                }
                logEvent(EventTypes.SAVED_PLACES_CHOOSE_ADDRESS, true)
                val destination = viewModel.destination
                when (addressType) {
                    AddressType.ADDRESS_TYPE_OTHER.id -> {
                        // A destination without a place id, such as one from the map pin, is
                        // described by coordinates. Otherwise it is described by place id.
                        val getAddressItem = if (destination.first.isNullOrEmpty()) {
                            val address = viewModel.destination.second?.lat?.let { lat ->
                                viewModel.destination.second?.lon?.let { lon ->
                                    LatLonModel(lat.toDouble(), lon.toDouble())
                                }
                            }
                            GetAddressModel(
                                null,
                                AddressType.ADDRESS_TYPE_OTHER.id,
                                mainText ?: selectedSavedPlaceData?.subtitle,
                                null,
                                null,
                                address
                            )
                        } else {
                            GetAddressModel(
                                null,
                                AddressType.ADDRESS_TYPE_OTHER.id,
                                mainText ?: selectedSavedPlaceData?.subtitle,
                                null,
                                viewModel.destination.first,
                            )
                        }
                        // The sheet gets the built item and the map-mode flag. Its listener does
                        // nothing.
                        val addAddress = EditAddressSheet.newInstance(
                            getAddressItem, selectFromMapValue
                        ).addListener { }
                        addAddress.show(supportFragmentManager)
                    }
                    else -> {
                        // Any other type is saved directly with an empty title, sending
                        // coordinates when there is no place id. A null addressType ends the click
                        // without sending.
                        if (destination.first.isNullOrEmpty()) {
                            viewModel.addAddress(
                                AddAddressRequest(
                                    type = addressType ?: return@setOnClickListener,
                                    title = "",
                                    latitude = destination.second?.lat,
                                    longitude = destination.second?.lon,
                                )
                            )
                        } else {
                            viewModel.addAddress(
                                AddAddressRequest(
                                    placeId = destination.first,
                                    type = addressType ?: return@setOnClickListener,
                                    title = ""
                                )
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * A new SupportMapFragment replaces the R.id.map container, and onMapReady is called once the
     * map is available.
     */
    private fun initMap() {
        val mapFragment = SupportMapFragment.newInstance()
        mapFragment.getMapAsync(this)

        supportFragmentManager.beginTransaction()
            .replace(R.id.map, mapFragment)
            .commit()
    }

    /**
     * getArgs must run before any set-address click reads addressType or updateAddress. Observers
     * are registered before focusToAddress posts values.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupUI(activity = this, viewGroup = viewBinding.root)
        logEvent(EventTypes.SAVED_PLACES_ADD_ADDRESS_OPEN, true)
        getArgs()
        initMap()
        initListeners()
        initObservers()
        focusToAddress()
    }

    /**
     * All observers are bound to this activity's lifecycle, so updates stop when it is destroyed.
     */
    private fun initObservers() {
        with(viewModel) {
            isSelectFromMap.observe(this@AddAddressActivity, selectFromMapObserver)
            toAddress.observe(this@AddAddressActivity, toAddressChangeObserver)
            addressResult.observe(this@AddAddressActivity, addressResultObserver)
            addAddressResult.observe(this@AddAddressActivity, addAddressObserver)
            updateAddressResult.observe(this@AddAddressActivity, updateAddressObserver)
            setAddressClickable.observe(this@AddAddressActivity, clickableObserver)
            showUnknownErrorMessage.observe(
                this@AddAddressActivity,
                unknownErrorMessageObserver
            )
        }
    }

    /**
     * The tapped position is ignored. A tap only hides the keyboard and logs an event.
     */
    private fun mapOnClickListener(lng: LatLng) {
        Utils.hideSoftKeyboard(this)
        logEvent(EventTypes.TAG_DESTINATION_PAGE_MAP)
    }

    /**
     * Turns off the location button, toolbar and compass, and applies the raw map style. The
     * camera is centred on viewModel.latLng at zoom 16, and the origin is stored.
     */
    override fun onMapReady(gMap: GoogleMap) {
        googleMap = gMap
        googleMap?.uiSettings?.isMyLocationButtonEnabled = false
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        googleMap?.uiSettings?.isCompassEnabled = false
        googleMap?.setOnMapClickListener { mapOnClickListener(it) }
        googleMap?.isIndoorEnabled = true
        // Enabling the my-location layer throws SecurityException without location permission. In
        // that case it is logged and the map still loads.
        try {
            googleMap?.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            Log.e("PermissionDenied", e.message.toString(), e)
        }
        googleMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                applicationContext,
                R.raw.map_style
            )
        )
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.latLng, 16f))
        viewModel.origin = viewModel.latLngPair
    }

    /**
     * Only user gestures set the flag from false to true. Programmatic moves such as moveCamera in
     * onMapReady are not counted.
     */
    fun onCameraMove(reason: Int) {
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            viewModel.isMapGesture.compareAndSet(false, true)
            logEvent(EventTypes.TAG_DESTINATION_PAGE_MOVE_PIN)
        }
    }

    /**
     * mainText falls back to title2 when mainText is null. clearFocus then triggers the focus
     * listener, which posts toAddress false and hides the results.
     */
    private fun setAddressText(data: LocationSearchResultModel) {
        mainText = data.mainText ?: data.title2
        viewBinding.toAddress.setText(data.title)
        viewModel.destination = data.asPair
        viewBinding.toAddress.clearFocus()
    }

    /**
     * History is requested, with skipCache false, every time the container is shown.
     */
    private fun setSearchResultVisibility(isToAddress: Boolean) {
        with(viewBinding) {
            with(KtxUtils) { searchResultContainer.visibleIf(isToAddress) }

            if (isToAddress) {
                viewModel.getHistory(skipCache = false)
            }
        }
    }

    /**
     * A picked result makes the set button clickable before the destination and text are applied.
     */
    private fun textSearchResultClickListener(
        data: LocationSearchResultModel,
        ignoreThis: Int,
        isSelectFromMap: Boolean
    ) {
        viewModel.setAddressClickable.postValue(true)
        Utils.hideSoftKeyboard(this)
        setAddressText(data)
    }
}
