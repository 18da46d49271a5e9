/*
 * Backs a reservation screen. It exposes vehicle, payment, wallet, ride, distance and cancellation
 * data as flows for the UI to collect, and fills them from use-case calls through the base class's
 * collect helpers. Two loops run in viewModelScope: a one-second timer that passes a formatted
 * elapsed time to a callback, and a sixty-second refresh loop that calls
 * processReservationVehicle, the distance lookup and the ride check. The refresh loop reads the
 * shared var selectedVehicleCode on every pass, so the distance call runs only once that var is
 * set. Remote config flags are parsed from stored JSON on each call.
 */
package com.bridatix.reservation

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CancelReservationModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleImageModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.basepackage.domain.entitiy.request.CancelReservationRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetMaxVehicleDistanceRequest
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.request.VehicleImageRequest
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.rider.GetMaxVehicleDistanceUseCase
import com.bridatix.widget.domain.model.CustomerHasRideData
import com.bridatix.widget.domain.usecase.TriggerWidgetUpdateUseCase
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ReservationStartVM @Inject constructor(
    private val vehicleDetailsUseCase: VehicleDetailsUseCase,
    private val getDefaultPaymentDetailUseCase: RiderGetDefaultCardUseCase,
    private val customerHasRideUseCase: CheckCustomerHasRideUseCase,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,    private val trackEventsUseCase: TrackEventsUseCase,
    private val getVehicleImageUseCase: GetVehicleImageUseCase,
    private val glideProvider: GlideProvider,
    private val endReservationUseCase: EndReservationUseCase,
    private val getMaxVehicleDistanceUseCase: GetMaxVehicleDistanceUseCase,
    private val triggerWidgetUpdateUseCase: TriggerWidgetUpdateUseCase,
    internal val preferencesManager: PreferencesManager,
    private val sharedPrefManager: SharedPrefManager,
) : BaseViewModel() {

    /**
     * Public and settable from outside. It stays null until a caller assigns a price, and
     * balanceWithRawPrice pairs it with the wallet balance.
     */
    var rawPrice = MutableStateFlow<Float?>(null)

    /**
     * Has no replay and no buffer, so emit suspends until every collector takes the value, and a
     * value emitted while nothing collects is lost.
     */
    internal val _vehicleDetailStateFlow: MutableSharedFlow<ListAvailablesModel> =
        MutableSharedFlow()
    /**
     * Exposed as MutableSharedFlow rather than a read-only type, so outside code can also emit
     * into it.
     */
    val vehicleDetailStateFlow: MutableSharedFlow<ListAvailablesModel> get() = _vehicleDetailStateFlow

    /**
     * Starts as Event(null), so collectors get an empty event before any card is loaded.
     */
    internal val _getDefaultPaymentDetail: MutableStateFlow<Event<CardListModel?>> =
        MutableStateFlow(Event(null))
    val getDefaultPaymentDetail: StateFlow<Event<CardListModel?>> get() = _getDefaultPaymentDetail.asStateFlow()


    internal val _customerHasRideStateFlow: MutableStateFlow<CustomerHasRideModel?> =
        MutableStateFlow(null)
    val customerHasRideStateFlow: StateFlow<CustomerHasRideModel?> get() = _customerHasRideStateFlow.asStateFlow()

    /**
     * Stays null until RideErrorHandler, which receives this flow in handleRideError, sets it.
     */
    private val _vehicleStatusScooterNotFound = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusScooterNotFound: StateFlow<Event<Boolean>?> get() = _vehicleStatusScooterNotFound.asStateFlow()

    internal val _getWalletBalance: MutableStateFlow<Event<WalletBalanceModel?>> =
        MutableStateFlow(Event(null))
     val getWalletBalance: StateFlow<Event<WalletBalanceModel?>> get() = _getWalletBalance.asStateFlow()
 /**
  * Both sources are StateFlows with initial values, so combine emits at once, first the pair
  * (Event(null), null), and again whenever either side changes.
  */
 val balanceWithRawPrice: Flow<Pair<Event<WalletBalanceModel?>, Float?>> =        combine(_getWalletBalance, rawPrice) { balance, price -> balance to price }

    internal val _endReservationStateFlow =
        MutableStateFlow<CancelReservationModel?>(null)
    val endReservationStateFlow: StateFlow<CancelReservationModel?> get() = _endReservationStateFlow.asStateFlow()

    /**
     * Replay 1 keeps the last image for late collectors, and getVehicleImage treats a non-empty
     * replay cache as "already loaded".
     */
    internal val _vehicleImageStateFlow: MutableSharedFlow<VehicleImageModel> = MutableSharedFlow(1, 1)
    val vehicleImageStateFlow: MutableSharedFlow<VehicleImageModel> = _vehicleImageStateFlow


    private val _selectedPaymentType = MutableStateFlow<PaymentTypes?>(null)
    val selectedPaymentType: StateFlow<PaymentTypes?> get() = _selectedPaymentType.asStateFlow()

    internal val _getMaxVehicleDistanceStateFlow = MutableStateFlow<GetMaxVehicleDistanceModel?>(null)
    val getMaxVehicleDistanceStateFlow: StateFlow<GetMaxVehicleDistanceModel?> get() = _getMaxVehicleDistanceStateFlow.asStateFlow()

    var currentVehicleType: MartiVehicleTypes = MartiVehicleTypes.SCOOTER
    var selectedVehicleCode: String? = null
    var selectedVehiclePhoto: String? = null
    var selectedVehicleHasPhoto: Boolean = false
    private var timerJob: kotlinx.coroutines.Job? = null

    /**
     * Cancels any earlier timer first, so only one loop ticks at a time. The first tick fires at
     * once, then each tick follows a 1000 ms delay taken after the work, so small drift builds up.
     */
    fun startDurationTimer(startTimeMillis: Long, onTick: (String) -> Unit) {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (isActive) {
                val formatted = calculateDurationFromModel(startTimeMillis)
                onTick(formatted)
                delay(1000)
            }
        }
    }

    /**
     * Leaves the cancelled job in timerJob, and cancelling a finished job again does nothing.
     */
    fun stopDurationTimer() {
        timerJob?.cancel()
    }

    private fun calculateDurationFromModel(startTimeMillis: Long): String {
        // A start time of zero means no start is known and gives the fixed result with no clock
        // math.
        if (startTimeMillis == 0L) return "00:00"
        return try {
            // Shifts the current time from the device's UTC offset to UTC+3 before measuring the elapsed time
            val now = Date().time
            // Worked example: UTC+1 adds 2 hours (7,200,000 ms), UTC-5 adds 8 hours and UTC+5:30
            // takes 2.5 hours off.
            val newStartTime = now + 3 * 3600000 - TimeZone.getDefault().getOffset(now) - startTimeMillis
            // Worked example: 125,000 ms elapsed gives 125 % 60 = 5 seconds and 2 minutes, so
            // "02:05". Minutes never wrap into hours, so 3,700,000 ms gives "61:40".
            val seconds = (newStartTime / 1000) % 60
            val minutes = (newStartTime / (1000 * 60))
            // Uses the default locale, so digits follow the device's number formatting.
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        } catch (e: Exception) {
            e.printStackTrace()
            "00:00"
        }
    }

    private var refreshJob: kotlinx.coroutines.Job? = null
    /**
     * Cancels a running loop before starting a new one, so repeated calls never leave two loops
     * polling.
     */
    fun startRepeatingVehicleReservationCall() {
        refreshJob?.cancel()
        // This loop runs in viewModelScope, so clearing the view model stops it. Otherwise only
        // stopRepeatingVehicleReservationCall or another start call cancels it.
        refreshJob = viewModelScope.launch {
            while (isActive) {
                // Launches its own coroutine, so the loop moves on to the distance call without
                // waiting for the vehicle reload to finish.
                getReservationVehicle()
                // Read afresh each pass, so a code set after the loop starts is picked up on the
                // next cycle.
                selectedVehicleCode?.let { code ->
                    getMaxVehicleDistance(code)
                }
                delay(60L * 1000)
                // Runs after the delay, so the first ride check comes about sixty seconds after
                // the loop starts, not at once.
                customerHasRide()
            }
        }
    }

    private fun getReservationVehicle() {
        viewModelScope.launch {
            processReservationVehicle()
        }
    }

    fun stopRepeatingVehicleReservationCall() {
        refreshJob?.cancel()
    }

    internal fun getVehicleDetails(vehicleCode: String) {
        // A blank code skips the request silently, and isNotBlank already covers the empty case.
        // Errors go to handleRideError under the key "scooterDetail".
        if (vehicleCode.isNotBlank() && vehicleCode.isNotEmpty()) {
            vehicleDetailsUseCase.invoke(VehicleDetailRequest(vehicleCode)).collectFlowIsSuccessError(onError = { handleRideError(it.orEmpty(), "scooterDetail") }) {
                // A null result emits nothing. Because the shared flow has no buffer, this emit
                // suspends the collector until subscribers receive the value.
                it?.let { _vehicleDetailStateFlow.emit(toListAvailables(it)) }
            }
        }
    }

    /**
     * Copies each field one to one and translates only the numeric vehicle type into the enum.
     */
    internal fun toListAvailables(model: VehicleDetailModel): ListAvailablesModel {
        return ListAvailablesModel(
            code = model.code,
            batteryPercentage = model.batteryPercentage,
            latitude = model.latitude,
            longitude = model.longitude,
            startingPrice = model.startingPrice,
            unitPrice = model.unitPrice,
            reservationPrice = model.reservationPrice,
            vehicleType = when (model.vehicleType) {
                // Codes 4, 2 and 3 map to their types. Every other value, including unknown ones,
                // becomes SCOOTER.
                4 -> MartiVehicleTypes.MOBILET
                2 -> MartiVehicleTypes.EBIKE
                3 -> MartiVehicleTypes.MOPED
                else -> MartiVehicleTypes.SCOOTER
            },
            isIncentivized = model.isIncentivized,
            startingPriceWithoutDiscount = model.startingPriceWithoutDiscount,
            unitPriceWithoutDiscount = model.unitPriceWithoutDiscount
        )
    }

    /**
     * With no targets given, the event goes to all three default targets.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    private fun customerHasRide() {
        // The result is stored even when it is null, which replaces any earlier ride model.
        customerHasRideUseCase.invoke(Unit).collectFlow {
            _customerHasRideStateFlow.value = it
        }
    }

    fun setSelectedPaymentType(paymentType: PaymentTypes?) {
        _selectedPaymentType.value = paymentType
    }



    fun getImage(url: String, view: ImageView) {
        glideProvider.setCenterCrop().load(url, view)
    }

    fun getDefaultPaymentDetail() {
        getDefaultPaymentDetailUseCase.invoke(Unit).collectBaseFlow {
            // A new Event wraps each result, so one-shot consumers can handle a fresh load again.
            _getDefaultPaymentDetail.value = Event(it.data)
        }
    }

    fun getMaxVehicleDistance(code: String) {
        getMaxVehicleDistanceUseCase.invoke(GetMaxVehicleDistanceRequest(code)).collectFlow {
            _getMaxVehicleDistanceStateFlow.value = it
        }
    }

    fun fetchWalletBalance() {
        // If a balance is already held, it is re-wrapped in a new Event and pushed again with no
        // request. Only while the held content is null does the use case run.
        val walletBalance = _getWalletBalance.value.peekContent()
        walletBalance?.let {
            _getWalletBalance.value = Event(it)
            return
        }

        viewModelScope.launch {
            // The collect call is wrapped in viewModelScope.launch here, unlike the other use-case
            // calls in this class.
            getWalletBalanceUseCase.invoke(Unit).collectFlow {
                _getWalletBalance.value = Event(it)
            }
        }
    }

    fun isScooterCardCtaVariant(): Boolean {
        // Reads and parses the stored config on every call. A missing value, a blank value, the
        // literal "null" or JSON that fails to parse all give false.
        val prefs = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val json = prefs.getString("remoteConfig", null)
        val config = if (!json.isNullOrBlank() && json != "null") {
            try { com.google.gson.Gson().fromJson(json, RemoteConfigEntity::class.java) } catch (_: Exception) { null }
        } else null
        return config?.scooterCardCtaVariant == true
    }

    fun getVehicleInfoType(): Int {
        // Follows the same parse path as isScooterCardCtaVariant, but a missing config or field
        // gives 0.
        val prefs = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val json = prefs.getString("remoteConfig", null)
        val config = if (!json.isNullOrBlank() && json != "null") {
            try { com.google.gson.Gson().fromJson(json, RemoteConfigEntity::class.java) } catch (_: Exception) { null }
        } else null
        return config?.vehicleRangeInfo ?: 0
    }

    fun triggerWidgetData(infoData: CustomerHasRideData){
        // Fire and forget: the caller gets no result, and the update is dropped if the scope is
        // cleared first.
        viewModelScope.launch {
            triggerWidgetUpdateUseCase.execute(customerHasRideData = infoData)
        }
    }

    fun endReservation(cardId: Int, duration: Long) {
            // The click is tracked before the request, so it is logged even when the cancellation
            // fails. The duration is sent as a string.
            trackEvent(EventTypesNew.MARTI_RESERVATION_CANCEL_CLICKED, mapOf(
                PropertyName.RESERVATION_DURATION.toString() to duration.toString()
            ))

        // The response lands in a StateFlow, so collectors see only the latest result, and a null
        // result overwrites an earlier one.
        endReservationUseCase.invoke(CancelReservationRequest(cardId)).collectFlow {
            _endReservationStateFlow.value = it
        }
    }

    private fun handleRideError(
        errorMessage: String,
        errorKey: String
    ) {
        // errorKey is passed as the endpoint name, and both the scooter-not-found flow and the
        // base error state go to the handler to update.
        RideErrorHandler.handleError(
            errorMessage = errorMessage,
            endpoint = errorKey,
            scooterNotFoundFlow = _vehicleStatusScooterNotFound,
            baseErrorStateFlow = _errorState
        )
    }

    fun getVehicleImage(code: String) {
        // After any image is cached, later calls return early even for a different code. Null
        // results are never emitted, so a failed lookup can be tried again.
        if (_vehicleImageStateFlow.replayCache.isNotEmpty()) return
        getVehicleImageUseCase.invoke(VehicleImageRequest(code)).collectFlow {
            it?.let { _vehicleImageStateFlow.emit(it) }
        }
    }
}
