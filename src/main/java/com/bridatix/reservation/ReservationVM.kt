/*
 * Drives the vehicle reservation screen: it keeps the selected vehicle, location and payment
 * state, calls use cases for payment, coupon, vehicle and route data, and publishes each result on
 * a StateFlow or SharedFlow that the UI collects. A reservation normally goes through
 * checkBeforeReservation and then startReservation. Both run through collectFlow with separate
 * success, error and typed-error-data callbacks. Error messages go to handleRideError, which gives
 * RideErrorHandler every vehicle-status, identity and card error flow. Coupons are read from
 * SharedPrefManager first and fetched only on a miss. Remote config flags are parsed on each call
 * from a JSON string cached in shared preferences.
 */
package com.bridatix.reservation

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.CheckBeforeReservationModel
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetRouteSelectedVehicleModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationStartModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleImageModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.basepackage.domain.entitiy.request.CheckBeforeReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetAppliedCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetMaxVehicleDistanceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetRouteSelectedVehicleRequestModel
import com.bridatix.base.basepackage.domain.entitiy.request.StartReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.request.VehicleImageRequest
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.domain.usecase.EnableRecurringPaymentsUseCase
import com.bridatix.masterpass.domain.usecase.GetMasterpassCardsUseCase
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderAppliedCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.rider.GetMaxVehicleDistanceUseCase
import com.bridatix.widget.domain.model.CustomerHasRideData
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import com.bridatix.base.base.viewmodel.collectFlow
import com.bridatix.base.basepackage.domain.entitiy.response.ClaimableCampaignsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Many collaborators and mutable flows are internal rather than private because helper classes
 * such as ClaimableCampaignCollector, SetReservationVehicleAction and FetchCardsRequest receive
 * this instance and work on its state directly.
 */
class ReservationVM @Inject constructor(
    private val startReservationUseCase: StartReservationUseCase,
    private val checkBeforeReservationUseCase: CheckBeforeReservationUseCase,
    private val getDefaultPaymentDetailUseCase: RiderGetDefaultCardUseCase,
    private val getVehicleImageUseCase: GetVehicleImageUseCase,
    private val getRouteSelectedVehicleUseCase: GetRouteSelectedVehicleUseCase,
    private val glideProvider: GlideProvider,
    internal val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    internal val dataStore: PreferencesManager,
    val permissionManager: PermissionManager,
    internal val getMasterpassCardsUseCase: GetMasterpassCardsUseCase,
    internal val enableRecurringPaymentsUseCase: EnableRecurringPaymentsUseCase,
    private val getAppliedCouponUseCase: GetRiderAppliedCouponUseCase,
    private val getMaxVehicleDistanceUseCase: GetMaxVehicleDistanceUseCase,
    internal val sharedPrefManager: SharedPrefManager,
    private val claimableCampaignUseCase: ClaimableCampaignUseCase,
    internal val getRiderCampaignDetailUseCase: GetRiderCampaignDetailUseCase,
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase
) : BaseViewModel() {

    /**
     * Overwritten by every checkBeforeReservation response that carries a model, including failed
     * responses whose error data is a CheckBeforeReservationModel.
     */
    var currentDebtAmount: String? = null
    /**
     * checkBeforeReservation reads this at call time, so it must be set before that call; if it is
     * not set, the request is sent with a null code.
     */
    var selectedVehicleCode: String? = null
    /**
     * startReservation reads only its vehicle for analytics; when this is null, every
     * vehicle-derived event property falls back to its default.
     */
    var currentVehicleClusterItem: VehicleClusterItem? = null
    var selectedVehiclePhoto: String? = null
    var selectedVehicleHasPhoto: Boolean = false
    var lastLocation: LatLng? = null
    /**
     * This is separate from the selectedPaymentType flow. getReservationCardId reads only the
     * flow, so changing this field alone does not change the card id that is sent.
     */
    var selectedCardType: PaymentTypes = PaymentTypes.WALLET
    var lastBatteryLvl: Int = -1
    var currentVehicleType: MartiVehicleTypes = MartiVehicleTypes.SCOOTER


    /**
     * The config is read from the data store once, on first access, and the same object is reused
     * after that, so later changes to the stored config are not seen by this view model.
     */
    private val passengerConfigDelegate = lazy {
        dataStore.getPassengerConfig()
    }

    private fun getPassengerConfig(): PassengerConfigModel? {
        return passengerConfigDelegate.value
    }

    /**
     * Returns false both when no passenger config is stored and when the flag itself is null.
     */
    fun isChatBotActiveForMM(): Boolean {
        return getPassengerConfig()?.isChatbotActiveMM ?: false

    }

    fun isRideAcademyActive(): Boolean {
        return getPassengerConfig()?.isRideAcademyActive ?: false
    }


    /**
     * With no replay, a battery value emitted while nothing collects is lost. combinedFlow emits
     * only after batteryLevel has emitted at least once, and its location may still be null
     * because currentLocation starts as null.
     */
    val batteryLevel = MutableSharedFlow<Float>(replay = 0)
    val currentLocation = MutableStateFlow<LatLng?>(null)

    /**
     * Combines battery level and current location into a single flow
     */
    val combinedFlow = combine(batteryLevel, currentLocation) { batteryPercent, location ->
        Pair(batteryPercent, location)
    }
    var reserveButtonClickableFlag = AtomicBoolean(true)


    /**
     * Starts as Event(null), so until a default card has loaded, getReservationCardId returns
     * CARD_ID_EMPTY for credit-card payment.
     */
    internal val _getDefaultPaymentDetail = MutableStateFlow<Event<CardListModel?>>(Event(null))
    val getDefaultPaymentDetail: StateFlow<Event<CardListModel?>> = _getDefaultPaymentDetail.asStateFlow()

    /**
     * Each emission replaces the stored event with the emitted result's data, which may be null.
     */
    fun getDefaultPaymentDetail() {
        getDefaultPaymentDetailUseCase.invoke(Unit).collectBaseFlow {
            _getDefaultPaymentDetail.value = Event(it.data)
        }
    }


    /**
     * replay = 1 hands the latest image to subscribers that arrive late, and the one-slot buffer
     * lets emit return without waiting for a slow collector.
     */
    internal val _vehicleImageStateFlow =
        MutableSharedFlow<VehicleImageModel>(replay = 1, extraBufferCapacity = 1)
    val vehicleImageStateFlow = _vehicleImageStateFlow

    /**
     * This flow has no replay and no buffer. A model emitted while no one collects is dropped, and
     * while collectors exist, emit suspends until they take the value.
     */
    internal val _checkBeforeReservationStateFlow =
        MutableSharedFlow<CheckBeforeReservationModel>(replay = 0)
    val checkBeforeReservationStateFlow = _checkBeforeReservationStateFlow

    /**
     * The one-slot buffer lets the publish callback in startReservation return without waiting on
     * a slow collector, so it can go on to clear the loading flag.
     */
    internal val _startReservationStateFlow =
        MutableSharedFlow<ReservationStartModel?>(replay = 0, extraBufferCapacity = 1)
    val startReservationStateFlow = _startReservationStateFlow

    internal val _routeSelectedVehicleStateFlow =
        MutableSharedFlow<GetRouteSelectedVehicleModel?>(replay = 0, extraBufferCapacity = 1)
    val routeSelectedVehicleStateFlow = _routeSelectedVehicleStateFlow


    // ERROR HANDLING
    private val _vehicleStatusScooterNotFound = MutableStateFlow<Event<Boolean>?>(null)
    /**
     * Like the other status flows below, this is written only through handleRideError, which
     * passes the mutable flow to RideErrorHandler. It stays null until the first matching error.
     */
    val vehicleStatusScooterNotFound = _vehicleStatusScooterNotFound.asStateFlow()

    private val _vehicleStatusLowBattery = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusLowBattery = _vehicleStatusLowBattery.asStateFlow()


    private val _vehicleStatusScooterUnavailable = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusScooterUnavailable = _vehicleStatusScooterUnavailable.asStateFlow()


    private val _vehicleStatusBadLocation = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusBadLocation = _vehicleStatusBadLocation.asStateFlow()


    private val _vehicleStatusNotTheMarti = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusNotTheMarti = _vehicleStatusNotTheMarti.asStateFlow()

    // ===== END ERROR HANDLING

    //Wallet Balance
    internal val _getWalletBalance = MutableStateFlow<Event<WalletBalanceModel?>>(Event(null))
    val getWalletBalance: StateFlow<Event<WalletBalanceModel?>> = _getWalletBalance.asStateFlow()

    /**
     * This and the licence, card-failed and no-card flows below are also set only through
     * handleRideError.
     */
    private val _idNotVerifiedFlow = MutableStateFlow<Event<Boolean>?>(null)
    val idNotVerifiedFlow = _idNotVerifiedFlow.asStateFlow()

    private val _licenceNoUploadFlow = MutableStateFlow<Event<Boolean>?>(null)
    val licenceNoUploadFlow = _licenceNoUploadFlow.asStateFlow()

    private val _noCcFoundError = MutableStateFlow<Event<Boolean>?>(null)
    val noCcFoundError = _noCcFoundError.asStateFlow()

    private val _ccFailed = MutableStateFlow<Event<Boolean>?>(null)
    val ccFailed = _ccFailed.asStateFlow()

    /**
     * Set to true at the start of startReservation and set back to false by its publish callback
     * or its onError callback.
     */
    internal val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()


    //Masterpass
    internal val _masterpassResult = MutableStateFlow<Event<MasterpassResult>?>(null)
    val masterpassResult = _masterpassResult.asStateFlow()

    /**
     * Parses the cached remote config JSON on every call. A missing or blank string, the literal
     * text "null", or any parse exception gives false, and so does a config whose flag is not
     * exactly true.
     */
    fun isScooterCardCtaVariant(): Boolean {
        return sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            .getString("remoteConfig", null)
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?.let { json ->
                try {
                    Gson().fromJson(json, RemoteConfigEntity::class.java)
                } catch (_: Exception) {
                    null
                }
            }
            ?.scooterCardCtaVariant == true
    }

    /**
     * Written by getCardCoupon and getWalletCoupon from the shared-preference cache, or by the
     * fetch that runs on a cache miss. Wallet and card coupons share this one flow, so the latest
     * write wins.
     */
    internal val _appliedCoupon = MutableStateFlow<AppliedCouponModel?>(null)
    val appliedCoupon: StateFlow<AppliedCouponModel?> = _appliedCoupon.asStateFlow()

    internal val _getMaxVehicleDistanceStateFlow =
        MutableStateFlow<GetMaxVehicleDistanceModel?>(null)
    val getMaxVehicleDistanceStateFlow: StateFlow<GetMaxVehicleDistanceModel?> =
        _getMaxVehicleDistanceStateFlow.asStateFlow()

    /**
     * Starts as Event(null), and getReservationCardId treats null as wallet payment.
     */
    private val _selectedPaymentType = MutableStateFlow<Event<PaymentTypes?>>(Event(null))
    val selectedPaymentType: StateFlow<Event<PaymentTypes?>> = _selectedPaymentType.asStateFlow()

    internal val _claimableCampaignFlow =
        MutableStateFlow<List<ClaimableCampaigns>?>(value = null)
    val claimableCampaignFlow: StateFlow<List<ClaimableCampaigns>?> = _claimableCampaignFlow.asStateFlow()

    /**
     * Each emitted result is handed to a new ClaimableCampaignCollector, built with this view
     * model as two of its arguments and with viewModelScope.
     */
    fun claimableCampaign() {
        claimableCampaignUseCase.invoke(Unit).collectBaseFlow {
            ClaimableCampaignCollector<ClaimableCampaignsResponse>(this, null, viewModelScope, this).emit(it)
        }
    }


    /**
     * Reads the vehicle range info type from the cached Remote Config
     * @return the configured vehicle range info, 0 if the config is unavailable
     */
    fun getVehicleInfoType(): Int {
        // Uses the same lookup and parsing as isScooterCardCtaVariant, so the same invalid inputs
        // make remoteConfigEntity null.
        val remoteConfigEntity = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            .getString("remoteConfig", null)
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?.let { json ->
                try {
                    Gson().fromJson(json, RemoteConfigEntity::class.java)
                } catch (e: Exception) {
                    null
                }
            }
        // A config that parses but has a null vehicleRangeInfo also yields 0.
        return remoteConfigEntity?.vehicleRangeInfo ?: 0
    }

    /**
     * Triggers the widget update by executing the UseCase
     * Exceptions thrown by the UseCase are ignored
     */
    fun triggerWidgetUpdate(customerHasRideData: CustomerHasRideData) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            try {
                triggerWidgetUpdateUseCase.execute(
                    customerHasRideData = customerHasRideData
                )
            } catch (e: Exception) {

            }
        }
    }

    fun fetchWalletBalance() {
        // Main.immediate starts collecting without a dispatch when the call is already on the main
        // thread, so collection begins before this function returns.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(this@ReservationVM, getWalletBalanceUseCase.invoke(Unit)) {
                _getWalletBalance.value = Event(it)
            }
        }
    }

    fun getImage(url: String, view: ImageView) {
        // Center-crop is configured on the provider before the load, so the image is cropped to
        // fill the view.
        glideProvider.setCenterCrop().load(url, view)
    }


    fun getVehicleImage(code: String) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(this@ReservationVM, getVehicleImageUseCase.invoke(VehicleImageRequest(code = code))) {
                // Null results are skipped, so the replayed last image stays in place instead of
                // being cleared.
                it?.let { image -> _vehicleImageStateFlow.emit(image) }
            }
        }
    }

    /**
     * The model is emitted before currentDebtAmount is set, so that field still holds the previous
     * value while the emission is delivered.
     */
    fun checkBeforeReservation(batteryPercent: Int, location: LatLng) {
        // The vehicle code is read from selectedVehicleCode at call time and may be null if no
        // vehicle was selected.
        // A failed response still publishes its data before the error is handled.
        val publish: suspend (CheckBeforeReservationModel) -> Unit = {
            _checkBeforeReservationStateFlow.emit(it)
            currentDebtAmount = it.debtAmount
        }
        // Example: batteryPercent 57 at (41.0, 29.0) sends latitude 41.0, longitude 29.0,
        // phoneBatteryPercentage 57 and the current selectedVehicleCode.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                this@ReservationVM,
                checkBeforeReservationUseCase.invoke(
                    CheckBeforeReservationRequest(
                        latitude = location.latitude,
                        longitude = location.longitude,
                        phoneBatteryPercentage = batteryPercent,
                        code = selectedVehicleCode
                    )
                ),
                onError = { handleRideError(it.orEmpty(), "checkBeforeReservation") },
                onErrorDataTyped = { (it as? CheckBeforeReservationModel)?.let { model -> publish(model) } },
                onSuccess = publish
            )
        }
    }

    /**
     * Sets the loading flag first, then sends the reserve-click analytics event, and only then
     * calls the use case.
     */
    fun startReservation(request: StartReservationRequest) {

        _isLoading.value = true

        // Any missing vehicle field is sent in the event as the string "null".
        val vehicle = currentVehicleClusterItem?.vehicle
        trackEvent(
            eventName = EventTypesNew.MARTI_RESERVATION_CARD_RESERVE_CLICKED,
            eventProperties = mapOf(
                PropertyName.VEHICLE_CODE.toString() to (request.code ?: "null"),
                PropertyName.VEHICLE_TYPE.toString() to when (currentVehicleType) {
                    MartiVehicleTypes.SCOOTER -> "scooter"
                    MartiVehicleTypes.MOPED -> "moped"
                    MartiVehicleTypes.MOBILET -> "mobilet"
                    MartiVehicleTypes.EBIKE -> "ebike"
                    else -> "unknown"
                },
                PropertyName.BATTERY_LEVEL.toString() to (vehicle?.batteryPercentage?.toString()
                    ?: "null"),
                PropertyName.STARTING_PRICE.toString() to (vehicle?.startingPrice?.toString()
                    ?: "null"),
                PropertyName.RESERVATION_PRICE_PER_MIN.toString() to (vehicle?.unitPrice?.toString()
                    ?: "null"),
                PropertyName.IS_DISCOUNT_ENABLE.toString() to (vehicle?.isIncentivized?.toString()
                    ?: false.toTF()),
                PropertyName.PRICE_PER_MINUTES.toString() to (vehicle?.unitPrice?.toString()
                    ?: "null"),
                PropertyName.DISTANCE.toString() to (vehicle?.distance?.toString() ?: "null")
            )
        )

        // The loading flag stays true until this callback or onError runs.
        val publish: suspend (ReservationStartModel) -> Unit = {
            _startReservationStateFlow.emit(it)
            _isLoading.value = false
        }
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                this@ReservationVM,
                startReservationUseCase.invoke(request),
                onError = {
                    handleRideError(it.orEmpty(), "reservationStart")
                    _isLoading.value = false
                },
                onErrorDataTyped = { (it as? ReservationStartModel)?.let { model -> publish(model) } },
                onSuccess = publish
            )
        }
    }

    /**
     * By default the event goes to three targets; eventProperties may be null when an event has no
     * properties.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE
        )
    ) {
        // Only forwards the call; any delivery to the targets happens in TrackEventsUseCase.
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    fun getRouteToSelectedVehicle(
        userLat: Double,
        userLon: Double,
        vehicleLat: Double,
        vehicleLon: Double
    ) {
        // The request arguments are positional, so their order must match the parameter order of
        // GetRouteSelectedVehicleRequestModel.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                this@ReservationVM,
                getRouteSelectedVehicleUseCase.invoke(
                    GetRouteSelectedVehicleRequestModel(
                        userLat, userLon, vehicleLon, vehicleLat
                    )
                ),
                onError = {}
            ) {
                _routeSelectedVehicleStateFlow.emit(it)
            }
        }
    }

    /**
     * A new Event is created on each call, so the same payment type set twice is still a new
     * value.
     */
    fun setSelectedPaymentType(paymentType: PaymentTypes?) {
        _selectedPaymentType.value = Event(paymentType)
    }

    /**
     * Retrieves the reservation card ID based on payment type.
     *
     * @return The default card ID if credit card is selected ([CARD_ID_EMPTY] if there is none),
     *         otherwise [WALLET_ID].
     */
    fun getReservationCardId(): Int {
        // Example: CREDIT_CARD with a loaded default card whose id is 42 returns 42; CREDIT_CARD
        // before any card loads returns -1; WALLET or null returns -2.
        return if (selectedPaymentType.value.peekContent() == PaymentTypes.CREDIT_CARD) {
            getDefaultPaymentDetail.value.peekContent()?.id ?: CARD_ID_EMPTY
        } else WALLET_ID

    }

    /**
     * RideErrorHandler receives the message, the endpoint label, every vehicle-status, identity
     * and card error flow, and the base _errorState.
     */
    private fun handleRideError(errorMessage: String, endpoint: String) {
        RideErrorHandler.handleError(
            errorMessage = errorMessage,
            endpoint = endpoint,
            scooterNotFoundFlow = _vehicleStatusScooterNotFound,
            lowBatteryFlow = _vehicleStatusLowBattery,
            scooterUnavailableFlow = _vehicleStatusScooterUnavailable,
            badLocationFlow = _vehicleStatusBadLocation,
            notTheMartiYouAreLookingFor = _vehicleStatusNotTheMarti,
            baseErrorStateFlow = _errorState,
            idNotVerifiedFlow = _idNotVerifiedFlow,
            licenceNoUploadFlow = _licenceNoUploadFlow,
            ccFailedErrorFlow = _ccFailed,
            noCcFoundFlow = _noCcFoundError
        )
    }

    fun setReservationVehicle(vehicle: ListAvailablesModel) {
        // The action receives this view model and the launched coroutine's scope.
        viewModelScope.launch { SetReservationVehicleAction(this@ReservationVM, vehicle).invoke(this) }
    }

    suspend fun isTcknValid(): Boolean {
        // A null stored value is treated as not valid.
        return dataStore.getIsTCKNValid() ?: false
    }

    fun fetchCards(forceRefresh: Boolean = false) {
        // forceRefresh is passed through to FetchCardsRequest, and the first argument is always
        // false here.
        viewModelScope.launch { FetchCardsRequest(false, this@ReservationVM, this@ReservationVM, forceRefresh).invoke(this) }
    }

    /**
     * Uses WALLET_ID as the card id. A successful result is saved to shared preferences, so later
     * getWalletCoupon calls use the cache instead of calling this.
     */
    private fun fetchWalletAppliedCoupon() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                this@ReservationVM,
                getAppliedCouponUseCase.invoke(GetAppliedCouponRequest(cardId = WALLET_ID)),
                onError = { _errorState.value = it }
            ) {
                _appliedCoupon.value = it
                sharedPrefManager.saveWalletCouponToSharedPrefs(it)
            }
        }
    }

    /**
     * Each result replaces the previous value, and a null result clears it.
     */
    fun getMaxVehicleDistance(code: String) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(this@ReservationVM, getMaxVehicleDistanceUseCase.invoke(GetMaxVehicleDistanceRequest(code = code))) {
                _getMaxVehicleDistanceStateFlow.value = it
            }
        }
    }

    /**
     * The result is saved as the card coupon, which getCardCoupon then reads from the cache on
     * later calls.
     */
    private fun fetchCardAppliedCoupon(cardId: Int) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                this@ReservationVM,
                getAppliedCouponUseCase.invoke(GetAppliedCouponRequest(cardId = cardId)),
                onError = { _errorState.value = it }
            ) {
                _appliedCoupon.value = it
                sharedPrefManager.saveCardCouponToSharedPrefs(it)
            }
        }
    }

    /**
     * Cache first: when a card coupon is stored, it is used whatever cardId is passed, and no
     * request is made.
     */
    fun getCardCoupon(cardId: Int) {
        val cardCoupon = sharedPrefManager.getCardCoupon()
        if (cardCoupon != null) {
            _appliedCoupon.value = cardCoupon
        } else {
            fetchCardAppliedCoupon(cardId)
        }
    }

    /**
     * Cache first: only a missing wallet coupon triggers a network fetch.
     */
    fun getWalletCoupon() {
        val walletCoupon = sharedPrefManager.getWalletCoupon()
        if (walletCoupon != null) {
            _appliedCoupon.value = walletCoupon
        } else {
            fetchWalletAppliedCoupon()
        }
    }

    internal fun enableRecurringPayments(cardList: List<CardListModel>) {
        // join waits for the job returned by the use case, so the request passed to sendRequest
        // finishes only when enabling recurring payments is complete.
        sendRequest {
            enableRecurringPaymentsUseCase(viewModelScope, cardList).join()
        }
    }


    companion object {
        /**
         * CARD_ID_EMPTY is returned for credit-card payment when no default card has loaded;
         * WALLET_ID marks wallet payment and is also the card id for the wallet coupon request.
         */
        private const val CARD_ID_EMPTY: Int = -1
        private const val WALLET_ID: Int = -2
    }
}
