/*
 * Shows the passenger's saved places: a home slot, a work slot, a list of other addresses, and a
 * marker for each place on a map. onCreate attaches the map fragment and observes the view model's
 * address LiveData. Each list it emits is split by addressType into home, work and the others,
 * which fill the adapter and the header rows. The list is also kept so markers can be drawn in
 * whichever of the observer or onMapReady runs last. Existing places open EditAddressSheet,
 * missing ones launch AddAddressActivity, and either path calls viewModel.getAddress() again on
 * success.
 */
package com.bridatix.passenger.ui.savedplace

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseActivity
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.AddressType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.passenger.R
import com.bridatix.passenger.adapters.OtherAddressAdapter
import com.bridatix.passenger.databinding.ActivitySavedPlaceBinding

class SavedPlaceActivity :
    BaseActivity<ActivitySavedPlaceBinding, SavedPlaceActivityViewModel>(
        ActivitySavedPlaceBinding::class,
        SavedPlaceActivityViewModel::class
    ), OnMapReadyCallback {

    /**
     * First home-type entry of the latest list, or null when there is none; its presence decides
     * whether tapping the home row edits or adds.
     */
    private var homeAddress: GetAddressModel? = null

    /**
     * First other-type entry only; it is sent as placeAddressData when a new address is added.
     */
    private var otherAddress: GetAddressModel? = null

    private var workAddress: GetAddressModel? = null

    /**
     * Number of other-type entries in the latest list, compared against the configured maximum
     * before adding another.
     */
    private var otherAddressSize: Int = 0

    /**
     * Whole latest list, kept so onMapReady can draw markers for data that arrived before the map
     * was ready.
     */
    private var savedPlacesData: List<GetAddressModel>? = null

    /**
     * Stays null until onMapReady runs, so the observer skips drawing markers until then.
     */
    private var googleMap: GoogleMap? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(
            EventTypes.SAVED_PLACES_OPEN,
            true
        )
        initMap()
        initObservers()
        setListeners()
    }

    /**
     * The callback goes to this activity's onMapReady once the fragment placed into R.id.map has
     * its map.
     */
    private fun initMap() {
        val mapFragment = SupportMapFragment.newInstance()
        mapFragment.getMapAsync(this)

        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment)
            .commit()
    }

    private fun initObservers() {
        viewModel.getAddressLiveData.observe(this, getAddressObserver)
    }

    /**
     * Each subtitle prefers mainText and falls back to title3 when mainText is null or blank. Each
     * title prefers the address's own title and falls back to a PoKeys default.
     */
    private fun initUi(homeAddress: GetAddressModel?, workAddress: GetAddressModel?) {
        viewBinding.ivHome.isAddressExistImage(homeAddress != null)
        viewBinding.ivWork.isAddressExistImage(workAddress != null)
        viewBinding.cityCountry.text = if (homeAddress?.mainText.isNullOrBlank()) {
            homeAddress?.title3
        } else {
            homeAddress?.mainText
        }
        viewBinding.cityCountryWork.text = if (workAddress?.mainText.isNullOrBlank()) {
            workAddress?.title3
        } else {
            workAddress?.mainText
        }
        viewBinding.btnAddNewAdress.text = PoKeys.savedPlacesAddNewAddress.value
        viewBinding.savedPlaceTitleHome.text =
            if (homeAddress?.title.isNullOrEmpty()) {
                PoKeys.savedPlacesMyHomeAddress.value
            } else {
                homeAddress?.title
            }
        viewBinding.savedPlaceTitleWork.text =
            if (workAddress?.title.isNullOrEmpty()) {
                PoKeys.savedPlacesMyWorkAddress.value
            } else {
                workAddress?.title
            }
        // These run after the title assignments and override them, so a missing address shows the
        // add prompt rather than the "my home" or "my work" text.
        if (homeAddress == null) viewBinding.savedPlaceTitleHome.text =
            PoKeys.savedPlacesAddHome.value
        if (workAddress == null) viewBinding.savedPlaceTitleWork.text =
            PoKeys.savedPlacesAddWork.value
        // With a null address the subtitle text is null, so the hide rule below removes the row's
        // second line.
        viewBinding.cityCountry.hideIsBlank()
        viewBinding.cityCountryWork.hideIsBlank()
    }

    /**
     * Null text is treated as blank, so the view is hidden in that case too.
     */
    private fun AppCompatTextView.hideIsBlank() {
        visibleIf(text?.isNotBlank() ?: false)
    }

    /**
     * A pen icon marks an existing address, which is edited on tap; an arrow marks a missing one,
     * which is added on tap.
     */
    private fun ImageView.isAddressExistImage(isAddressExist: Boolean) {
        this.setImageDrawable(
            if (isAddressExist) {
                AppCompatResources.getDrawable(
                    this@SavedPlaceActivity,
                    R.drawable.ic_pen
                )
            } else {
                AppCompatResources.getDrawable(
                    this@SavedPlaceActivity,
                    R.drawable.ic_arrow_right_small
                )
            }
        )
    }

    /**
     * A null list leaves the RecyclerView without an adapter; the observer passes an empty list
     * instead of null, so the list view is still cleared. Item clicks are routed to
     * onAdapterClickListener.
     */
    private fun initAdapter(list: List<GetAddressModel>?) {
        viewBinding.rvSavedPlaces.adapter = list?.let {
            OtherAddressAdapter(
                this,
                it,
                true,
                ::onAdapterClickListener
            )
        }
    }

    /**
     * position and isLongClick are not used: every click opens the edit sheet for that item. The
     * addresses are reloaded only when the sheet reports true.
     */
    fun onAdapterClickListener(item: GetAddressModel, position: Int, isLongClick: Boolean) {
        logEvent(
            EventTypes.SAVED_PLACES_FAVOURITE_EDIT,
            true
        )
        val dialog =
            EditAddressSheet.newInstance(place = item, cameFromSavedPlace = true).addListener {
                if (it) viewModel.getAddress()
            }

        dialog.show(supportFragmentManager)
    }

    private fun setListeners() {
        viewBinding.btnBack.setOnClickListener(::onBackClick)
        viewBinding.homeContainer.setOnClickListener(::onHomeContainerClick)
        viewBinding.workContainer.setOnClickListener(::onWorkContainerClick)
        viewBinding.btnAddNewAdress.setOnClickListener(::onAddNewAddressClick)
        viewBinding.toolbar.setOnClickListener(::onTitleClick)
    }

    /**
     * find keeps only the first match per type. For example, [home, otherA, otherB] gives
     * homeAddress = home, workAddress = null, otherAddress = otherA, other = [otherA, otherB] and
     * otherAddressSize = 2. Any further home or work entries appear only as markers.
     */
    private val getAddressObserver = Observer<List<GetAddressModel>?> {
        homeAddress = it?.find { data ->
            data.addressType == AddressType.ADDRESS_TYPE_HOME.id
        }
        workAddress = it?.find { data ->
            data.addressType == AddressType.ADDRESS_TYPE_WORK.id
        }
        otherAddress = it?.find { data ->
            data.addressType == AddressType.ADDRESS_TYPE_OTHER.id
        }
        val other = it?.filter { data ->
            data.addressType == AddressType.ADDRESS_TYPE_OTHER.id
        }?.toMutableList()
        otherAddressSize = other?.size ?: 0
        initAdapter(other ?: ArrayList())
        this.savedPlacesData = it
        // If the map is not ready yet, onMapReady draws these markers later from savedPlacesData.
        googleMap?.let { map -> addSavedPlacesMarkers(map) }

        initUi(homeAddress, workAddress)
    }

    private fun onTitleClick(view: View) {
        logEvent(
            EventTypes.SAVED_PLACES_TITLE,
            true
        )
    }

    /**
     * The result is set to RESULT_OK before leaving, so the caller sees OK whenever this button is
     * used.
     */
    private fun onBackClick(view: View) {
        logEvent(
            EventTypes.SAVED_PLACES_BACK,
            true
        )
        setResult(Activity.RESULT_OK)
        onBackPressed()
    }

    private fun onAddNewAddressClick(view: View) {
        // The limit falls back to "10" when the configured value is blank. toInt() throws
        // NumberFormatException for a non-numeric value.
        val maxAddressLimit = if (PoKeys.maxFavouriteSavedPlacesCount.value.isBlank()) {
            "10"
        } else {
            PoKeys.maxFavouriteSavedPlacesCount.value
        }
        // Adding is allowed only while the count is strictly below the limit. With a limit of 10
        // and 10 other addresses, 10 > 10 is false, so the limit popup is shown instead.
        if (maxAddressLimit.toInt() > otherAddressSize) {
            logEvent(
                EventTypes.SAVED_PLACES_ADD_NEW_ADDRESS,
                true
            )
            // AddAddressActivity receives the address type id under "placeTypeData" and an
            // existing address, which may be null, under "placeAddressData".
            val intent = Intent(this, AddAddressActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "placeTypeData" to AddressType.ADDRESS_TYPE_OTHER.id,
                        "placeAddressData" to otherAddress
                    )
                )
            }
            addAddressActivityResultLauncher.launch(intent)
        } else {
            logEvent(
                EventTypes.MAX_ADDRESS_LIMIT_POPUP_OPEN,
                true
            )
            val dialog = CustomAlertDialogFragment.newInstance(
                msg = PoKeys.maxAddressLimitPopupText.value,
                titleClickEvent = EventTypes.MAX_ADDRESS_LIMIT_POPUP_TEXT,
                iconId = R.drawable.ic_alert_fail,
            ).addListener {
                if (it) {
                    logEvent(
                        EventTypes.MAX_ADDRESS_LIMIT_POPUP_OK,
                        true
                    )
                }
            }
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * An existing home address opens the edit sheet; otherwise AddAddressActivity is launched for
     * the home type.
     */
    private fun onHomeContainerClick(view: View) {
        if (homeAddress != null) {
            logEvent(
                EventTypes.SAVED_PLACES_HOME_EDIT,
                true
            )
            val dialog =
                EditAddressSheet.newInstance(place = homeAddress!!, cameFromSavedPlace = true).addListener {
                    if (it) viewModel.getAddress()
                }

            dialog.show(supportFragmentManager)
        } else {
            logEvent(
                EventTypes.SAVED_PLACES_ADD_HOME,
                true
            )
            // In this branch homeAddress is null, so placeAddressData carries null.
            val intent = Intent(this, AddAddressActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "placeTypeData" to AddressType.ADDRESS_TYPE_HOME.id,
                        "placeAddressData" to homeAddress
                    )
                )
            }
            addAddressActivityResultLauncher.launch(intent)
        }

    }

    /**
     * Mirrors the home row for the work type; here the edit event is logged after the sheet is
     * shown.
     */
    private fun onWorkContainerClick(view: View) {
        if (workAddress != null) {
            val dialog =
                EditAddressSheet.newInstance(place = workAddress!!, cameFromSavedPlace = true).addListener {
                    if (it) viewModel.getAddress()
                }

            dialog.show(supportFragmentManager)
            logEvent(
                EventTypes.SAVED_PLACES_WORK_EDIT,
                true
            )
        } else {
            logEvent(
                EventTypes.SAVED_PLACES_ADD_WORK,
                true
            )
            val intent = Intent(this, AddAddressActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "placeTypeData" to AddressType.ADDRESS_TYPE_WORK.id,
                        "placeAddressData" to workAddress
                    )
                )
            }
            addAddressActivityResultLauncher.launch(intent)
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. Only RESULT_OK reloads the addresses and shows the saved
     * popup; any other result is ignored.
     */
    private val addAddressActivityResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                viewModel.getAddress()
                CustomAlertDialogFragment.newInstance(
                    msg = PoKeys.addressSavedPopupText.value
                ).show(supportFragmentManager)
            }
        }


    /**
     * Stores the map for later marker redraws, turns off the built-in buttons and the compass, and
     * applies the raw style.
     */
    override fun onMapReady(map: GoogleMap) {
        this.googleMap = map
        map.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isCompassEnabled = false
        }
        map.setOnMapClickListener {
            logEvent(
                EventTypes.TAG_DESTINATION_PAGE_MAP
            )
        }
        map.isIndoorEnabled = true
        // The my-location layer needs location permission. Without it a SecurityException is
        // logged and the map keeps working without that layer.
        try {
            map.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            Log.e("PermissionDenied", e.message.toString(), e)
        }
        map.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                applicationContext,
                R.raw.map_style
            )
        )

        // The camera centres on viewModel.latLng at zoom 16, whatever saved places exist.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                viewModel.latLng,
                16f
            )
        )

        addSavedPlacesMarkers(map)
    }

    /**
     * clear() removes every earlier marker first, so calls from both the observer and onMapReady
     * never stack duplicate markers.
     */
    private fun addSavedPlacesMarkers(map: GoogleMap) {
        map.clear()
        savedPlacesData?.forEach { address ->
            val markerOptions = MarkerOptions().flat(true)
            // A saved place without a location, lat or lon gets no marker; the rest of the list
            // is still drawn.
            val lat = address.location?.lat ?: return@forEach
            val lon = address.location?.lon ?: return@forEach
            val latLng = LatLng(lat, lon)
            // Any type id other than home or work gets the other-place marker.
            val markerIcon = when (address.addressType) {
                AddressType.ADDRESS_TYPE_HOME.id -> R.drawable.ic_home_marker
                AddressType.ADDRESS_TYPE_WORK.id -> R.drawable.ic_work_marker
                else -> R.drawable.ic_other_marker
            }
            map.addMarker(
                markerOptions.position(
                    latLng
                ).icon(
                    BitmapDescriptorFactory.fromResource(markerIcon)
                )
            )
        }
    }
}
