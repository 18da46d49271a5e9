package com.bridatix.marti.ui.activities.main

import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bridatix.barcodescanner.QrScannerActivity
import com.bridatix.barcodescanner.helpers.CameraOptions
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.Zone
import com.bridatix.commonui.activity.debt.PayDebtActivity
import com.bridatix.commonui.utils.getAsLatLonList
import com.bridatix.marti.R
import com.bridatix.marti.databinding.ActivityMainKtBinding
import com.bridatix.marti.util.DeepLinkRouter
import com.bridatix.marti.util.DeeplinkDestinations
import com.bridatix.model.request.mopedrequest.AvailableVehiclesRequest
import com.bridatix.model.request.mopedrequest.StartReservationRequest
import com.bridatix.model.request.mopedrequest.StartRideRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.PolygonOptions

/**
 * The older scooter home screen: the map with the zones the server reports, the vehicles around
 * the user, and the scan that starts a ride. Broadcasts (battery, GPS switch, pending popup, deep
 * links) reach it through [MainActivityKtBroadcastReceiver].
 */
internal class MainActivityKt : BaseActivity<ActivityMainKtBinding, MainActivityViewModel>(
    ActivityMainKtBinding::class,
    MainActivityViewModel::class
) {

    private val broadcastReceiver = MainActivityKtBroadcastReceiver(this)

    /**
     * A scanned code starts the ride at the user's position.
     */
    private val barcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getStringExtra("code")?.takeIf { it.isNotEmpty() }?.let { code ->
                viewModel.sendStartRideRequest(
                    StartRideRequest(code, viewModel.location.latitude, viewModel.location.longitude, viewModel.batStatus)
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mapFragment = SupportMapFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commitNow()
        mapFragment.getMapAsync { map ->
            viewModel.googleMap = map
            findMyLocation()
            loadZones()
            updateListAvailableByFilter()
        }
        initObservers()
        ContextCompat.registerReceiver(
            this,
            broadcastReceiver,
            IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_CHANGED)
                addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
                addAction("com.bridatix.marti.CUSTOMER_HAS_POPUP")
                addAction("com.bridatix.marti.ACTION_INSIDER_DEEP_LINK")
                addAction("actionMartiPassList")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        checkCustomerHasPopup()
    }

    override fun onResume() {
        super.onResume()
        viewModel.listAvailableTimer.start()
    }

    override fun onPause() {
        super.onPause()
        viewModel.listAvailableTimer.cancel()
    }

    override fun onDestroy() {
        unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    private fun initObservers() = with(viewModel) {
        updateListAvailable.observe(this@MainActivityKt) { updateListAvailableByFilter() }
        filterList.observe(this@MainActivityKt) { updateListAvailableByFilter() }
        getCheckBeforeRideResponse().observe(this@MainActivityKt) { model ->
            // A debt stops the scan and offers to pay it instead.
            MainActivityKtCheckBeforeRideObserver(this@MainActivityKt)((model?.debtAmount ?: 0f) > 0f)
        }
        getCustomerHasDebtResponse().observe(this@MainActivityKt) { debt ->
            debt?.let { MainActivityKtShowReservationDebtAlertLambda(it, this@MainActivityKt)((it.debtAmount ?: 0f) > 0f) }
        }
        getMustSelectMasterpass().observe(this@MainActivityKt) { mustSelect ->
            if (mustSelect == true) MainActivityKtMustSelectMasterpassLambda(this@MainActivityKt)()
        }
        getRestrictedRideZoneResponse().observe(this@MainActivityKt) { it?.let(MainActivityKtZoneObserver(this@MainActivityKt)) }
        getNoParkingZonesResponse().observe(this@MainActivityKt) { it?.let(MainActivityKtZoneObserver(this@MainActivityKt)) }
        getZeroSpeedZoneResponse().observe(this@MainActivityKt) { it?.let(MainActivityKtZoneObserver(this@MainActivityKt)) }
        incentivizedParkingZonesResponse.observe(this@MainActivityKt) { it?.let(MainActivityKtZoneObserver(this@MainActivityKt)) }
    }

    private fun loadZones() = with(viewModel) {
        getRestrictedRideZones()
        getUnavailableParkPoints()
        getZeroSpeedZones()
        getIncentivizedMainZones()
    }

    /**
     * Opens the system location settings so the user can switch GPS on.
     */
    fun openLocationWindow() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * Moves the map to the user's last known position.
     */
    fun findMyLocation() {
        viewModel.googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(viewModel.getLatLng(), viewModel.currentZoomLevel)
        )
    }

    fun checkCustomerHasPopup() {
        viewModel.customerHasPopup()
    }

    /**
     * Opens the screen a deep link names; an unknown or missing name is ignored.
     */
    fun handleDeepLink(destination: String?) {
        val target = DeeplinkDestinations.values().firstOrNull { it.name == destination || it.clazz == destination }
            ?: return
        startActivity(DeepLinkRouter.Builder().context(this).destination(target).build().intent)
    }

    fun openBarcodeScanner() {
        val options = CameraOptions()
        options.customLightView = R.drawable.light
        options.lineStrokeColor = R.color.color_green
        options.lineWidth = 120
        options.laserColor = R.color.color_green
        barcodeLauncher.launch(Intent(this, QrScannerActivity::class.java).putExtra("cameraOptions", options))
    }

    fun gotoPayDebt() {
        startActivity(Intent(this, PayDebtActivity::class.java))
    }

    /**
     * Asks for the vehicles around the user, limited to the vehicle types the filter selects (all
     * types when none is selected).
     */
    fun updateListAvailableByFilter() {
        val filter = viewModel.filterList.value.orEmpty()
        val location = viewModel.location
        viewModel.getAvailableVehicles(
            if (filter.isEmpty()) {
                AvailableVehiclesRequest(location.latitude, location.longitude, zoomLevel = viewModel.currentZoomLevel)
            } else {
                AvailableVehiclesRequest(
                    location.latitude, location.longitude,
                    zoomLevel = viewModel.currentZoomLevel, vehicleTypes = filter
                )
            }
        )
    }

    fun updateLocation(location: Location) {
        viewModel.location = location
        localData.location = location
    }

    fun getDefaultCard() {
        viewModel.getDefaultCard()
    }

    fun reserveScooter(code: String) {
        viewModel.postReserveScooterRequest(
            StartReservationRequest(code, viewModel.location.latitude, viewModel.location.longitude, viewModel.batStatus)
        )
    }

    /**
     * Draws a zone's polygons (encoded polylines) in the zone's colours, replacing the ones drawn
     * for that zone before.
     */
    fun addPolygon(zone: Pair<Zone, List<String>>) {
        val map = viewModel.googleMap ?: return
        val (type, encoded) = zone
        viewModel.zonePolygons[type]?.forEach { it.remove() }
        val drawn = encoded.map { polygon ->
            map.addPolygon(
                PolygonOptions()
                    .addAll(polygon.getAsLatLonList())
                    .fillColor(ContextCompat.getColor(this, type.fillColor))
                    .strokeColor(ContextCompat.getColor(this, type.strokeColor))
            )
        }
        viewModel.zonePolygons = viewModel.zonePolygons + (type to drawn)
    }
}
