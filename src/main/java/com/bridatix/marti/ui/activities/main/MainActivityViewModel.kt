/*
 * Backs the main map screen: it holds map, marker, popup and selection state for the activity, and
 * exposes every server result as LiveData that the screen observes. Most requests either run
 * inside sendBackgroundRequest, calling the ScooterRepo from the base class directly and posting
 * the data or errMsg, or run in viewModelScope and hand this view model to a matching SendRequest
 * helper. Zone lookups share a cache in localData.zones, keyed by lastZoneVehicleType and zone
 * kind, so that field must be set before a zone request can succeed. Construction reads
 * localData.location, so a stored location must already exist.
 */
package com.bridatix.marti.ui.activities.main

import android.annotation.SuppressLint
import android.location.Location
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polygon
import com.bridatix.base.BaseViewModel
import com.bridatix.base.SingleLiveEvent
import com.bridatix.common.data.Zone
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.manager.MasterpassManager
import com.bridatix.commonui.manager.MasterpassResult
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.mopedmodels.CheckBeforeReservationModel
import com.bridatix.model.mopedmodels.CheckBeforeRideModel
import com.bridatix.model.mopedmodels.FenceBorderModel
import com.bridatix.model.mopedmodels.ReservationStartModel
import com.bridatix.model.mopedmodels.StartRideModel
import com.bridatix.model.mopedmodels.VehicleDetailModel
import com.bridatix.model.mopedmodels.VehicleModel
import com.bridatix.model.request.mopedrequest.AvailableVehiclesRequest
import com.bridatix.model.request.mopedrequest.CheckBeforeReservationRequest
import com.bridatix.model.request.mopedrequest.CheckBeforeRideRequest
import com.bridatix.model.request.mopedrequest.GeoFenceBordersRequest
import com.bridatix.model.request.mopedrequest.LatLonVehicleTypeRequest
import com.bridatix.model.request.mopedrequest.RequestVehicleRequest
import com.bridatix.model.request.mopedrequest.RingBellRequest
import com.bridatix.model.request.mopedrequest.StartReservationRequest
import com.bridatix.model.request.mopedrequest.StartRideRequest
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.model.request.scooterrequest.EnabledVehiclesRequest
import com.bridatix.model.response.scooterresponse.response.CommercialAgreementGetModel
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.CustomerHasPopup
import com.bridatix.model.scootermodels.ktxmodel.DisplayMessageModel
import com.bridatix.model.scootermodels.ktxmodel.EnabledVehiclesModel
import com.bridatix.model.scootermodels.ktxmodel.LandingModel
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * The injected masterpassManager drives the Masterpass checks, while repo comes from the
 * BaseViewModel type argument and serves all direct requests here.
 */
@SuppressLint("NullSafeMutableLiveData")
internal class MainActivityViewModel(
    internal val masterpassManager: MasterpassManager,
    internal val passengerRepo: PassengerRepo,
) : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    var mapFenceList: List<FenceBorderModel>? = null
    var googleMap: GoogleMap? = null
    val DEFAULT_ZOOM_LEVEL: Float = 16f
    /**
     * Starts equal to DEFAULT_ZOOM_LEVEL, that is 16f, and is a plain var, so callers keep it in
     * step with the camera themselves.
     */
    var currentZoomLevel: Float = DEFAULT_ZOOM_LEVEL

    /**
     * Plain mutable screen state; none of the request methods below read or write these flags.
     */
    var batStatus = 0
    var isFirstLoaded = false
    var fenceLoaded = false
    var selectedScooter: VehicleModel? = null
    var selectedMarkerLocation: Location? = null
    var scannedVehicleType = 1
    var nearestVehicle: VehicleModel? = null
    var nearestVehicleMarker: Marker? = null

    var noParkingLabel: Marker? = null
    var noRideLabel: Marker? = null
    var noSpeedLabel: Marker? = null
    var closedFenceMarker: Marker? = null
    var incentivizedLabel: Marker? = null

    /**
     * Atomic so that a compare-and-set can make the first zoom happen once, even if several
     * callbacks race.
     */
    val hasInitialZoom = AtomicBoolean(false)
    var notInFenceAnimator: PopupAnimator? = null
    var cardNotFoundPopupAnimator: PopupAnimator? = null
    var scooterInfoPopupAnimator: PopupAnimator? = null
    var scooterReservePopupAnimator: PopupAnimator? = null
    var martiNotFoundAnimator: PopupAnimator? = null

    // Signals a refresh of the available vehicles every 30 seconds and restarts itself
    val listAvailableTimer: CountDownTimer = object : CountDownTimer(30000, 1000) {
        // The one-second tick interval is unused; only the end of each 30000 ms countdown matters.
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            updateListAvailable.postValue(true)
            // Restarting from onFinish makes the timer repeat every 30 seconds until it is
            // cancelled; nothing in this class starts it the first time.
            start()
        }
    }
    var activityPaused = AtomicBoolean(false)
    var ringStarted = false
    /**
     * Read once at construction, and the !! throws if localData has no location. Later reads of
     * getLatLng, getZoneRequest and getEnabledVehicles see whatever value has been assigned since.
     */
    var location: Location = localData.location!!
    val requestVehicleType = MutableLiveData<Int>()
    var exitToPressAgain = false
    var isTopBarOpen = false
    var rideStarted = false
    var martiIsNotAround = false
    var martiPassAnimationStarted = false
    var holes: Polygon? = null
    /**
     * LinkedHashMap keeps insertion order, so iterating the drawn polygons, fence centre markers
     * or zone polygons follows the order they were added.
     */
    var polygons: Map<FenceBorderModel, Polygon> = LinkedHashMap()
    var fenceCenterPoints: Map<String, Marker> = LinkedHashMap()
    var zonePolygons: Map<Zone, List<Polygon>> = LinkedHashMap()


    val markerMap = mutableMapOf<String, Marker>()
    var lastSelectedMarker: Marker? = null
    /**
     * Starts 60000 ms before construction, so at creation one full minute already counts as
     * elapsed since the last request.
     */
    var lastRequestMillis = System.currentTimeMillis() - 60000
    /**
     * Starts false and becomes true in getAvailableVehicles after the first answer, whether that
     * answer succeeded or failed.
     */
    var rideButtonIsClickable = AtomicBoolean(false)

    var isCameFromReservation = AtomicBoolean(false)

    /**
     * Posted true by listAvailableTimer each time its 30 second countdown finishes.
     */
    val updateListAvailable = MutableLiveData<Boolean>()

    internal val mutableFenceBorderResponse = MutableLiveData<List<FenceBorderModel>>()
    internal val mutableStartReservationResponse = MutableLiveData<ReservationStartModel>()
    private val mutableRingBellResponse = MutableLiveData<Boolean>()
    private val mutableNotificationCount = MutableLiveData<Int>()
    private val mutableCustomerHasPopupResponse = MutableLiveData<CustomerHasPopup>()
    internal val mutableStartRideResponse = MutableLiveData<StartRideModel>()
    val mutableRequestVehicleResponse = MutableLiveData<Boolean>()
    internal val mutableCustomerHasDebtResponse = MutableLiveData<CheckBeforeReservationModel>()
    internal val mutableCustomerIdNotVerifiedResponse = MutableLiveData<Boolean>()
    internal val mutableCcNotFoundResponse = MutableLiveData<Boolean>()
    internal val mutableMasterpassRequired = MutableLiveData<Boolean>()
    internal val mutableMustSelectMasterpass = MutableLiveData<Boolean>()
    internal val mutableCheckBeforeRideResponse = MutableLiveData<CheckBeforeRideModel>()
    private val mutableListAvailableResponse = MutableLiveData<List<VehicleModel>>()
    private val mutableExplicitConsentTextResponse = MutableLiveData<StatusModel>()
    var openProfileVerifyPopupLiveData = MutableLiveData<Boolean>()
    private val mutableMasterpassOptInDurationResponse = MutableLiveData<Int>()
    internal val mutableVehicleStatusResponse = MutableLiveData<VehicleDetailModel>()
    private val mutableEnabledVehiclesResponse = MutableLiveData<EnabledVehiclesModel>()
    private val customerDisplayMessageMutableLiveData = MutableLiveData<List<DisplayMessageModel>>()

    private val mutableNoParkingZonesResponse = MutableLiveData<Pair<Zone, List<String>>>()
    private val mutableRestrictedRideZoneResponse = MutableLiveData<Pair<Zone, List<String>>>()
    private val mutableZeroSpeedZoneResponse = MutableLiveData<Pair<Zone, List<String>>>()
    private val mutableIncentivizedParkingZonesResponse = MutableLiveData<Pair<Zone, List<String>>>()

    val incentivizedParkingZonesResponse: LiveData<Pair<Zone, List<String>>> = mutableIncentivizedParkingZonesResponse

    /**
     * Both setCache and getCache read this field, and getZoneRequest sends it. While it is null no
     * cache entry can match, and a successful zone response makes setCache throw on the !!.
     */
    var lastZoneVehicleType: Int? = null
    var zoneVehicleType: Int? = null
    var lastGeoFenceVehicleType: Int? = null

    internal val mutableDefaultCardResponse = MutableLiveData<CardListModel>()
    val defaultCardResponse: LiveData<CardListModel> = mutableDefaultCardResponse
    /**
     * A SingleLiveEvent, unlike the plain MutableLiveData fields around it.
     */
    internal val mutableEnableRecurringPaymentResponse = SingleLiveEvent<CardListModel>()
    internal val mutablePostDemandResponse = MutableLiveData<Boolean>()
    internal val mutablePostTaxiDemandResponse = MutableLiveData<Boolean>()
    internal val mutableGetMyProfileResponse = MutableLiveData<ProfileModel>()
    private val mutableGetCommercialAgreementResponse =
        MutableLiveData<CommercialAgreementGetModel>()
    internal val mutableCommercialAgreementResponse = MutableLiveData<Boolean>()

    internal var mutableLandingResponse = MutableLiveData<LandingModel>()

    /**
     * Starts holding an empty mutable list rather than null.
     */
    var filterList = MutableLiveData(mutableListOf<Int>())

    /**
     * checkMasterpass runs before canLinkMasterpass, which reads masterpassStatus. Only a
     * non-linked user goes on to fetch the opt-in duration; every other status opens the profile
     * verify popup.
     */
    fun checkMasterpassOptIn() = sendBackgroundRequest {
        masterpassManager.checkMasterpass()
        if (canLinkMasterpass) {
            // Nests a second sendBackgroundRequest, so the duration is fetched separately, after
            // checkMasterpass has returned.
            getMasterpassOptInDuration()
        } else
            openProfileVerifyPopupLiveData.postValue(true)
    }

    /**
     * Recomputed on every read from the manager's current status, so it reflects the last
     * checkMasterpass result.
     */
    val canLinkMasterpass: Boolean
        get() = masterpassManager.masterpassStatus == MasterpassResult.Success.Status.NonLinkedUser


    /**
     * Appends without checking for an existing entry. Because getCache uses find, the earliest
     * entry for a type and kind wins. For example, with lastZoneVehicleType 1 and RestrictedRide,
     * the stored entry is (1, RestrictedRide, list).
     */
    private fun setCache(zone: Zone, polygons: List<String>) {
        localData.zones.add(
            Triple(
                lastZoneVehicleType!!,
                zone,
                polygons
            )
        )

    }

    // Zones are cached per vehicle type and zone kind only
    private fun getCache(zone: Zone): List<String>? {
        // Returns null when no entry matches, and that null is what sends a zone method to the
        // network.
        return localData.zones.find {
            it.first == lastZoneVehicleType && it.second == zone
        }?.third
    }

    /**
     * Builds the request from the current location and lastZoneVehicleType at call time.
     */
    private fun getZoneRequest(): LatLonVehicleTypeRequest {
        return LatLonVehicleTypeRequest(
            latitude = location.latitude,
            longitude = location.longitude,
            vehicleType = lastZoneVehicleType
        )
    }

    fun getMasterpassOptInDurationResponse(): LiveData<Int> {
        return mutableMasterpassOptInDurationResponse
    }

    /**
     * Posts only when the call succeeds and data.response is non-null. Any other outcome posts
     * nothing, not even errMsg.
     */
    private fun getMasterpassOptInDuration() = sendBackgroundRequest {
        repo.getMasterpassOptInDuration().let {
            if (it.isSuccess) it
            else null
        }?.data?.response?.let {
            mutableMasterpassOptInDurationResponse.postValue(it)
        }
    }

    fun getCommercialAgreement() {
        sendBackgroundRequest {
            repo.getCommercialAgreement().let {
                if (it.isSuccess) {
                    // it.data may be null, and it is posted as it is.
                    mutableGetCommercialAgreementResponse.postValue(it.data)
                } else {
                    errMsg.postValue(it.message)
                }
            }
        }
    }

    /**
     * A cache hit posts right away with no request. A miss requests the zones, and a successful
     * non-null list is cached and then posted. A successful response with a null list neither
     * caches nor posts, so the next call requests again. A failure posts only errMsg.
     */
    fun getRestrictedRideZones() = sendBackgroundRequest {
        val zoneType = Zone.RestrictedRide
        val cache = getCache(zoneType)
        if (cache != null) mutableRestrictedRideZoneResponse.postValue(zoneType to cache)
        else repo.getRestrictedRideZones(getZoneRequest()).let {
            if (it.isSuccess) {
                it.data?.noRideZones?.let { list ->
                    setCache(zoneType, list)
                    mutableRestrictedRideZoneResponse.postValue(zoneType to list)
                }

            } else {
                errMsg.postValue(it.message)
            }
        }

    }

    /**
     * Same cache-then-request flow as getRestrictedRideZones, reading incentivizedParkingZones and
     * posting to the incentivized LiveData.
     */
    fun getIncentivizedMainZones() = sendBackgroundRequest {

        val zoneType = Zone.Incentivized
        val cache = getCache(zoneType)
        if (cache != null) mutableIncentivizedParkingZonesResponse.postValue(zoneType to cache)
        else repo.getIncentivizedMainZones(getZoneRequest()).let {
            if (it.isSuccess) {
                it.data?.incentivizedParkingZones?.let { list ->
                    setCache(zoneType, list)
                    mutableIncentivizedParkingZonesResponse.postValue(zoneType to list) }
            } else {
                errMsg.postValue(it.message)
            }
        }
    }

    /**
     * Same cache-then-request flow as getRestrictedRideZones, reading noSpeedZones from the
     * response.
     */
    fun getZeroSpeedZones() = sendBackgroundRequest {
        val zoneType = Zone.ZeroSpeed
        val cache = getCache(zoneType)
        if (cache != null) mutableZeroSpeedZoneResponse.postValue(zoneType to cache)
        else repo.getZeroSpeedZones(getZoneRequest()).let {
            if (it.isSuccess) {
                it.data?.noSpeedZones?.let { list ->
                    setCache(zoneType, list)
                    mutableZeroSpeedZoneResponse.postValue(zoneType to list)
                }
            } else {
                errMsg.postValue(it.message)
            }
        }
    }
    /**
     * Same cache-then-request flow as getRestrictedRideZones, reading noParkZones from the
     * response.
     */
    fun getUnavailableParkPoints() = sendBackgroundRequest {
        val zoneType = Zone.UnavailablePark
        val cache = getCache(zoneType)
        if (cache != null) mutableNoParkingZonesResponse.postValue(zoneType to cache)
        else repo.getUnavailableParkPoints(getZoneRequest()).let {
        if (it.isSuccess) {
            it.data?.noParkZones?.let {  list ->
                setCache(zoneType, list)
                mutableNoParkingZonesResponse.postValue(zoneType to list)
            }
        } else {
            errMsg.postValue(it.message)
        }
    } }

    fun getGetCommercialAgreementResponse(): LiveData<CommercialAgreementGetModel> = mutableGetCommercialAgreementResponse
    fun getCommercialAgreementResponse(): LiveData<Boolean> = mutableCommercialAgreementResponse
    fun getExplicitConsentTextResponse(): LiveData<StatusModel> = mutableExplicitConsentTextResponse
    fun getLandingResponse(): LiveData<LandingModel> = mutableLandingResponse
    /**
     * Builds a new LatLng snapshot of location each time, so later location changes do not affect
     * an earlier result.
     */
    fun getLatLng() = LatLng(this.location.latitude, this.location.longitude)


    fun getRestrictedRideZoneResponse(): LiveData<Pair<Zone, List<String>>> = mutableRestrictedRideZoneResponse
    fun getNoParkingZonesResponse(): LiveData<Pair<Zone, List<String>>> = mutableNoParkingZonesResponse
    fun getZeroSpeedZoneResponse(): LiveData<Pair<Zone, List<String>>> = mutableZeroSpeedZoneResponse


    fun getNotificationCountResponse(): LiveData<Int> = mutableNotificationCount

    /**
     * Posts the count on success, including a null data value, and errMsg on failure.
     */
    fun getNotificationCount() {
        sendBackgroundRequest {
            repo.getNotificationCount().let {
                if (it.isSuccess) {
                    mutableNotificationCount.postValue(it.data)
                } else {
                    errMsg.postValue(it.message)
                }
            }
        }
    }

    fun getEnableRecurringPaymentResponse(): LiveData<CardListModel> = mutableEnableRecurringPaymentResponse

    fun getGetMyProfileResponse(): LiveData<ProfileModel> = mutableGetMyProfileResponse

    fun getPostDemandResponse(): LiveData<Boolean> = mutablePostDemandResponse
    fun getPostTaxiDemandResponse(): LiveData<Boolean> = mutablePostTaxiDemandResponse

    fun checkExplicitConsentText() {
        sendBackgroundRequest {
            repo.getExplicitConsentTextStatus().let {
                if (it.isSuccess) {
                    mutableExplicitConsentTextResponse.postValue(it.data)
                    // Runs after the post. The !! throws if a successful response lacks data or
                    // status, so localData is updated only when both are present.
                    localData.isExplicitConsentText = it.data?.status!!
                } else {
                    errMsg.postValue(it.message)
                }
            }
        }
    }


    /**
     * Uses viewModelScope, so the check is cancelled when the view model is cleared, and the
     * helper receives this view model twice.
     */
    fun checkBeforeRide(checkBeforeRideRequest: CheckBeforeRideRequest) {
        viewModelScope.launch {
            checkBeforeRideSendRequest(
                this@MainActivityViewModel,
                this@MainActivityViewModel,
                checkBeforeRideRequest
            )
        }
    }

    fun getCheckBeforeRideResponse(): LiveData<CheckBeforeRideModel> = mutableCheckBeforeRideResponse
    fun getCustomerHasPopupResponse(): LiveData<CustomerHasPopup> = mutableCustomerHasPopupResponse

    /**
     * Posts the popup model on success and errMsg otherwise.
     */
    fun customerHasPopup() {
        sendBackgroundRequest {
            repo.customerHasPopup().let {
                if (it.isSuccess) {
                    mutableCustomerHasPopupResponse.postValue(it.data)
                } else {
                    errMsg.postValue(it.message)
                }
            }
        }
    }


    fun getCustomerDisplayMessage() {
        sendBackgroundRequest {
            repo.getCustomerDisplayMessage().let { displayMessage ->
                if (displayMessage.isSuccess) {
                    // An empty or null list stores null. The first message is
                    // stored before the full list is posted.
                    localData.displayMessage = displayMessage.data?.firstOrNull()
                    customerDisplayMessageMutableLiveData.postValue(displayMessage.data)
                } else {
                    errMsg.postValue(displayMessage.message)
                }
            }
        }
    }

    fun getCustomerDisplayMessageLiveData(): LiveData<List<DisplayMessageModel>> = customerDisplayMessageMutableLiveData


    /**
     * Same viewModelScope delegation as checkBeforeRide, with the reservation request.
     */
    fun checkBeforeReservation(checkBeforeReservationRequest: CheckBeforeReservationRequest) {
        viewModelScope.launch {
            checkBeforeReservationSendRequest(
                this@MainActivityViewModel,
                this@MainActivityViewModel,
                checkBeforeReservationRequest
            )
        }
    }

    fun getCcNotFoundResponse(): LiveData<Boolean> {
        return mutableCcNotFoundResponse
    }


    /**
     * Returns the launched Job so the caller can follow or cancel it.
     */
    fun enableRecurringPayment(
        nonInstructedCard: CardListModel
    ) = viewModelScope.launch {
        enableRecurringPaymentSendRequest(
            this@MainActivityViewModel,
            this@MainActivityViewModel,
            nonInstructedCard
        )
    }

    /**
     * Unlike its neighbours, this returns the MutableLiveData itself, so callers can post to it.
     */
    fun getCustomerHasDebtResponse() = mutableCustomerHasDebtResponse
    fun getCustomerIdNotVerifiedResponse(): LiveData<Boolean> {
        return mutableCustomerIdNotVerifiedResponse
    }


    fun getEnabledVehicleList(): LiveData<EnabledVehiclesModel> {
        return mutableEnabledVehiclesResponse
    }

    /**
     * Sends the current location's latitude and longitude and posts the enabled vehicle model or
     * errMsg.
     */
    fun getEnabledVehicles() {
        sendBackgroundRequest {
            val request = EnabledVehiclesRequest(
                lat = location.latitude,
                lon = location.longitude
            )
            repo.getEnabledVehicles(request).let {
                if (it.isSuccess) {
                    mutableEnabledVehiclesResponse.postValue(it.data)
                } else {
                    errMsg.postValue(it.message)
                }
            }
        }
    }

    fun getAvailableVehicles(availableVehiclesRequest: AvailableVehiclesRequest) {
        sendBackgroundRequest {
            repo.getAvailableVehicles(availableVehiclesRequest).let {
                // Set before the success check, so the ride button unlocks even when the list
                // request fails.
                rideButtonIsClickable.set(true)
                if (it.isSuccess) {
                    // Posts data.response, which is null when data is absent.
                    mutableListAvailableResponse.postValue(it.data?.response)
                } else {
                    errMsg.postValue(it.message)
                }
            }
        }
    }

    fun getListAvailableResponse(): LiveData<List<VehicleModel>> {
        return mutableListAvailableResponse
    }

    fun getFenceBorderResponse(): LiveData<List<FenceBorderModel>> {
        return mutableFenceBorderResponse
    }

    /**
     * The body of geoFenceBordersLoad runs inside sendBackgroundRequest, and its result feeds
     * mutableFenceBorderResponse, which is internal so code outside this class can post to it.
     */
    fun getGeoFenceBorders(geoFenceBordersRequest: GeoFenceBordersRequest) =
        sendBackgroundRequest { geoFenceBordersLoad(geoFenceBordersRequest) }

    /**
     * Each of these one-line wrappers launches in viewModelScope and returns the Job, leaving the
     * request and the posting to its helper.
     */
    fun getLandingInfo() =
        viewModelScope.launch {
            landingInfoSendRequest(this@MainActivityViewModel)

        }

    fun getMyProfile() = viewModelScope.launch {
        myProfileSendRequest(this@MainActivityViewModel)
    }

    fun postDemand() = viewModelScope.launch {
        postDemandSendRequest(this@MainActivityViewModel)
    }

    fun postTaxiDemand() = viewModelScope.launch {
        postTaxiDemandSendRequest(this@MainActivityViewModel, this@MainActivityViewModel)
    }

    fun getDefaultCard() = viewModelScope.launch {
        defaultCardSendRequest(this@MainActivityViewModel)
    }


    fun getMasterpassRequired(): LiveData<Boolean> {
        return mutableMasterpassRequired
    }

    fun getRequestVehicleResponse(): LiveData<Boolean> {
        return mutableRequestVehicleResponse
    }

    fun getStartRideResponse(): LiveData<StartRideModel> {
        return mutableStartRideResponse
    }

    fun getRingBellResponse(): LiveData<Boolean> {
        return mutableRingBellResponse
    }

    fun getStartReservationResponse(): LiveData<ReservationStartModel> {
        return mutableStartReservationResponse
    }

    fun getMustSelectMasterpass(): LiveData<Boolean> {
        return mutableMustSelectMasterpass
    }

    fun getVehicleStatusResponse(): LiveData<VehicleDetailModel> {
        return mutableVehicleStatusResponse
    }

    /**
     * Launches the helper with this view model passed twice, in the same way as the other
     * delegated requests.
     */
    fun setCommercialAgreement() {
        viewModelScope.launch {
            setCommercialAgreementSendRequest(
                this@MainActivityViewModel,
                this@MainActivityViewModel
            )
        }
    }

    /**
     * Hands the detail request to its helper, whose result feeds mutableVehicleStatusResponse.
     */
    fun getVehicleStatus(vehicleDetailRequest: VehicleDetailRequest) {
        viewModelScope.launch {
            getVehicleStatusSendRequest(
                this@MainActivityViewModel,
                vehicleDetailRequest
            )
        }
    }


    /**
     * Hands the vehicle request to its helper, whose result feeds mutableRequestVehicleResponse.
     */
    fun requestVehicle(requestVehicleRequest: RequestVehicleRequest) {
        viewModelScope.launch {
            requestVehicleSendRequest(
                this@MainActivityViewModel,
                this@MainActivityViewModel,
                requestVehicleRequest
            )
        }
    }


    /**
     * Hands the reservation request to its helper, which can post to the internal
     * mutableStartReservationResponse.
     */
    fun postReserveScooterRequest(startReservationRequest: StartReservationRequest) {
        viewModelScope.launch {
            postReserveScooterRequestSendRequest(
                this@MainActivityViewModel,
                startReservationRequest
            )
        }
    }

    /**
     * Hands the start request to its helper, which can post to the internal
     * mutableStartRideResponse.
     */
    fun sendStartRideRequest(startRideRequest: StartRideRequest) {
        viewModelScope.launch {
            sendStartRideRequestSendRequest(
                this@MainActivityViewModel,
                this@MainActivityViewModel,
                startRideRequest
            )
        }
    }

    /**
     * Posts the repo's boolean result on success and errMsg on failure; ringStarted is not touched
     * here.
     */
    fun sendRingRequest(ringBellRequest: RingBellRequest) {
        sendBackgroundRequest {
            repo.sendRingBellRequest(ringBellRequest).let {
                if (it.isSuccess) {
                    mutableRingBellResponse.postValue(it.data)
                } else {
                    errMsg.postValue(it.message)
                }
            }
        }
    }
}
