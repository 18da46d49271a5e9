/*
 * Runs the passenger home map, which shows either the standard ride mode or the taxi mode, chosen
 * from the launch intent extras and mirrored into localData. onCreate reads the arguments, builds
 * the UI for the chosen mode, wires LiveData observers and click listeners, starts location
 * tracking and loads the map asynchronously. Once onMapReady fires, driver routes are fetched;
 * their observer draws animated vehicle markers and a duration card at the user's position. A
 * fixed-rate timer refetches routes while the screen is resumed, and onPause cancels it. Call and
 * destination buttons go through checkRules, and the view model's results are handled by observers
 * that open alerts or the booking, trip or search screens.
 */
package com.bridatix.passenger.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.bridatix.base.utils.toBitmapDescriptor
import com.bridatix.base.utils.toMarkerOptions
import com.bridatix.passenger.ui.selectlocation.addressFromLatLng
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.AppLifecycleManager
import com.bridatix.common.ext.registerForLocationPermission
import com.bridatix.common.ext.requestLocationUpdates
import com.bridatix.common.ext.getNoGps
import com.bridatix.common.ext.getNoLocationPermission
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.KtxUtils.nonNull
import com.bridatix.common.helpers.KtxUtils.observerNotNull
import com.bridatix.common.helpers.KtxUtils.showAlert
import com.bridatix.common.helpers.KtxUtils.showConfirmAlert
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.activity.explicitconsenttext.ExplicitConsentTextActivity
import com.bridatix.commonui.activity.payment.CreditCardListActivity
import com.bridatix.commonui.fragments.martialertdialog.MartiAlertDialog
import com.bridatix.commonui.fragments.nolocation.NoLocation
import com.bridatix.commonui.utils.getAsLatLonList
import com.bridatix.commonui.utils.logAdjustEvent
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.activity.debt.PayDebtActivity
import com.bridatix.model.enums.BusinessType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.enums.TripVehicleTypes
import com.bridatix.model.passengermodels.CheckRulesModel
import com.bridatix.model.passengermodels.MainMapModel
import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.model.response.passengerresponse.MainMapResponse
import com.bridatix.model.scootermodels.ktxmodel.LandingModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.ActivityPassengerMainBinding
import com.bridatix.passenger.databinding.ViewLocationDescriptionMarkerBinding
import com.bridatix.passenger.ext.animateMarkerGroup
import com.bridatix.passenger.ext.navigateLandingPage
import com.bridatix.passenger.ext.navigateScooterMainPage
import com.bridatix.passenger.ext.navigateTaxiLandingPage
import com.bridatix.passenger.ext.navigateToActiveBooking
import com.bridatix.passenger.ext.navigateToActiveTrip
import com.bridatix.passenger.ext.navigateToSearchActivity
import com.bridatix.passenger.ext.navigateToUserInfo
import com.bridatix.passenger.ext.navigateToWaitingDriver
import com.bridatix.passenger.ui.menu.PassengerMenuActivity
import com.bridatix.passenger.ui.notreviewedtrip.NotReviewedTripActivity
import com.bridatix.passenger.ui.notreviewedtripalert.NotReviewedTripAlert
import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.koin.android.ext.android.inject
import java.util.HashMap
import java.util.Locale
import kotlin.concurrent.fixedRateTimer

/**
 * Uses the base activity's view binding and view model and receives the map through
 * OnMapReadyCallback. Mode switches relaunch this same activity with new extras instead of
 * changing it in place.
 */
class PassengerMainActivity :
    BaseActivity<ActivityPassengerMainBinding, PassengerMainViewModel>(
        ActivityPassengerMainBinding::class,
        PassengerMainViewModel::class
    ), OnMapReadyCallback {

    /**
     * Null until getArgs runs in onCreate, then always true or false. When true, the call button
     * waits one second before checking rules.
     */
    private var isCameFromWaitingAct: Boolean? = null
    /**
     * Null until onMapReady fires. Every map operation is guarded with ?. so route updates and
     * button taps before then are ignored.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Built lazily on first use in updateDurationMarker, with the default locale. The lookup there
     * runs on the calling thread.
     */
    private val geocoder: Geocoder by lazy { Geocoder(this, Locale.getDefault()) }
    /**
     * The single duration card marker. updateDurationMarker keeps or replaces it, and
     * markerClickListener compares clicks against it to pick the logged event.
     */
    private var durationMarker: Marker? = null
    private val lifecycleRegistry: LifecycleRegistry by inject()
    /**
     * The order of calls matters: getArgs must fill localData.businessType and isTaxiClicked
     * before initUi and initListener read them. initUi also runs before getConfig, so when no
     * config is cached the taxi controls are not hidden in this pass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reports Stopped to the injected Scarlet lifecycle registry each time this screen is
        // created.
        lifecycleRegistry.onNext(LifecycleState.Stopped)
        getArgs()
        initUi()
        initObserver()
        initListener()
        initLocation()
        getConfig()
        initMap()
        checkTripSummaryData()
        checkExplicitConsentText()

        // Cleared here and set again in onStop. As a result, the idle-to-landing check in onResume
        // runs only after this screen has actually been stopped.
        AppLifecycleManager.isInMain = false

        // The opening event carries the view model's location as it stands at creation. Location
        // updates from initLocation may not have arrived yet.
        val map: HashMap<String, String> = HashMap()
        map["latitude"] = viewModel.location.latitude.toString()
        map["longitude"] = viewModel.location.longitude.toString()

        if (localData.isTaxiClicked) {
            Utils.logEvent(this, map, EventTypes.TAXI_MAIN_OPEN)
            KtxUtils.insiderLog(EventTypes.TAXI_MAIN_OPEN)
        } else {
            Utils.logEvent(this, map, EventTypes.TAG_MAIN_OPEN)
            KtxUtils.insiderLog(EventTypes.TAG_MAIN_OPEN)
        }
    }

    private fun checkExplicitConsentText() {
        // Asks the server only when the local flag is set. The answer reaches
        // explicitConsentTextObserver.
        if (viewModel.localData.isExplicitConsentText) viewModel.checkExplicitConsentText()
    }

    private fun checkTripSummaryData() {
        viewModel.getTripSummaryData()
    }

    private fun getConfig() {
        // Fetches config only when none is cached. A cached config is reused as is.
        if (localData.passengerConfig == null) {
            viewModel.getConfig()
        }
    }

    @SuppressLint("MissingPermission")
    private fun initMap() {
        // A new map fragment replaces whatever is in R.id.map on every creation. The map arrives
        // later through onMapReady, and getMapAsync is registered before the transaction commits.
        SupportMapFragment.newInstance().run {
            getMapAsync(this@PassengerMainActivity)
            supportFragmentManager.beginTransaction().replace(R.id.map, this).commit()
        }
    }

    private fun getArgs() {
        // A missing businessType extra falls back to PASSENGER. isTaxiClicked = true always
        // overrides it to TAXI, so a taxi click wins over any passed type.
        isCameFromWaitingAct = intent.getBooleanExtra("isCameFromWaitingActivity", false)
        val businessType = intent.getSerializableExtra("businessType") as? BusinessType
        localData.businessType = businessType ?: BusinessType.PASSENGER
        localData.isTaxiClicked = intent.getBooleanExtra("isTaxiClicked", false)
        if (localData.isTaxiClicked) localData.businessType = BusinessType.TAXI
    }

    @SuppressLint("SetTextI18n")
    private fun initUi() {

        // Only an explicit false hides the taxi controls. A null config leaves them visible.
        if (localData.passengerConfig?.isTaxiEnable == false) {
            viewBinding.bottomNavTaxiInclude.root.gone()
            viewBinding.bottomNavInclude.swTaxi.gone()
        }

        // Only PASSENGER and TAXI switch between the two bottom navigation bars and set texts. Any
        // other type just shows both switch icons as passive and leaves the bar visibility as it
        // is.
        when (localData.businessType) {
            BusinessType.PASSENGER -> {
                viewBinding.bottomNavInclude.root.isVisible = true
                viewBinding.bottomNavTaxiInclude.root.isVisible = false

                viewBinding.bottomNavInclude.swTaxi.setImageResource(R.drawable.ic_switch_taxi_passive)
                viewBinding.bottomNavInclude.swTag.setImageResource(R.drawable.ic_bottom_nav_tag_active)

                viewBinding.btnLetsGo.text = PoKeys.LetsGoMain.value

                val displayMessage = PoKeys.tag_main_display_message.value
                // The message container is shown only when the localized message has non-blank
                // text. An empty value hides it.
                viewBinding.displayMessageContainer.visibleIf(displayMessage.isNotBlank())
                viewBinding.displayMessage.text = displayMessage
            }

            BusinessType.TAXI -> {
                viewBinding.bottomNavInclude.root.isVisible = false
                viewBinding.bottomNavTaxiInclude.root.isVisible = true

                viewBinding.bottomNavInclude.swTaxi.setImageResource(R.drawable.ic_switch_taxi_active)
                viewBinding.bottomNavInclude.swTag.setImageResource(R.drawable.ic_bottom_nav_tag_passive)

                viewBinding.btnLetsGo.text = PoKeys.tLetsGoMain.value

                val displayMessage = PoKeys.ttag_main_display_message.value
                viewBinding.displayMessageContainer.visibleIf(displayMessage.isNotBlank())
                viewBinding.displayMessage.text = displayMessage
            }

            else -> {
                viewBinding.bottomNavInclude.swTaxi.setImageResource(R.drawable.ic_switch_taxi_passive)
                viewBinding.bottomNavInclude.swTag.setImageResource(R.drawable.ic_bottom_nav_tag_passive)
            }
        }
    }


    private val explicitConsentTextObserver =
        observerNotNull<StatusModel> {
            if (!it.status) return@observerNotNull
            startActivity(Intent(this, ExplicitConsentTextActivity::class.java))
        }


    private val notificationCountObserver =
        observerNotNull<Int> { count ->
            val textNotificationCount = viewBinding.notificationCount
            // The badge is only ever made visible here, never hidden. A count of 0 keeps a hidden
            // badge hidden, but a badge that is already visible stays visible with the text "0".
            if (textNotificationCount.isVisible || count > 0) {
                textNotificationCount.visible()
            }

            // Counts from 0 to 9 are shown as they are. Anything from 10 upward becomes "9+", so
            // 12 shows "9+".
            val countToText = if (count < 10) {
                "$count"
            } else {
                "9+"
            }

            textNotificationCount.text = countToText
        }

    private val tripSummaryModelObserver = observerNotNull<TripSummaryModel> { model ->
        if (model.unreviewedBadge == true) {
            with(viewBinding.notificationCount) {
                visible()
                text = ""
            }
        }

        // A lastReviewedTrip of 0 means no trip has been prompted yet. If it matches this trip's
        // id, the prompt is skipped, so the same trip is not offered twice.
        if (viewModel.localData.lastReviewedTrip != 0) if (viewModel.localData.lastReviewedTrip == model.id?.toInt()) return@observerNotNull


        // Taxi trips are prompted only in taxi mode, and all other vehicle types only outside it.
        // Trips that are already reviewed are never prompted.
        if (!model.isReviewed) {
                if (model.vehicleType == TripVehicleTypes.TAXI) {
                    if (viewModel.localData.isTaxiClicked) {
                        // The id is recorded before the alert is shown, so a repeated summary for
                        // this trip is suppressed even if the user dismisses the alert.
                        model.id?.let { viewModel.localData.lastReviewedTrip = it.toInt() }
                        NotReviewedTripAlert.newInstance()
                            .addListener { stars ->
                                val data = model.id
                                // The chosen star count, the whole model and its id are all handed
                                // to the review screen.
                                val bundle = bundleOf(
                                    "data" to model,
                                    "tripId" to data,
                                    "stars" to stars
                                )
                                startActivity(Intent(this, NotReviewedTripActivity::class.java).apply {
                                    putExtras(bundle)
                                })
                            }.setData(model).show(supportFragmentManager)
                }
            } else {
                if (!viewModel.localData.isTaxiClicked) {
                    model.id?.let { viewModel.localData.lastReviewedTrip = it.toInt() }
                    NotReviewedTripAlert.newInstance()
                        .addListener { stars ->
                            val data = model.id
                            val bundle = bundleOf(
                                "data" to model,
                                "tripId" to data,
                                "stars" to stars
                            )
                            startActivity(Intent(this, NotReviewedTripActivity::class.java).apply {
                                putExtras(bundle)
                            })
                        }.setData(model).show(supportFragmentManager)
                }
            }
        }
    }

    private val driverMarkerRoutesObserver =
        observerNotNull<MainMapResponse> { model ->

            if (model.data?.routes?.isNotEmpty() == true) {

                // Only CAR routes are kept for taxi mode. The standard mode draws every route,
                // whatever its vehicle type.
                val carRoutes = model.data?.routes?.filter {
                    it.vehicleType == TripVehicleTypes.CAR
                }

                // Nothing happens while the map is not ready or when routes are null or empty.
                // After drawing, findMyLocation runs, so each route update also re-centers the
                // camera on the user and logs the my-location event.
                if(localData.businessType == BusinessType.TAXI) {
                    googleMap?.let { googleMap ->
                        createAnimatedMarkersForTaxi(googleMap, model, carRoutes)
                        findMyLocation()
                    }
                }else {
                    googleMap?.let { googleMap ->
                        createAnimatedMarkers(googleMap, model)
                        findMyLocation()
                    }
                }

            }
        }


    private val landingObserver =
        observerNotNull<LandingModel> { model ->

            localData.name = model?.name?.lowercase()?.replaceFirstChar {
                if (it.isLowerCase()) {
                    it.titlecase(Locale.ROOT)
                } else {
                    it.toString()
                }
            }

            // The landing screen is chosen by whether the config explicitly enables taxi. It does
            // not depend on the current mode.
            if (localData.passengerConfig?.isTaxiEnable == true) {
                navigateTaxiLandingPage(bundleOf("landingModel" to model))
            } else {
                navigateLandingPage(bundleOf("landingModel" to model))
            }

        }

    private val hasDebtObserver = observerNotNull<CheckRulesModel> { model ->
        logEvent(EventTypes.TAG_MAIN_DEBT_POPUP_OPEN, true)
        // The fine amount is formatted into the localized popup text. The pay button opens the
        // debt screen flagged as coming from this screen.
        val alert = MartiAlertDialog.newInstance(
            PoKeys.TAG_Passenger_Fine_Popup.withArgs(model?.fineAmount),
            null,
            "",
            iconButtonText = PoKeys.TAG_Passenger_Fine_PayFine.value,
            icon = R.drawable.ic_tag_invite_friend_error
        ).addListener {
            logEvent(EventTypes.TAG_MAIN_DEBT_POPUP_PAY, true)
            val bundle = bundleOf(
                "isCameFromTag" to true,
            )
            val intent = Intent(this, PayDebtActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        alert.show(supportFragmentManager)
    }

    private fun initObserver() {
        // Keeps the promo reference code in localData in step with every passenger info update.
        viewModel.passengerInfo.observe(this) {
            viewModel.localData.promoRefCode = it.referenceCode
        }

        viewModel.idNotVerified.observe(this) {
            showAlert(this, message = PoKeys.AlertIdNotVerifiedPassenger.value, buttonAction = {
                navigateToUserInfo()
            })
        }

        // A non-null rules result leads into navigateSearchAddress, which decides between alerts
        // and the booking, trip or search screens.
        viewModel.checkRulesLiveData.nonNull().observe(this) {
            navigateSearchAddress()
        }

        viewModel.noCcFoundLiveData.observe(this) { type ->
            logEvent(EventTypes.TAG_MAIN_PAYMENT_OPEN, true)
            // Uses the type's string resource as the message and falls back to undefined_exception
            // when the type is null. Confirming opens the card list; cancelling only logs.
            showConfirmAlert(
                this,
                message = this.getString(type?.resId ?: R.string.undefined_exception),
                positiveButtonText = this.getString(R.string.add_payment_method),
                negativeButtonText = this.getString(R.string.cancel),
                function = {
                    if (it) {
                        logEvent(EventTypes.TAG_MAIN_PAYMENT_ADD)
                        startActivity(Intent(this, CreditCardListActivity::class.java))
                    } else {
                        logEvent(EventTypes.TAG_MAIN_PAYMENT_CANCEL)
                    }
                }
            )
        }

        // The observers are registered with this activity as lifecycle owner, so they only receive
        // values while the screen is started.
        viewModel.explicitConsentTextResponse.observe(this, explicitConsentTextObserver)
        viewModel.notificationCountResponse.observe(this, notificationCountObserver)
        viewModel.tripSummaryLiveData.observe(this, tripSummaryModelObserver)
        viewModel.driverMarkerRoutesLiveData.observe(this, driverMarkerRoutesObserver)
        viewModel.landingResponse.observe(this, landingObserver)
        viewModel.hasDebtLiveData.observe(this,hasDebtObserver)
    }

    private fun getPassengerInfo() {
        viewModel.getPassengerInfo()
    }

    private fun initListener() {
        // Both bottom bars have a scooter switch, and both handlers behave the same way.
        viewBinding.bottomNavInclude.swScooter.setOnClickListener(::onMartiSwitchClicked)
        viewBinding.bottomNavTaxiInclude.swScooter.setOnClickListener(::onMartiButtonClicked)

        // After getArgs, isTaxiClicked implies TAXI, so this is false only in taxi mode. Tapping
        // the taxi switch while already in taxi mode therefore does nothing.
        if (localData.businessType != BusinessType.TAXI || !localData.isTaxiClicked) {
            viewBinding.bottomNavInclude.swTaxi.setOnClickListener(::onTaxiSwitchClicked)
        }

        // False only in plain passenger mode without a taxi click, so the passenger switch of the
        // taxi bar is inert in that mode.
        if (localData.businessType != BusinessType.PASSENGER || localData.isTaxiClicked) {
            viewBinding.bottomNavTaxiInclude.swTag.setOnClickListener(::onPassengerSwitchClicked)
        }

        viewBinding.cvSelectDestinationPoint.setOnClickListener(::onWhereButtonClicked)
        viewBinding.cvBack.setOnClickListener(::onBackButtonClicked)
        viewBinding.btnLetsGo.setOnClickListener(::onCallVehicleButtonClicked)
        viewBinding.btnMyLocation.setOnClickListener(::onMyLocationButtonClicked)
        viewBinding.cvMenu.setOnClickListener(::onMenuButtonClicked)
    }

    /**
     * Registered as a field when the activity is constructed, so it exists before initLocation
     * launches it. A location delivered after the grant goes to the view model.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForLocationPermission { location ->
            viewModel.updateLocation(location)
        }

    private fun initLocation() {
        // Checks GPS first, then permission. Only when both are available are continuous location
        // updates requested.
        when {
            getNoGps() -> {
                // No GPS
                NoLocation.newInstance().run {
                    logEvent(EventTypes.PERMISSION_LOCATION_NO_GPS)
                    // Dismissing the no-GPS dialog re-runs this whole check. If GPS is still off,
                    // the dialog is shown again.
                    setDismissListener { initLocation() }
                    show(supportFragmentManager, "NoLocation")
                }
            }

            getNoLocationPermission() -> {
                // Location permission denied
                requestPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
                logEvent(EventTypes.PERMISSION_LOCATION_DENIED)
            }

            else -> {
                // Location permission granted
                requestLocationUpdates { location ->
                    viewModel.updateLocation(location)
                }
                logEvent(EventTypes.PERMISSION_LOCATION_GIVEN)
            }
        }
    }

    private fun onMartiSwitchClicked(v: View) {
        // Routes are cached before leaving so they are kept for later use. businessType is
        // switched before navigating.
        viewModel.cacheDriverMarkerRoutes()
        localData.businessType = BusinessType.MARTI
        navigateScooterMainPage()
        logEvent(EventTypes.TAG_MAIN_MARTI_BUTTON)
    }

    private fun onMartiButtonClicked(v: View) {
        viewModel.cacheDriverMarkerRoutes()
        localData.businessType = BusinessType.MARTI
        navigateScooterMainPage()
        logEvent(EventTypes.TAG_MAIN_MARTI_BUTTON)
    }

    private fun onTaxiSwitchClicked(v: View) {
        // localData is updated and this activity is relaunched with matching extras and then
        // finished. getArgs, initUi and initListener then rebuild the screen for taxi mode.
        localData.businessType = BusinessType.TAXI
        localData.isTaxiClicked = true

        logEvent(EventTypes.MAIN_PAGE_TAXI_SWITCH, false)

        val bundle = bundleOf(
            "businessType" to BusinessType.TAXI,
            "isTaxiClicked" to true
        )

        val intent = Intent(this, PassengerMainActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    private fun onPassengerSwitchClicked(v: View) {
        // Same relaunch as the taxi switch, but back to passenger mode. No switch event is logged
        // here.
        localData.businessType = BusinessType.PASSENGER
        localData.isTaxiClicked = false
        val bundle = bundleOf(
            "businessType" to BusinessType.PASSENGER,
            "isTaxiClicked" to false
        )
        val intent = Intent(this, PassengerMainActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }

    private fun onWhereButtonClicked(v: View) {
        if (localData.isTaxiClicked) {
            // Both modes run the same rules check and differ only in the logged event type.
            checkRules(EventTypes.TAXI_MAIN_WHERE)
        } else {
            checkRules(EventTypes.TAG_MAIN_WHERE)
        }
    }

    private fun onBackButtonClicked(v: View) {
        if (localData.isTaxiClicked) {
            logEvent(EventTypes.TAXI_MAIN_PAGE_BACK, true)
        } else {
            logEvent(EventTypes.TAG_MAIN_PAGE_BACK, true)
        }
        // The back button logs an event and requests landing info. landingObserver then navigates
        // away.
        viewModel.getLandingInfo()
    }

    private fun onCallVehicleButtonClicked(v: View) {
        if (isCameFromWaitingAct == true) {
            // When coming from the waiting screen, the same rules check runs one second later on
            // the main looper. Otherwise it runs at once.
            Handler(Looper.getMainLooper()).postDelayed({ onCallVehicleDelayed() }, 1_000.toLong())
        } else {
            if (localData.isTaxiClicked) {
                checkRules(EventTypes.TAXI_MAIN_CALL_VEHICLE)
            } else {
                checkRules(EventTypes.TAG_MAIN_CALL_VEHICLE)
            }
        }
    }

    private fun onCallVehicleDelayed() {
        if (localData.isTaxiClicked) {
            checkRules(EventTypes.TAXI_MAIN_CALL_VEHICLE)
        } else {
            checkRules(EventTypes.TAG_MAIN_CALL_VEHICLE)
        }
    }

    private fun onMyLocationButtonClicked(v: View) {
        findMyLocation()
    }

    private fun findMyLocation() {
        // Does nothing, not even logging, before the map is ready. Otherwise it animates to the
        // view model's latLng at DEFAULT_ZOOM_LEVEL.
        googleMap?.apply {
            if (localData.isTaxiClicked) {
                logEvent(EventTypes.TAXI_MAP_VIEW_MYLOCATION_ICON)
            } else {
                logEvent(EventTypes.TAG_MAP_VIEW_MYLOCATION_ICON)
            }
            animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    viewModel.latLng,
                    viewModel.DEFAULT_ZOOM_LEVEL
                )
            )
        }
    }

    private fun onMenuButtonClicked(v: View) {
        if (localData.isTaxiClicked) {
            logEvent(EventTypes.TAXI_MAIN_MENU_BUTTON, true)
        } else {
            logEvent(EventTypes.TAG_MAIN_MENU_BUTTON, true)
        }
        // A count that has never been loaded is passed as 0.
        val notificationCount = viewModel.notificationCountResponse.value ?: 0
        val bundle = bundleOf(
            "show_sss" to viewModel.showSSS.value,
            "notificationCount" to notificationCount
        )
        val intent = Intent(this, PassengerMenuActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    private fun initMapStyle(googleMap: GoogleMap?) {
        // Applies the style bundled in R.raw.map_style. A null map is ignored.
        googleMap?.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                applicationContext,
                R.raw.map_style
            )
        )
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isCompassEnabled = false
        map.isIndoorEnabled = true
        // Each configured value is parsed as a float, so "12.5" becomes 12.5f. If the value cannot
        // be parsed, the fallbacks are 16 and 10.
        val maxZoomOutLevel = try {
            PoKeys.TagMainMaxZoomOutLevel.value.toFloat()
        } catch (ex: Exception) {
            16f
        }

        // The TagMainMaxZoomOutLevel value becomes the highest zoom the camera may reach, and
        // TagMainMaxZoomInLevel below becomes the lowest.
        map.setMaxZoomPreference(maxZoomOutLevel)

        val maxZoomInLevel = try {
            PoKeys.TagMainMaxZoomInLevel.value.toFloat()
        } catch (ex: Exception) {
            10f
        }

        map.setMinZoomPreference(maxZoomInLevel)

        map.setOnMarkerClickListener { marker -> markerClickListener(marker) }

        // Showing the blue dot throws SecurityException when location permission is missing. The
        // exception is logged and the rest of the setup still runs.
        try {
            map.isMyLocationEnabled = true
        } catch (e: SecurityException) {
            Log.e("PermissionDenied", e.message.toString(), e)
        }
        initMapStyle(map)
        // The first camera position uses the configured tagMainZoomLevel, or 13 when the config or
        // the value is absent.
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                viewModel.latLng,
                viewModel.localData.passengerConfig?.tagMainZoomLevel?.toFloat() ?: 13f
            )
        )
        // The origin is set before the first route request, which is issued only once the map
        // exists so that its observer can draw.
        viewModel.origin = viewModel.latLngPair
        viewModel.getDriverMarkerRoutes()
    }

    /**
     * Any marker tap, whether on the duration card or on a vehicle, logs an event and goes to
     * navigateSearchAddress. Returning true consumes the tap, so the map's default marker
     * behaviour does not run.
     */
    private fun markerClickListener(marker: Marker): Boolean {
        val eventType = if (marker == durationMarker) {
            if (localData.isTaxiClicked) {
                EventTypes.TAXI_MAP_VIEW_DURATION_CARD
            } else {
                EventTypes.TAG_MAP_VIEW_DURATION_CARD
            }
        } else {
            EventTypes.TAG_MAIN_DRIVER_MARKER
        }

        logEvent(eventType, true)

        navigateSearchAddress()
        return true
    }

    override fun onPause() {
        super.onPause()
        // Cancelling and nulling the timer lets startDriverMarkerRouteUpdateTimer create a fresh
        // one on the next onResume. Without this its guard would skip creation.
        viewModel.durationTimer?.cancel()
        viewModel.durationTimer = null
    }

    private fun checkRules(types: EventTypes) {

        KtxUtils.insiderLog(types)
        logAdjustEvent(types)

        // The same event type goes to three logging sinks, with status always "true", before the
        // rules request is made.
        val map: HashMap<String, String> = HashMap()
        map["status"] = "true"
        Utils.logEvent(this, map, types)

        viewModel.checkRules()
    }


    private fun navLandingControl(){
        AppLifecycleManager.isInMain = false
        // Runs only when the app is in the foreground and backgroundTime is non-zero.
        if(AppLifecycleManager.isInForeground && localData.backgroundTime != 0L){
            var interval: Int? = null
            try {
                // The configured value is in seconds. For example, "60" becomes 60,000 ms; when it
                // cannot be parsed, 30,000 ms is used.
                interval = (PoKeys.IDLE_TO_LANDING_PAGE_TIME_COUNT.value.toInt()) * 1000
            }catch (e:Exception){
                Log.i("PoEditorError", e.message.toString())
            }
            // For example, with the default 30 s, 45 s since backgroundTime and a driver
            // available, the timestamp is reset to 0 so this fires once, and landing info is
            // requested.
            if (System.currentTimeMillis() - localData.backgroundTime > (interval ?: 30_000) && localData.isDriverAvailable) {
                localData.backgroundTime = 0
                viewModel.getLandingInfo()
            }
        }
    }

    private fun navigateSearchAddress() {
        // Checks run in a fixed order: ID verification, then minimum requirements, then the
        // booking and trip state. Only the first check that fails shows an alert.
        if (viewModel.isTcknValid.value == false && localData.config?.isTcknValidated == false) {
            //tckn
            showAlert(this, message = PoKeys.AlertIdNotVerifiedPassenger.value, buttonAction = {
                navigateToUserInfo()
            })
        } else if(viewModel.userDoesNotHaveMinRequirements.value == true){
            showAlert(this, message = getString(R.string.USER_DOES_NOT_HAVE_MIN_REQUIREMENTS), buttonAction = {
                logEvent(EventTypes.TAG_PREREQUEST_POPUP, true)
            })
        }else {
            // When passenger info has not loaded yet, nothing happens. onResume requests it each
            // time.
            viewModel.passengerInfo.value?.let { model ->
                localData.promoRefCode = model.referenceCode
                if (model.hasBooking == true) {
                    // Booking statuses 8 and 7 open the waiting-driver screen, and 9, 2, 1 and 3
                    // open the active booking. Any other status with hasBooking true goes nowhere.
                    when (model.bookingStatus) {
                        8, 7 -> {
                            navigateToWaitingDriver()
                        }
                        9, 2, 1, 3 -> {
                            navigateToActiveBooking(isTaxiClicked = localData.isTaxiClicked)
                        }
                    }
                } else if (model.hasTrip == true) {
                    // Only tripStatus 1 resumes the active trip. Any other trip status falls
                    // through to the search screen.
                    when (model.tripStatus) {
                        1 -> {
                            navigateToActiveTrip()
                        }
                        else -> {
                            navigateSearch()
                        }
                    }
                } else {
                    navigateSearch()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Passenger info and the notification count are refreshed on every resume, so
        // navigateSearchAddress and the badge see current values.
        getPassengerInfo()
        viewModel.getNotificationCount()
        // Markers are redrawn from the cached routes only if the screen was stopped long enough.
        // The route timer is then started if it is not already running.
        if (localData.businessType == BusinessType.TAXI) {
            repeatMarkerAnimationControlTaxi()
        } else {
            repeatMarkerAnimationControl()
        }
        startDriverMarkerRouteUpdateTimer()
        // True only after onStop of this screen, because onCreate and navLandingControl both clear
        // it.
        if (AppLifecycleManager.isInMain){
            navLandingControl()
        }
    }

    private fun navigateSearch() {
        navigateToSearchActivity(isTaxiClicked = localData.isTaxiClicked)
    }

    override fun onStop() {
        super.onStop()
        // Records when the screen left view. onResume compares this against the refresh interval.
        AppLifecycleManager.isInMain = true
        localData.backgroundTimeMainAnimation = System.currentTimeMillis()
    }

    private fun repeatMarkerAnimationControl() {
        // A value of 0 means there is nothing to compare. It is reset to 0 only when a redraw
        // happens; a short stop leaves it for the next onStop to overwrite.
        if (localData.backgroundTimeMainAnimation != 0L) {
            var interval: Int? = null
            try {
                interval = (PoKeys.IDLE_TO_REFRESH_MAP_TIME_COUNT.value.toInt()) * 1000
            }catch (e:Exception){
                Log.i("PoEditorError", e.message.toString())
            }
            if (interval == null) {
                interval = 30_000
            }

            // For example, with the 30 s default, a 45 s stop redraws from the last routes value
            // without a network call, while a 10 s stop does nothing.
            if (System.currentTimeMillis() - localData.backgroundTimeMainAnimation > interval) {
                localData.backgroundTimeMainAnimation = 0
                googleMap?.let {googleMap ->
                    viewModel.driverMarkerRoutesLiveData.value?.let {stopsList ->
                        createAnimatedMarkers(googleMap, stopsList)
                    }
                }
            }
        }
    }

    private fun repeatMarkerAnimationControlTaxi() {
        if (localData.backgroundTimeMainAnimation != 0L) {
            var interval: Int? = null
            try {
                interval = (PoKeys.IDLE_TO_REFRESH_MAP_TIME_COUNT.value.toInt()) * 1000
            }catch (e:Exception){
                Log.i("PoEditorError", e.message.toString())
            }
            if (interval == null) {
                interval = 30_000
            }

            // Same as the standard variant, but it draws only the CAR routes with the taxi icon.
            if (System.currentTimeMillis() - localData.backgroundTimeMainAnimation > interval) {
                localData.backgroundTimeMainAnimation = 0
                googleMap?.let {googleMap ->
                    viewModel.driverMarkerRoutesLiveData.value?.let {stopsList ->
                        createAnimatedMarkersForTaxi(googleMap, stopsList, stopsList.data?.routes?.filter {
                            it.vehicleType == TripVehicleTypes.CAR
                        })
                    }
                }
            }
        }
    }

    private fun startDriverMarkerRouteUpdateTimer() {
        // The guard keeps a single timer: repeated resumes without a pause do not stack timers.
        if (viewModel.durationTimer != null) return
        // A configured refresh of 20 s gives 20,000 ms for both the first delay and the period,
        // and 30 s is used when no config is present.
        val secondsBetweenRefresh = viewModel.localData.passengerConfig?.driverMarkersRefreshTimeInSeconds ?: 30
        val refreshDurationInMilliseconds = secondsBetweenRefresh * 1000L
        // fixedRateTimer runs its action on its own timer thread, not the main thread. The timer
        // is non-daemon and stays alive until onPause cancels it.
        viewModel.durationTimer = fixedRateTimer(
            daemon = false,
            initialDelay = refreshDurationInMilliseconds,
            period = refreshDurationInMilliseconds)
        {
            viewModel.getDriverMarkerRoutes()
        }
    }

    private fun createAnimatedMarkers(
        googleMap: GoogleMap,
        model: MainMapResponse
    ) {
        // Removes every previously drawn vehicle marker from the map before drawing the new set.
        for (marker in viewModel.markerList) {
            marker.remove()
        }

        // The duration text is trimmed and passed on; updateDurationMarker decides whether the
        // card is redrawn.
        model.data?.duration?.let { secondsToDestination ->
            updateDurationMarker(googleMap, secondsToDestination.trim())
        }

        model.data?.routes?.forEach { driverMarker ->
            val encodedMarkerRoute = driverMarker.route ?: return@forEach
            val fullRoute = encodedMarkerRoute.getAsLatLonList() ?: return@forEach

            val filteredRoute = mutableListOf<LatLng>()

            fullRoute.forEach { routePoint ->
                if (filteredRoute.isEmpty() || filteredRoute.last().distanceTo(routePoint) > (PoKeys.TAG_Marker_Movement_Margin.intValue ?: 10)) {
                    filteredRoute.add(routePoint)
                }
            }

            // At least two kept points are needed: one start position and one target to animate
            // toward.
            if (filteredRoute.count() > 1) {

                val markerOptions = MarkerOptions()
                    .flat(true)
                    .position(filteredRoute[0])
                    .anchor(0.5f, 0.8f)
                val vehicleType = driverMarker.vehicleType

                // CAR and XL have their own icons, and every other vehicle type uses the motor
                // icon.
                val drawable : Int = when (vehicleType) {
                    TripVehicleTypes.CAR -> R.drawable.ic_passenger_main_car_marker
                    TripVehicleTypes.XL -> R.drawable.ic_passenger_main_xl_marker
                    else -> R.drawable.ic_passenger_main_motor_marker
                }

                val marker =
                    googleMap.addMarker(markerOptions.icon(BitmapDescriptorFactory.fromResource(drawable)))

                marker?.let {
                    viewModel.markerList.add(it)
                    // The start point is dropped because the marker already sits there. The rest
                    // becomes the animation path, which moves at driverMarkerSpeed, or 200 when
                    // absent, and ends with a callback that requests fresh routes.
                    filteredRoute.removeAt(0)
                    if (filteredRoute.isNotEmpty()) {
                        googleMap.animateMarkerGroup(
                            it,
                            viewModel.markerList,
                            (model.data?.driverMarkerSpeed ?: 200).toLong(),
                            filteredRoute
                        ) {
                            viewModel.getDriverMarkerRoutes()
                        }
                    }
                }
            }
        }
    }

    private fun createAnimatedMarkersForTaxi(
        googleMap: GoogleMap,
        model: MainMapResponse,
        carRoutes: List<MainMapModel>?,
    ) {
        for (marker in viewModel.markerList) {
            marker.remove()
        }

        model.data?.duration?.let { secondsToDestination ->
            updateDurationMarker(googleMap, secondsToDestination.trim())
        }

        // Draws only the routes passed in, which callers restrict to CAR, using the same point
        // filtering as the standard variant.
        carRoutes?.forEach { driverMarker ->
            val encodedMarkerRoute = driverMarker.route ?: return@forEach
            val fullRoute = encodedMarkerRoute.getAsLatLonList() ?: return@forEach

            val filteredRoute = mutableListOf<LatLng>()

            fullRoute.forEach { routePoint ->
                if (filteredRoute.isEmpty() || filteredRoute.last().distanceTo(routePoint) > (PoKeys.TAG_Marker_Movement_Margin.intValue ?: 10)) {
                    filteredRoute.add(routePoint)
                }
            }

            if (filteredRoute.count() > 1) {

                val markerOptions = MarkerOptions()
                    .flat(true)
                    .position(filteredRoute[0])
                    .anchor(0.5f, 0.8f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_taxi_mini_map_logo))

                val marker = googleMap.addMarker(markerOptions)

                marker?.let {
                    viewModel.markerList.add(it)
                    filteredRoute.removeAt(0)
                    if (filteredRoute.isNotEmpty()) {
                        googleMap.animateMarkerGroup(
                            it,
                            viewModel.markerList,
                            (model.data?.driverMarkerSpeed ?: 200).toLong(),
                            filteredRoute
                        ) {
                            viewModel.getDriverMarkerRoutes()
                        }
                    }
                }
            }
        }
    }

    private fun updateDurationMarker(
        googleMap: GoogleMap,
        durationString: String
    ) {
        // If the card is within the margin, default 50 m, of the current position, it is kept
        // unchanged and its duration text is not refreshed. If the user has moved, for example 80
        // m, it is removed and rebuilt.
        durationMarker?.let {
            if (it.position.distanceTo(viewModel.latLng) > (PoKeys.TAGMainDurationcardMovementMargin.intValue ?: 50)) {
                it.remove()
            } else {
                return
            }
        }

        // The title is the geocoded address, or the localized MyLocation text when the lookup
        // gives nothing.
        var title = addressFromLatLng(geocoder, viewModel.latLng)?.title2 ?: PoKeys.MyLocation.value

        // The inflated card view is rendered to a bitmap and placed at the user's position. If
        // rendering yields null, no new card is added.
        val markerOptions = createDurationView(title, durationString).toBitmapDescriptor()
            ?.toMarkerOptions(viewModel.latLng) ?: return
        durationMarker = googleMap.addMarker(markerOptions)
    }

    private fun createDurationView(locationName: String, duration: String): View =
        ViewLocationDescriptionMarkerBinding.inflate(layoutInflater).apply {
            tvAddress.text = locationName
            tvDuration.text = duration
        }.root

    /**
     * The provider name is only a label; only latitude and longitude matter for the distance.
     */
    private fun LatLng.toLocation() = Location("gps").apply {
        latitude = this@toLocation.latitude
        longitude = this@toLocation.longitude
    }

    /**
     * Returns Location.distanceTo, the straight-line distance in metres. The movement margins
     * above are compared against this value.
     */
    private fun LatLng.distanceTo(latLng: LatLng): Float {
        return this@distanceTo.toLocation().distanceTo(latLng.toLocation())
    }
}
