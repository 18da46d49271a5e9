/*
 * Backs the rider's main map screen: nearby vehicles, fences and borders, parking and area points,
 * the route to a chosen vehicle, pre-ride checks, ride end, the default payment card, debts and
 * verification state. Each request method starts a use case through a BaseViewModel collector
 * (collectBaseFlow, collectFlow, collectFlowIsSuccessError or dataStoreProcess). It writes the
 * result into a private or internal mutable flow, which the screen observes through a read-only
 * twin. State flows keep their last value for late observers, while shared flows without replay
 * reach only the collectors present when a value is emitted. Several requests read mutable fields
 * such as currentLocation, customerHasRideData and cameFromDomainSelection, so callers must set
 * those first, and remote-config flags are parsed from a JSON string in shared preferences on
 * every call.
 */
package com.bridatix.rider

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.AreaCenterPointsModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.CheckBeforeRideModel
import com.bridatix.base.basepackage.domain.entitiy.model.EndRideModel
import com.bridatix.base.basepackage.domain.entitiy.model.FenceBorderModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetCouncilParkingPointsModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetRouteSelectedVehicleModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.StartRideModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import com.bridatix.base.basepackage.domain.entitiy.request.CheckBeforeRideRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetCouncilParkingPointsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetRouteSelectedVehicleRequestModel
import com.bridatix.base.basepackage.domain.entitiy.request.ListAvailablesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RequestVehicleRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideEndRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RingBellRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SetCustomerDemandRequest
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetSlowSpeedAreaInfoResponse
import com.bridatix.base.basepackage.domain.entitiy.type.AllFenceModel
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.basepackage.domain.entitiy.type.RiderFragmentType
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase
import com.bridatix.main.domain.usecase.GetCustomerDebtsUseCase
import com.bridatix.main.domain.usecase.ListAvailablesUseCase
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.reservation.GetRouteSelectedVehicleUseCase
import com.bridatix.reservation.GetSlowSpeedAreaInfoUseCase
import com.bridatix.reservation.RideErrorHandler
import com.bridatix.reservation.VehicleDetailsUseCase
import com.bridatix.rider.startride.CheckBeforeRideUseCase
import com.bridatix.rider_checklist.end.RideEndUseCase
import com.bridatix.rider_checklist.end.UploadRideEndPhotoUseCase
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import com.bridatix.widget.domain.model.CustomerHasRideData
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Some constructor properties and backing flows are internal rather than private. That lets
 * module-level code that receives this view model, such as the helpers called below with
 * this@RiderMainVM, reach them directly.
 */
class RiderMainVM @Inject constructor(
    internal val fencesUseCase: AllFencesUseCase,
    internal val geoFenceBordersUseCase: GeoFenceBordersUseCase,
    private val listAvailablesUseCase: ListAvailablesUseCase,
    private val shouldAutoOpenClosestVehicleUseCase: ShouldAutoOpenClosestVehicleUseCase,
    private val ringBellUseCase: RingBellUseCase,
    private val customerHasRideUseCase: CheckCustomerHasRideUseCase,
    private val vehicleDetailsUseCase: VehicleDetailsUseCase,
    private val checkBeforeRideUseCase: CheckBeforeRideUseCase,
    private val rideEndUseCase: RideEndUseCase,
    private val uploadRideEndPhotoUseCase: UploadRideEndPhotoUseCase,
    private val getDefaultPaymentDetailUseCase: RiderGetDefaultCardUseCase,
    private val riderRequestUseCase: RiderRequestMopedUseCase,
    val preferencesManager: PreferencesManager,
    private val getRouteSelectedVehicleUseCase: GetRouteSelectedVehicleUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val getCustomerDebtsUseCase: GetCustomerDebtsUseCase,
    private val linkCardToClientUseCase: LinkCardToClientUseCase,
    internal val getMasterpassCardsUseCase: GetMasterpassCardsUseCase,
    private val enableRecurringPaymentsUseCase: EnableRecurringPaymentsUseCase,
    val permissionManager: PermissionManager,
    private val sharedPrefManager: SharedPrefManager,
    private val getCouncilParkingPointsUseCase: GetCouncilParkingPointsUseCase,
    internal val getAreaCenterPointsUseCase: GetAreaCenterPointsUseCase,
    private val getSlowSpeedAreaInfoUseCase: GetSlowSpeedAreaInfoUseCase,
    private val setCustomerDemandUseCase: SetCustomerDemandUseCase,
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase,
) : BaseViewModel() {

    var activeRideId: String = "-1"
    var flag = AtomicBoolean(false)

    var startRideData: StartRideModel? = null
    var currentModel: CustomerHasRideModel? = null
    var currentDebtAmount: String? = null

    var selectedCardType: PaymentTypes = PaymentTypes.WALLET

    // Held in memory. getReservationVehicle_2 fills it from preferences, and
    // clearReservationVehicle empties both memory and preferences. setReservationVehicleData
    // writes preferences alone, so this flow keeps its old value until the next load.
    var reservationVehicle: MutableStateFlow<ListAvailablesModel?> = MutableStateFlow(null)

    var isFreeStart: Boolean = false

    var listAvailables: List<ListAvailablesModel>? = emptyList()

    var allVehiclesEmpty: Boolean = false

    var filteredVehicleTypes: List<Int> = emptyList()

    var triggerFenceHasRide: Int? = null

    // Read by evaluateClosestVehicleAutoOpen; while it is null the customer counts as having
    // neither a ride nor a reservation.
    var customerHasRideData: CustomerHasRideModel? = null
    
    // customerHasRide sets this back to false whenever the server reports no ride; no method in
    // this class sets it to true.
    var slowSpeedAreaInfoCalled: Boolean = false
    
    // Auto-open closest vehicle properties
    var closestVehicleToAutoOpen: ListAvailablesModel? = null
    // Read once and then cleared by evaluateClosestVehicleAutoOpen. It must therefore be set
    // before the vehicle list that should honour it is requested, and it affects only that one
    // list.
    var cameFromDomainSelection: Boolean = false
    var nearestVehicle: String? = null

    // Starts empty and is filled once by init from preferences. Until that load finishes, and
    // whenever preferences hold no config, isRideAcademyActive and both chatbot checks return
    // false.
    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    init {
        viewModelScope.launch {
            if (_passengerConfig.value == null) {
                _passengerConfig.value = preferencesManager.getPassengerConfig()
            }
        }
    }

    // While this is null, getListAvailables sends 0.0 for both coordinates and
    // getCouncilParkingPoints_2 falls back to a fixed coordinate pair.
    var currentLocation: MutableStateFlow<LatLng?> = MutableStateFlow(null)

    val batteryLevel = MutableStateFlow<Float?>(null)

    val warningFirstView = AtomicBoolean(false)

    var pageType: RiderFragmentType? = null

    // Starts as Event(null); loadAllFences replaces it with a new Event and never publishes a bare
    // null model.
    private val mutableAllFenceStateFlow = MutableStateFlow<Event<AllFenceModel?>>(Event(null))
    val allFenceStateFlow: StateFlow<Event<AllFenceModel?>> = mutableAllFenceStateFlow

    // No replay and no buffer: emit suspends until every current collector takes the list, and a
    // list emitted while nothing collects is lost.
    internal val _listAvailablesStateFlow = MutableSharedFlow<List<ListAvailablesModel>>()
    val listAvailablesStateFlow = _listAvailablesStateFlow

    // The one extra buffer slot lets emit in ringBell return without waiting for a slow collector
    // while that slot is free.
    internal val _ringBellStateFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    val ringBellStateFlow = _ringBellStateFlow

    val _customerHasRideStateFlow = MutableSharedFlow<CustomerHasRideModel>()
    val customerHasRideStateFlow: SharedFlow<CustomerHasRideModel> = _customerHasRideStateFlow

    // Being a StateFlow, it does not deliver a detail equal to the current value to collectors
    // again.
    internal val _vehicleDetailStateFlow = MutableStateFlow<VehicleDetailModel?>(null)
    val vehicleDetailStateFlow = _vehicleDetailStateFlow.asStateFlow()

    internal val _checkBeforeRideStateFlow = MutableSharedFlow<CheckBeforeRideModel>()
    val checkBeforeRideStateFlow: SharedFlow<CheckBeforeRideModel> = _checkBeforeRideStateFlow

    internal val _rideEndStateFlow = MutableStateFlow<EndRideModel?>(null)
    val rideEndStateFlow = _rideEndStateFlow.asStateFlow()

    internal val _uploadPhotoStateFlow = MutableSharedFlow<String>()
    val uploadPhotoStateFlow: SharedFlow<String> = _uploadPhotoStateFlow

    internal val _getDefaultPaymentDetail = MutableStateFlow<CardListModel?>(null)
    val getDefaultPaymentDetail = _getDefaultPaymentDetail.asStateFlow()

    private val _vehicleStatusNotFoundError = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusNotFoundError = _vehicleStatusNotFoundError.asStateFlow()

    private val _vehicleStatusBadLocation = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusBadLocation = _vehicleStatusBadLocation.asStateFlow()

    private val _vehicleStatusNotTheMartiYouAreLookingFor = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusNotTheMartiYouAreLookingFor = _vehicleStatusNotTheMartiYouAreLookingFor.asStateFlow()

    // Keeps the last route as a state flow does, but passes on a route equal to it too, so a
    // repeated request draws it again.
    internal val _routeSelectedVehicleStateFlow =
        MutableSharedFlow<GetRouteSelectedVehicleModel?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val routeSelectedVehicleStateFlow: SharedFlow<GetRouteSelectedVehicleModel?> = _routeSelectedVehicleStateFlow
    
    // Parameters of the last route request, used to skip identical repeated requests
    private var lastRequestedRouteParams: String? = null
    
    // combine waits until both sources have a value. _getDefaultPaymentDetail starts with null, so
    // the first photo emission decides what comes out first. Example: photo result p with no card
    // loaded gives null. Once getDefaultPaymentDetailRequest stores card c, the flow emits Pair(p,
    // c) without a new upload.
    val photoAndPaymentCombinedFlow = _uploadPhotoStateFlow.combine(
        _getDefaultPaymentDetail
    ) { photoType, paymentCard ->
        if (paymentCard != null) Pair(photoType, paymentCard)
        else null
    }

    internal val _riderRequestMopedStateFlow = MutableSharedFlow<Boolean>()
    val riderRequestMopedStateFlow: SharedFlow<Boolean> = _riderRequestMopedStateFlow

    private val _idNotVerifiedFlow = MutableStateFlow<Event<Boolean>?>(null)
    val idNotVerifiedFlow = _idNotVerifiedFlow.asStateFlow()

    internal val _getCustomerDebtsStateFlow = MutableStateFlow<Event<GetCustomerDebtModel>?>(null)
    val getCustomerDebtsStateFlow = _getCustomerDebtsStateFlow.asStateFlow()

    private val _vehicleStatusCustomerHasDebt = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusCustomerHasDebt = _vehicleStatusCustomerHasDebt.asStateFlow()

    private val _licenceNoUploadFlow = MutableStateFlow<Event<Boolean>?>(null)
    val licenceNoUploadFlow = _licenceNoUploadFlow.asStateFlow()

    private val _ccFailedErrorFlow = MutableStateFlow<Event<Boolean>?>(null)
    val ccFailedErrorFlow = _ccFailedErrorFlow.asStateFlow()

    internal val _masterpassResult = MutableStateFlow<Event<MasterpassResult>?>(null)
    val masterpassResult = _masterpassResult.asStateFlow()

    private val _noCcFoundError = MutableStateFlow<Event<Boolean>?>(null)
    val noCcFoundError = _noCcFoundError.asStateFlow()

    private val _walletInsufficientBalance = MutableStateFlow<Event<Boolean>?>(null)
    val walletInsufficientBalance = _walletInsufficientBalance.asStateFlow()

    // Null until getUserVerificationState has run; the screen must treat null as not yet known.
    private val _isUserVerified = MutableStateFlow<Boolean?>(null)
    val isUserVerified: StateFlow<Boolean?> = _isUserVerified.asStateFlow()

    internal val _areaPoints = MutableStateFlow<AreaCenterPointsModel?>(null)
    val areaPoints = _areaPoints.asStateFlow()

    var availableList: List<Int> = emptyList()

    // Starts as Event(null); loadDynamicFences publishes the merged border list of all requested
    // types here.
    private val _geoFenceBorderStateFlow =
        MutableStateFlow(Event<List<FenceBorderModel>?>(null))
    val geoFenceBorderStateFlow: StateFlow<Event<List<FenceBorderModel>?>> = _geoFenceBorderStateFlow

    internal val _councilParkingPoints = MutableStateFlow<GetCouncilParkingPointsModel?>(null)
    val councilParkingPoints: StateFlow<GetCouncilParkingPointsModel?> = _councilParkingPoints

    internal val _slowSpeedAreaInfoStateFlow = MutableStateFlow<Event<GetSlowSpeedAreaInfoResponse?>?>(null)
    val slowSpeedAreaInfoStateFlow = _slowSpeedAreaInfoStateFlow.asStateFlow()

    // These Int-keyed maps are public and mutable, so code given this view model can read and fill
    // them; no method in this class writes to them.
    val allFenceCacheModel = mutableMapOf<Int, AllFenceModel?>()

    val allAreaPointsCacheModel = mutableMapOf<Int, AreaCenterPointsModel?>()

    var bordersCacheModel: MutableMap<Int, List<FenceBorderModel>> = mutableMapOf()

    fun getListAvailables(vehicleTypeList: List<Int>) {
        // Builds the request from currentLocation and the same four vehicle types on every call,
        // with a zero bounding box and a fixed zoom of 18. A missing response body yields an empty
        // list, which is still evaluated and emitted.
        listAvailablesUseCase.invoke(
                ListAvailablesRequest(
                    latitude = currentLocation.value?.latitude ?: 0.0,
                    longitude = currentLocation.value?.longitude ?: 0.0,
                    minPointLatitude = 0.0,
                    minPointLongitude = 0.0,
                    maxPointLatitude = 0.0,
                    maxPointLongitude = 0.0,
                    zoomLevel = 18f,
                    vehicleTypes = listOf(MartiVehicleTypes.SCOOTER.id, MartiVehicleTypes.EBIKE.id, MartiVehicleTypes.MOPED.id, MartiVehicleTypes.MOBILET.id)
                )
            ).collectBaseFlow(onError = {
                Timber.tag("getListAvailables").d(": $it")
            }) { response ->
            val vehicles = response.data?.response.orEmpty()
            // Runs before the emit so that closestVehicleToAutoOpen is already chosen, and
            // cameFromDomainSelection already cleared, when collectors react to the new list.
            evaluateClosestVehicleAutoOpen(vehicles)
            _listAvailablesStateFlow.emit(vehicles)
        }
    }

    // Defaults to three vehicle types and hands the work to the module-level loadAreaCenterPoints,
    // passing this view model along.
    fun loadAreaCenterPoints(vehicleTypeList: List<Int> = listOf(MartiVehicleTypes.SCOOTER.id, MartiVehicleTypes.MOPED.id, MartiVehicleTypes.MOBILET.id)) {
        viewModelScope.launch {
            loadAreaCenterPoints(this@RiderMainVM, vehicleTypeList)
        }
    }

    // Requests fences for each distinct vehicle type in parallel and shows the loading state for
    // the whole wait.
    fun loadAllFences(
        vehicleTypeList: List<Int>,
        latLng: LatLng,
    ) {
        viewModelScope.launch {
            _loadingState.value = true
            // Each helper result is a pair whose second element is the fence. awaitAll keeps input
            // order, so with types [2, 1, 2] the calls run for 2 and 1, and the fence for 1 is the
            // one published. An empty type list publishes an empty AllFenceModel.
            val fences = vehicleTypeList
                .distinct()
                .map { vehicleType ->
                    async { loadAllFencesForVehicle(vehicleType, latLng) }
                }
                .awaitAll()
                .map { it.second }
            _loadingState.value = false
            mutableAllFenceStateFlow.value = Event(fences.lastOrNull() ?: AllFenceModel())
        }
    }

    // Like loadAllFences, but flatMap merges the border lists of all distinct types into one
    // published list, and hasRide is forwarded to each fetch.
    fun loadDynamicFences(vehicleTypeList: List<Int>, latLng: LatLng, hasRide: Boolean = false) {
        viewModelScope.launch {
            _loadingState.value = true
            val uniqueVehicleTypes = vehicleTypeList.distinct()
            val fences =
                uniqueVehicleTypes
                    .map { vehicleType ->
                        async { fetchDynamicFences(this@RiderMainVM, vehicleType, hasRide, latLng) }
                    }
                    .awaitAll()
                    .flatMap { it.second }

            if (geoFenceBorderStateFlow.value != fences) {
                _loadingState.value = false
                _geoFenceBorderStateFlow.value = Event(fences)
            }
        }
    }

    // Stores whatever data the response carries, including null, so observers may see the points
    // cleared.
    fun getCouncilParkingPoints_2() {
        getCouncilParkingPointsUseCase.invoke(
                GetCouncilParkingPointsRequest(
                    lat = currentLocation.value?.latitude ?: 41.036633,
                    lon = currentLocation.value?.longitude ?: 28.985228
                )
            ).collectBaseFlow {
            _councilParkingPoints.value = it.data
        }
    }

    fun ringBell(request: RingBellRequest) {
        ringBellUseCase.invoke(request).collectBaseFlow {
            _ringBellStateFlow.emit(true)
        }
    }

    // A null result is not emitted and leaves slowSpeedAreaInfoCalled unchanged, because null ==
    // false is false.
    fun customerHasRide() {
        customerHasRideUseCase.invoke(Unit).collectFlow {
            // With no ride running, the next ride asks for its slow-speed areas again.
            if (it?.hasRide == false) slowSpeedAreaInfoCalled = false
            it?.let { _customerHasRideStateFlow.emit(it) }
        }
    }

    // The response is wrapped in a fresh Event and stored even when its body is null. Errors are
    // only logged, so the previous value stays.
    fun getSlowSpeedAreaInfo() {
        Timber.d("getSlowSpeedAreaInfo called")
        getSlowSpeedAreaInfoUseCase.invoke(Unit).collectBaseFlow(onError = {
            Timber.tag("SlowSpeedAreaInfo").e("Error getting slow speed area info: $it")
        }) {
            _slowSpeedAreaInfoStateFlow.value = Event(it)
        }
    }

    // A blank vehicle code starts no request and leaves the current detail in place.
    internal fun getVehicleDetail(vehicleCode: String) {
        if (vehicleCode.isNotBlank())
            vehicleDetailsUseCase.invoke(VehicleDetailRequest(vehicleCode)).collectFlow {
                _vehicleDetailStateFlow.value = it
            }
    }
    
    /**
     * Picks the closest vehicle to auto-open, if any, and resets [cameFromDomainSelection]
     * @param vehicles List of available vehicles
     */
    internal fun evaluateClosestVehicleAutoOpen(vehicles: List<ListAvailablesModel>) {
        // The config is parsed fresh here, so a change in the stored remote config affects the
        // very next list.
        val remoteConfig = getRemoteConfig()
        val hasRideOrReservation = (customerHasRideData?.hasRide == true) ||
                                  (customerHasRideData?.hasReservation == true)
        
        // The use case's result replaces any earlier choice, including with null.
        closestVehicleToAutoOpen = shouldAutoOpenClosestVehicleUseCase.invoke(
            vehicles = vehicles,
            remoteConfig = remoteConfig,
            cameFromDomainSelection = cameFromDomainSelection,
            hasActiveRideOrReservation = hasRideOrReservation
        )
        
        cameFromDomainSelection = false
    }
    
    // Reads the stored remote-config JSON. A missing or blank string, the literal text "null", or
    // JSON that Gson cannot parse all give null, so callers must handle a missing config.
    private fun getRemoteConfig(): RemoteConfigEntity? {
        val sharedPref = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigString = sharedPref.getString("remoteConfig", null)
        
        return if (!remoteConfigString.isNullOrBlank() && remoteConfigString != "null") {
            try {
                val gson = Gson()
                gson.fromJson(remoteConfigString, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }
    
    // Parses the stored config on each call, so the variant name reflects the config stored at
    // that moment.
    fun getClosestVehicleVariant(): String {
        val remoteConfig = getRemoteConfig()
        return shouldAutoOpenClosestVehicleUseCase.getVariantName(remoteConfig)
    }

    // Example: (1.5, 2.0, 3.25, 4.0) builds the key "1.5-2.0-3.25-4.0". Calling again with the
    // same four values while a route is cached replays that route without a network call.
    fun getRouteToSelectedVehicle(
        userLat: Double,
        userLon: Double,
        vehicleLat: Double,
        vehicleLon: Double
    ) {
        // Create request parameters string for comparison
        val requestParams = "$userLat-$userLon-$vehicleLat-$vehicleLon"
        
        // Same request as last time: re-emit the cached route instead of calling the API
        if (lastRequestedRouteParams == requestParams && _routeSelectedVehicleStateFlow.replayCache.lastOrNull() != null) {
            // emit may suspend, so the replay runs in a coroutine. Unlike a StateFlow, this shared
            // flow delivers the equal route again, so the screen redraws it.
            viewModelScope.launch {
                _routeSelectedVehicleStateFlow.emit(_routeSelectedVehicleStateFlow.replayCache.last())
            }
            return
        }
        
        // Update last requested params
        lastRequestedRouteParams = requestParams
        
        // The key is stored before the call. A failure emits null, and since the cached value is
        // then null, the next identical request still reaches the API.
        getRouteSelectedVehicleUseCase.invoke(
                GetRouteSelectedVehicleRequestModel(
                    cLat = userLat,
                    cLon = userLon,
                    vLat = vehicleLat,
                    vLon = vehicleLon
                )
            ).collectFlow(onError = {
                _routeSelectedVehicleStateFlow.tryEmit(null)
            }) {
            // With replay 1 and DROP_OLDEST, tryEmit never suspends and always succeeds, replacing
            // the cached route.
            _routeSelectedVehicleStateFlow.tryEmit(it)
        }
    }

    fun isRideAcademyActive(): Boolean {
        return _passengerConfig.value?.isRideAcademyActive ?: false
    }

    // A null error message becomes an empty string before handleRideError receives it with the
    // endpoint "checkBeforeRide". A null success body emits nothing.
    fun checkBeforeRide(lat: Double, lon: Double, batteryLvl: Int) {
        checkBeforeRideUseCase.invoke(CheckBeforeRideRequest(latitude = lat, longitude = lon, phoneBatteryPercentage = batteryLvl)).collectFlowIsSuccessError(onError = { errorMessage ->
            handleRideError(errorMessage.orEmpty(), endpoint = "checkBeforeRide")
        }) {
            it?.let { _checkBeforeRideStateFlow.emit(it) }
        }
    }

    // Only the latitude and longitude of the given request are copied into a new request. The
    // success result is ignored, and errors are only logged.
    fun setCustomerDemand(request: SetCustomerDemandRequest) {
        setCustomerDemandUseCase.invoke(
                SetCustomerDemandRequest(
                    latitude = request.latitude,
                    longitude = request.longitude
                )
            ).collectFlow(onError = { message -> LogInstrumentation.e("RiderMainVM", "setCustomerDemand error: $message") }) { }
    }

    // Defaults to five event targets; callers pass a shorter list to reach fewer of them.
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
            EventTarget.DENGAGE
        )
    ) {
        trackEventsUseCase.invoke(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }

    // The loading callback drives the blocking loader. The end result is stored in a StateFlow, so
    // a screen that subscribes late still sees it, and errors go through handleRideError with the
    // endpoint "end".
    fun rideEndRequest(req: RideEndRequest) {
        rideEndUseCase.invoke(req).collectFlowIsSuccessError(
            onError = { handleRideError(it.orEmpty(), "end") },
            onLoading = { _blockerLoadingState.value = it },
        ) {
            _rideEndStateFlow.value = it
        }
    }

    // The returned string goes to a shared flow without replay, which also feeds
    // photoAndPaymentCombinedFlow; a null result emits nothing.
    fun uploadRideEndPhoto(imagePath: String) {
        uploadRideEndPhotoUseCase.invoke(
                UploadPhotoRequest(
                    image = imagePath
                )
            ).collectFlow {
            it?.let { _uploadPhotoStateFlow.emit(it) }
        }
    }

    // A null card is stored as well, and that makes photoAndPaymentCombinedFlow emit null for the
    // latest photo.
    fun getDefaultPaymentDetailRequest() {
        getDefaultPaymentDetailUseCase.invoke(Unit).collectBaseFlow {
            _getDefaultPaymentDetail.value = it.data
        }
    }

    // Success emits true on a shared flow without replay, so only collectors active at that moment
    // see it.
    fun riderRequestMoped(req: RequestVehicleRequest) {
        riderRequestUseCase.invoke(req).collectFlow {
            _riderRequestMopedStateFlow.emit(true)
        }
    }

    // A missing stored value counts as not valid.
    suspend fun isTcknValid(): Boolean {
        return preferencesManager.getIsTCKNValid() ?: false
    }

    // Passes the message and endpoint name, together with the screen's error flows and the base
    // error state, to RideErrorHandler, which decides which of them receives a value.
    private fun handleRideError(errorMessage: String, endpoint: String) {
        RideErrorHandler.handleError(
            errorMessage = errorMessage,
            endpoint = endpoint,
            scooterNotFoundFlow = _vehicleStatusNotFoundError,
            badLocationFlow = _vehicleStatusBadLocation,
            notTheMartiYouAreLookingFor = _vehicleStatusNotTheMartiYouAreLookingFor,
            baseErrorStateFlow = _errorState,
            idNotVerifiedFlow = _idNotVerifiedFlow,
            licenceNoUploadFlow = _licenceNoUploadFlow,
            ccFailedErrorFlow = _ccFailedErrorFlow,
            noCcFoundFlow = _noCcFoundError,
            walletInsufficientBalance = _walletInsufficientBalance
        )
    }

    // The flow changes only once the block has read the stored vehicle; until then it keeps its
    // previous value.
    fun getReservationVehicle_2() {
        dataStoreProcess {
            reservationVehicle.value = preferencesManager.getReservationVehicleData()
        }
    }

    fun setReservationVehicleData(data: ListAvailablesModel) {
        dataStoreProcess {
            preferencesManager.setReservationVehicle(data)
        }
    }

    // The in-memory value is cleared at once, before the stored copy is removed, so observers see
    // no reservation even while the preference write is still pending.
    fun clearReservationVehicle() {
        reservationVehicle.value = null
        dataStoreProcess {
            preferencesManager.clearReservationVehicle()
        }
    }

    // Each non-null debt result is wrapped in a new Event; a null result leaves the previous
    // value.
    fun getCustomerDebts() {
        getCustomerDebtsUseCase.invoke(Unit).collectFlow {
            it?.let { _getCustomerDebtsStateFlow.value = Event(it) }
        }
    }

    // Runs on the IO dispatcher, and a MutableStateFlow value may be set from any thread. A
    // missing rider config or idState falls back to 3 before mapping. UNVERIFIED and REJECTED give
    // false, while VERIFIED and WAITING give true, so a profile still waiting counts as verified
    // here.
    fun getUserVerificationState() {
        viewModelScope.launch(Dispatchers.IO) {
            val status = ProfileVerificationStatus.from(
                preferencesManager.getRiderConfig()?.idState ?: 3
            )
            when (status) {
                ProfileVerificationStatus.UNVERIFIED -> {
                    _isUserVerified.value = false
                }

                ProfileVerificationStatus.VERIFIED -> {
                    _isUserVerified.value = true
                }

                ProfileVerificationStatus.REJECTED -> {
                    _isUserVerified.value = false
                }

                ProfileVerificationStatus.WAITING -> {
                    _isUserVerified.value = true
                }
            }
        }
    }

    // Each result, success or failure, is wrapped in a fresh Event and stored.
    fun linkCardToClient() {
        viewModelScope.launch {
            val result = linkCardToClientUseCase.invoke()
            _masterpassResult.value = Event(result)
        }
    }

    // The use case is given viewModelScope and returns a job. Joining it keeps this coroutine
    // alive until that job ends, and both stop when viewModelScope is cancelled.
    internal fun enableRecurringPayments(cardList: List<CardListModel>) {
        viewModelScope.launch {
            enableRecurringPaymentsUseCase.invoke(viewModelScope, cardList).join()
        }
    }

    // A null vehicle is passed on to preferences unchanged.
    fun saveActiveRideVehicle(data: ListAvailablesModel?) {
        dataStoreProcess {
            preferencesManager.saveActiveRideVehicle(data)
        }
    }

    fun clearAppliedCoupons() {
        sharedPrefManager.clearAppliedCoupons()
    }

    fun getIsFirstInit(): Boolean = preferencesManager.getIsFirstInit()

    fun saveIsFirstInit(isFirstInit: Boolean) {
        preferencesManager.saveIsFirstInit(isFirstInit)
    }

    suspend fun getActiveRideVehicle(): ListAvailablesModel? = preferencesManager.getActiveRideVehicle()

    fun getIsFreeStart(): Boolean = preferencesManager.getIsFreeStart()

    fun setIsFreeStart(isFreeStart: Boolean) {
        preferencesManager.saveIsFreeStart(isFreeStart)
    }

    // Both chatbot checks read the passenger config loaded in init and return false while it is
    // absent.
    fun isChatBotActiveForMM(): Boolean {
        return _passengerConfig.value?.isChatbotActiveMM ?: false
    }

    fun isChatBotActiveForRide(): Boolean {
        return _passengerConfig.value?.isChatbotActiveRide ?: false
    }

    fun setRideType(type: RiderFragmentType) {
        pageType = type
    }

    /** Remote config'den mmVehicleCardDiscountInside flag'ini okur */
    fun isDiscountTopBanner(): Boolean {
        // Repeats the parse done in getRemoteConfig; a missing or unreadable config gives false.
        val sharedPref = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigString = sharedPref.getString("remoteConfig", null)
        val remoteConfig = if (!remoteConfigString.isNullOrBlank() && remoteConfigString != "null") {
            try {
                Gson().fromJson(remoteConfigString, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
        return remoteConfig?.mmVehicleCardDiscountInside ?: false
    }
    
    /** Remote config'den vehicleRangeInfo tip değerini okur */
    fun getVehicleInfoType(): Int {
        // Same parse again; a missing or unreadable config gives 0.
        val sharedPref = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigString = sharedPref.getString("remoteConfig", null)
        val remoteConfig = if (!remoteConfigString.isNullOrBlank() && remoteConfigString != "null") {
            try {
                Gson().fromJson(remoteConfigString, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
        return remoteConfig?.vehicleRangeInfo ?: 0
    }

    fun isScooterCardCtaVariant(): Boolean {
        // Same parse again; a missing or unreadable config gives false.
        val sharedPref = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val remoteConfigString = sharedPref.getString("remoteConfig", null)
        val remoteConfig = if (!remoteConfigString.isNullOrBlank() && remoteConfigString != "null") {
            try {
                Gson().fromJson(remoteConfigString, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
        return remoteConfig?.scooterCardCtaVariant ?: false
    }

    /** Nearest vehicle autoOpen durumunda kullanılacak tracking event'ini gönderir */
    fun trackAutoOpenVariant(
        vehicle: ListAvailablesModel,
        distanceInMeters: Int
    ) {
        // Values are strings except the range info, which is the Int from getVehicleInfoType, and
        // a missing code, price or battery level becomes an empty string. The discount flag is
        // "false" when unitPriceWithoutDiscount is null or 0f and "true" for any other value, such
        // as 12.5f. Each of the three remote-config helpers parses the stored JSON separately.
        trackEvent(
            EventTypesNew.MARTI_MAIN_PAGE_VEHICLE_VIEWED,
            mapOf(
                PropertyName.CLICKED_VEHICLE_CODE.toString() to (vehicle.code ?: ""),
                PropertyName.CLICKED_VEHICLE_TYPE.toString() to vehicle.vehicleType.id.toString(),
                PropertyName.CLICKED_VEHICLE_STARTING_PRICE.toString() to (vehicle.startingPrice?.toString() ?: ""),
                PropertyName.CLICKED_VEHICLE_PRICE_PER_MINUTES.toString() to (vehicle.unitPrice?.toString() ?: ""),
                PropertyName.IS_DISCOUNT_ENABLE_FOR_CLICKED_VEHICLE.toString() to
                    if ((vehicle.unitPriceWithoutDiscount ?: 0f) == 0f) "false" else "true",
                PropertyName.DISTANCE_FOR_CLICKED_VEHICLE.toString() to distanceInMeters.toString(),
                PropertyName.CLICKED_VEHICLE_BATTERY_LEVEL.toString() to (vehicle.batteryPercentage?.toString() ?: ""),
                PropertyName.VEHICLE_CARD_DISCOUNT_INSIDE.toString() to isDiscountTopBanner().toTF(),
                PropertyName.VEHICLE_RANGE_INFO.toString() to getVehicleInfoType(),
                PropertyName.CARD_CTA_VARIANT.toString() to isScooterCardCtaVariant().toString()
            )
        )
    }

    // The update runs in viewModelScope, so it is tied to this view model's lifetime rather than
    // to the calling screen.
    fun triggerWidgetUpdate(customerHasRideData: CustomerHasRideData) {
        viewModelScope.launch {
            try {
                triggerWidgetUpdateUseCase.execute(customerHasRideData = customerHasRideData)
            } catch (e: Exception) {
                // Widget refresh failures are ignored
            }
        }
    }

    // sendRequest receives isBackgroundReq as null. The FetchCardsSendRequest is built with false,
    // this view model twice and the unchanged forceRefresh, then invoked with the lambda's
    // receiver.
    fun fetchCards(forceRefresh: Boolean = false) {
        sendRequest(isBackgroundReq = null) { FetchCardsSendRequest(false, this@RiderMainVM, this@RiderMainVM, forceRefresh)(this) }
    }
}
