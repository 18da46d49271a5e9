/*
 * Holds the state of an ongoing ride for its screen, publishing use-case results into state and
 * shared flows that the UI collects. A repeating job on viewModelScope fetches ride status every
 * minute, along with the selected vehicle's maximum distance. A second job reports elapsed ride
 * time each second through a callback. Ride status and the default payment method meet in
 * combinedUiStateFlow, while a cached wallet balance can replace the default card with a synthetic
 * wallet entry, whose id then keys the applied-coupon lookup. Remote-config flags are parsed from
 * stored JSON on each call, and the active ride vehicle is persisted through PreferencesManager.
 */
package com.bridatix.rider.startride

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.AppliedCouponModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.ClaimableCampaigns
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetWalletRefundPermissionModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.RideStatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import com.bridatix.base.basepackage.domain.entitiy.request.GetAppliedCouponRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetMaxVehicleDistanceRequest
import com.bridatix.model.request.scooterrequest.IotUnlockRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideStatusRequest
import com.bridatix.model.request.mopedrequest.TopCaseUnlockRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateWalletRefundPermissionRequest
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.menu.campaign.domain.usecase.ClaimableCampaignUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderAppliedCouponUseCase
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase
import com.bridatix.menu.payment.domain.usecase.GetWalletRefundPermissionUseCase
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase
import com.bridatix.menu.payment.domain.usecase.UpdateWalletRefundPermissionUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.reservation.VehicleDetailsUseCase
import com.bridatix.rider.GetMaxVehicleDistanceUseCase
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlin.Pair

class RideStartedVM @Inject constructor(
    private val rideStatusUseCase: RideStatusUseCase,
    private val getDefaultPaymentDetailUseCase: RiderGetDefaultCardUseCase,
    private val topCaseOpenUseCase: TopCaseOpenUseCase,
    private val iotUnlockUseCase: IotUnlockUseCase,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val getRiderAppliedCouponUseCase: GetRiderAppliedCouponUseCase,
    private val claimableCampaignUseCase: ClaimableCampaignUseCase,
    private val vehicleDetailsUseCase: VehicleDetailsUseCase,
    private val getMaxVehicleDistanceUseCase: GetMaxVehicleDistanceUseCase,
    internal val preferencesManager: PreferencesManager,
    private val sharedPrefManager: SharedPrefManager,
    private val updateWalletRefundPermissionUseCase: UpdateWalletRefundPermissionUseCase,
    private val getWalletRefundPermissionUseCase: GetWalletRefundPermissionUseCase,
    ) : BaseViewModel() {


    val warningFirstView = AtomicBoolean(false)
    /**
     * Set to true when a ride status request fails with INVALID_RIDE; nothing in this class sets
     * it back to false.
     */
    val invalidRideStateFlow = MutableStateFlow<Boolean>(false)
    val currentLocation = MutableStateFlow<Event<LatLng?>>(Event(null))
    /**
     * Has no replay, so a ride status emitted before any collector subscribes is not delivered
     * later; rideStatus keeps the last value for direct reads.
     */
    val _rideStatusStateFlow = MutableSharedFlow<RideStatusModel>()
    val _getDefaultPaymentDetail = MutableStateFlow<CardListModel?>(null)
    internal val _appliedCoupon = MutableStateFlow<AppliedCouponModel?>(null)
    val appliedCoupon: StateFlow<AppliedCouponModel?> = _appliedCoupon

    internal val _claimableCampaignFlow = MutableStateFlow<List<ClaimableCampaigns>?>(null)
    val claimableCampaignFlow: StateFlow<List<ClaimableCampaigns>?> =
        _claimableCampaignFlow.asStateFlow()

    var rideStatus: RideStatusModel? = null
    var selectedScooter = MutableStateFlow<ListAvailablesModel?>(null)
    internal val _vehicleDetailStateFlow = MutableStateFlow<VehicleDetailModel?>(null)
    val vehicleDetailStateFlow: StateFlow<VehicleDetailModel?> = _vehicleDetailStateFlow.asStateFlow()

    /**
     * Emits only once both sources have a value. Because the payment flow starts at null, the
     * first pair arrives with the first ride status and a null card, and a new pair follows each
     * later status or card change.
     */
    val combinedUiStateFlow: Flow<Pair<RideStatusModel, CardListModel?>> =
        _rideStatusStateFlow
            .combine(_getDefaultPaymentDetail, ::Pair)


    private var rideStatusPollingJob: Job? = null
    private var timerJob: Job? = null

    // region max vehicle distance
    internal val _getMaxVehicleDistanceStateFlow = MutableStateFlow<GetMaxVehicleDistanceModel?>(null)
    val getMaxVehicleDistanceStateFlow =  _getMaxVehicleDistanceStateFlow.asStateFlow()
    //endregion

    // region Payment Type
    private val _selectedPaymentType = MutableStateFlow<Event<PaymentTypes?>>(Event(null))
    val selectedPaymentType = _selectedPaymentType.asStateFlow()
    //endregion

    // region wallet refund permission
    internal val _updateWalletRefundPermission = MutableStateFlow<Event<Boolean>?>(null)
    val updateWalletRefundPermission = _updateWalletRefundPermission.asStateFlow()
    internal val _getWalletRefundPermission = MutableStateFlow<com.bridatix.base.utils.Event<GetWalletRefundPermissionModel>?>(null)
    val getWalletRefundPermission: StateFlow<Event<GetWalletRefundPermissionModel>?> = _getWalletRefundPermission
    //endregion


    var lastAppliedRequest: Int = 0
    var lastCardId: Int = 0
    var walletBalance: Double? = null

    fun getVehicleDetails(code: String) {
        vehicleDetailsUseCase(VehicleDetailRequest(code)).collectFlow {
                _vehicleDetailStateFlow.value = it
            }
    }

    fun claimableCampaign() {
        claimableCampaignUseCase(Unit).collectBaseFlow {
                _claimableCampaignFlow.value = it.data
            }
    }

    /**
     * Cancels any earlier loop first, so only one polling job runs. Each pass requests ride
     * status, then the max vehicle distance when a scooter with a code is selected, and then waits
     * 60000 ms. The loop ends on stopRideStatusPolling or when viewModelScope is cancelled.
     */
    fun startRideStatusPolling(request: RideStatusRequest) {
        stopRideStatusPolling()
        rideStatusPollingJob = viewModelScope.launch {
            while (isActive) {
                getRideStatus(request)
                selectedScooter.value?.code?.let {
                    getMaxVehicleDistance(it)
                }
                delay(60000L)
            }
        }
    }


    fun stopRideStatusPolling() {
        rideStatusPollingJob?.cancel()
        rideStatusPollingJob = null
    }


    private fun getRideStatus(rideStatusRequest: RideStatusRequest) {
        rideStatusUseCase(rideStatusRequest).collectFlow(onError = { error ->
                if(error == "INVALID_RIDE") {
                    invalidRideStateFlow.value = true
                } else {
                    _errorState.value = error
                }
            }) {
                // Null results are dropped. emit is a suspend call, so it runs in its own
                // coroutine launched from this callback.
                it?.let {
                    rideStatus = it
                    viewModelScope.launch { _rideStatusStateFlow.emit(it) }
                }
            }

    }

    fun getDefaultPaymentDetail() {
        getDefaultPaymentDetailUseCase(Unit).collectBaseFlow {
                _getDefaultPaymentDetail.value = it.data
            }
    }

    /**
     * On the first call walletBalance is null, so the balance is fetched. When a non-null balance
     * arrives, it is cached and this method calls itself, which takes the cached branch. A null
     * balance publishes nothing. While a balance is cached, later calls reuse it instead of
     * fetching again.
     */
    fun fetchWalletBalance() {
        // Replaces the default card with a wallet entry that has id -2, the CASH type and the
        // balance as text; for example, 12.5 becomes "12.5".
        walletBalance?.let { wb ->
            _getDefaultPaymentDetail.value = CardListModel(
                id = -2,
                nameOnCard = PoKeys.get(PoKeyProperties.paymentOptionsWallet),
                type = PaymentMethodTypes.CASH,
                balance = wb.toString()
            )
            return
        }

        getWalletBalanceUseCase(Unit).collectFlow { wallet ->
                wallet?.walletBalance?.let {
                    walletBalance = it
                    fetchWalletBalance()
                }
            }
    }

    fun iotUnlock(code: String) {
        iotUnlockUseCase(
            IotUnlockRequest(
                code = code
            )
        ).collectFlow { }
    }

    fun topCaseUnlock(code: String) {
        topCaseOpenUseCase(
            TopCaseUnlockRequest(
                code = code
            )
        ).collectFlow { }
    }

    /**
     * Cancels any running timer before starting a new one, then calls onTick with the formatted
     * elapsed time about once a second until cancelled.
     */
    fun startDurationTimer(
        startTime: Long,
        onTick: (String) -> Unit
    ) {
        timerJob?.cancel()

        timerJob = viewModelScope.launch {
            while (isActive) {
                val duration = startTime.calculateDuration()
                onTick(duration)
                delay(1000)
            }
        }
    }

    fun stopDurationTimer() {
        timerJob?.cancel()
    }

    /**
     * Returns "-" for a null start time or when formatting throws IllegalArgumentException.
     * Otherwise the result is minutes and seconds, and the minutes are not wrapped at 60.
     */
    fun Long?.calculateDuration(): String {
        return this?.let {
            try {
                val now = Date()
                // Shift local time to UTC+TIME_ZONE before measuring the elapsed time
                val offsetInMillis = TimeZone.getDefault().getOffset(now.time)
                // Example: a device at UTC+1 gives an offset of 3600000, so now moves forward by
                // 10800000 - 3600000 = 7200000 ms; on a UTC+3 device the shift is zero. A start
                // time later than this shifted now gives a negative diff.
                val diff = (now.time + TIME_ZONE * HOUR_MIN * MINUTE_SECOND * MILLI_SECONDS - offsetInMillis) - it

                val secondsLeft = (diff / MILLI_SECONDS) % MINUTE_SECOND
                // Example: a diff of 3725000 ms gives 3725 s, so the seconds are 3725 % 60 = 5 and
                // the minutes are 3725000 / 60000 = 62, shown as "62:05".
                val minutesLeft = diff / (MINUTE_SECOND * MILLI_SECONDS)

                String.format(Locale.getDefault(), "%02d:%02d", minutesLeft, secondsLeft)
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: "-"
    }

    /**
     * Looks up the coupon for the current payment detail's id, which is -2 once fetchWalletBalance
     * has published the wallet entry. With no payment detail it does nothing. Errors go to an
     * empty handler, so the coupon value stays as it was.
     */
    fun getAppliedCoupon_2() {
        _getDefaultPaymentDetail.value?.id?.let { cardId ->
            getRiderAppliedCouponUseCase(GetAppliedCouponRequest(cardId)).collectFlow(onError = {
                }) {
                    _appliedCoupon.value = it
                }
        }
    }

    fun getMaxVehicleDistance(code: String) {
        getMaxVehicleDistanceUseCase(GetMaxVehicleDistanceRequest(code)).collectFlow {
                _getMaxVehicleDistanceStateFlow.value = it
            }
    }


    /**
     * Parses the stored remote-config JSON on every call. A missing or blank value, the literal
     * text "null" or a parse exception each yield false.
     */
    fun isScooterCardCtaVariant(): Boolean {
        val config = sharedPrefManager.context.getSharedPreferences(
            "remoteConfigPref",
            Context.MODE_PRIVATE
        )
        val json = config.getString("remoteConfig", null)
        val entity = if (!json.isNullOrBlank() && json != "null") {
            try {
                Gson().fromJson(json, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        } else null
        return entity?.scooterCardCtaVariant == true
    }


    /**
     * Uses the same lookup as isScooterCardCtaVariant and falls back to 0 when the config or its
     * vehicleRangeInfo is absent or unreadable.
     */
    fun getVehicleInfoType(): Int {
        val config = sharedPrefManager.context.getSharedPreferences(
            "remoteConfigPref",
            Context.MODE_PRIVATE
        )
        val json = config.getString("remoteConfig", null)
        val entity = if (!json.isNullOrBlank() && json != "null") {
            try {
                Gson().fromJson(json, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        } else null

        return entity?.vehicleRangeInfo ?: 0

    }

   /**
    * Saves in a coroutine and returns at once, so a getActiveRideVehicle call made right after may
    * not see this value yet.
    */
   fun saveActiveRideVehicle(data: ListAvailablesModel) {
        viewModelScope.launch {
            preferencesManager.saveActiveRideVehicle(data)
        }
    }

    suspend fun getActiveRideVehicle(): ListAvailablesModel? {
        return preferencesManager.getActiveRideVehicle()
    }

    fun setSelectedPaymentType(paymentType: PaymentTypes?) {
        _selectedPaymentType.value = Event(paymentType)
    }

    fun updateWalletRefundPermission(updateWalletRefundPermissionRequest: UpdateWalletRefundPermissionRequest) {
        viewModelScope.launch {
            // Each success callback publishes a new Event(true); the response content is not
            // inspected.
            updateWalletRefundPermissionUseCase(updateWalletRefundPermissionRequest).collectFlow {
                    _updateWalletRefundPermission.value = Event(true)
                }
        }
    }

    fun getWalletRefundPermission() {
        viewModelScope.launch {
            getWalletRefundPermissionUseCase(Unit).collectFlow {
                    // Only non-null results reach the flow.
                    it?.let { _getWalletRefundPermission.value = Event(it) }
                }
        }

    }

    /**
     * These constants feed calculateDuration. TIME_ZONE is the hour offset from UTC that elapsed
     * time is measured against.
     */
    companion object {
        const val MILLI_SECONDS = 1000
        const val MINUTE_SECOND = 60
        const val HOUR_MIN = 60
        const val TIME_ZONE = 3
    }

}
