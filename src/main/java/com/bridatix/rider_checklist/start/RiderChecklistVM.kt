/*
 * Backs the screen shown before a ride starts. It builds the checklist, info and confirm texts for
 * the current vehicle type from PoKeys lookups and exposes them, along with each request result
 * and error, as read-only StateFlows over private or internal mutable ones. The usual path is that
 * setVehicleModel fills the texts through setStateVehicleType. The checklist, rental agreement,
 * start ride and sign agreement calls each invoke a use case and collect its flow on the main
 * dispatcher into a backing flow. startRide failures are routed through RideErrorHandler into
 * separate Event flows, and ride flags and agreements go through PreferencesManager.
 */
package com.bridatix.rider_checklist.start

import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.base.viewmodel.collectFlow
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsResult
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.StartRideModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.getMartiVehicleType
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RentalAgreementGenerateRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RideStartCheckListRequest
import com.bridatix.base.basepackage.domain.entitiy.request.StartRideRequest
import com.bridatix.base.basepackage.domain.entitiy.response.RentalAgreementModel
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.ResourceProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.login.util.AgreementType
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.reservation.RideErrorHandler
import com.bridatix.rider_checklist.start.domain.usecase.GenerateRentalAgreementUseCase
import com.bridatix.rider_checklist.start.domain.usecase.SendRideStartCheckListUseCase
import com.bridatix.rider_checklist.start.domain.usecase.StartRideUseCase
import com.bridatix.rider_checklist.start.model.ChecklistItem
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * Injected ViewModel; every network action starts a coroutine in viewModelScope, so results stop
 * arriving once the ViewModel is cleared.
 */
class RiderChecklistVM @Inject constructor(internal val resourceProvider: ResourceProvider,
                                           private val generateRentalAgreementUseCase: GenerateRentalAgreementUseCase,
                                           private val sendRideStartCheckListUseCase: SendRideStartCheckListUseCase,
                                           private val startRideUseCase: StartRideUseCase,
                                           internal val preferencesManager: PreferencesManager,
                                           private val signAgreementUseCase: SignAgreementUseCase,
                                           private val trackEventsUseCase: TrackEventsUseCase) :
    BaseViewModel(){
    val triggerStartRideFlag = AtomicBoolean(false)
    /**
     * With replay 0, a reading emitted while nothing collects is lost; the one-slot extra buffer
     * lets tryEmit succeed without suspending while a collector is slow.
     */
    val batteryLevel = MutableSharedFlow<Float>(replay = 0, extraBufferCapacity = 1)
    val currentLocation = MutableStateFlow<LatLng?>(null)

    /**
     * combine waits until both sources have a value. currentLocation starts at null, so the first
     * pair appears on the first battery reading and may carry a null location, for example (0.8f,
     * null).
     */
    val combinedFlow: Flow<Pair<Float, LatLng?>> = batteryLevel.combine(currentLocation) { battery, location ->
        Pair(battery, location)
    }

    private val _vehicleType = MutableStateFlow<MartiVehicleTypes?>(null)
    val vehicleTypeStateFlow: StateFlow<MartiVehicleTypes?> = _vehicleType.asStateFlow()

    private val _vehicleModel = MutableStateFlow<VehicleDetailModel?>(null)

    val vehicleModel: StateFlow<VehicleDetailModel?> = _vehicleModel.asStateFlow()

    private val _checklistItems = MutableStateFlow<List<ChecklistItem>>(emptyList())
    val checklistItems: StateFlow<List<ChecklistItem>> = _checklistItems.asStateFlow()

    private val _isConfirmed = MutableStateFlow(false)
    val isConfirmed: StateFlow<Boolean> = _isConfirmed.asStateFlow()

    private val _infoText = MutableStateFlow("")
    val infoText: StateFlow<String> = _infoText.asStateFlow()

    private val _checkboxConfirmText = MutableStateFlow("")
    val checkboxConfirmText: StateFlow<String> = _checkboxConfirmText.asStateFlow()

    /**
     * Backing flows marked internal rather than private can be written from elsewhere in the
     * module; the public StateFlow beside each stays read-only.
     */
    internal val _rentalAgreementModel= MutableStateFlow<RentalAgreementModel?>(null)
    val rentalAgreementModel: StateFlow<RentalAgreementModel?> = _rentalAgreementModel.asStateFlow()

    internal val _startRideCheckListResponse = MutableStateFlow<StatusModel?>(null)
    val startRideCheckListResponse: StateFlow<StatusModel?> = _startRideCheckListResponse.asStateFlow()

    internal val _startRideStateFlow = MutableStateFlow<StartRideModel?>(null)
    val startRideStateFlow: StateFlow<StartRideModel?> = _startRideStateFlow.asStateFlow()

    /**
     * Error flows stay null until RideErrorHandler writes an Event into them; each one has a
     * matching argument slot in handleRideError.
     */
    private val _vehicleStatusNotFoundError = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusNotFoundError: StateFlow<Event<Boolean>?> = _vehicleStatusNotFoundError.asStateFlow()

    private val _invalidRideError = MutableStateFlow<Event<Boolean>?>(null)
    val invalidRideError: StateFlow<Event<Boolean>?> = _invalidRideError.asStateFlow()

    private val _vehicleStatusLowBattery = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusLowBattery: StateFlow<Event<Boolean>?> = _vehicleStatusLowBattery.asStateFlow()

    private val _vehicleStatusScooterUnavailable = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusScooterUnavailable: StateFlow<Event<Boolean>?> = _vehicleStatusScooterUnavailable.asStateFlow()

    private val _vehicleStatusBadLocation = MutableStateFlow<Event<Boolean>?>(null)
    val vehicleStatusBadLocation: StateFlow<Event<Boolean>?> = _vehicleStatusBadLocation.asStateFlow()

    private val _ccFailedErrorFlow = MutableStateFlow<Event<Boolean>?>(null)
    val ccFailedErrorFlow: StateFlow<Event<Boolean>?> = _ccFailedErrorFlow.asStateFlow()

    private val _notSufficientFundsFlow = MutableStateFlow<Event<Boolean>?>(null)
    val notSufficientFundsFlow: StateFlow<Event<Boolean>?> = _notSufficientFundsFlow.asStateFlow()

    val noRecurringPaymentInstructionFound = MutableStateFlow<Event<Boolean>?>(null)
    /**
     * Written from an IO coroutine started in init and read by getAgreement; it stays null until
     * that load finishes.
     */
    var agreements: AgreementsAndCheckModel? = null

    init {
        loadAgreements()
    }

    private fun loadAgreements() {
        // The preferences read runs off the main thread, so the constructor returns before
        // agreements is filled.
        viewModelScope.launch(Dispatchers.IO) {
            agreements = preferencesManager.getAgreementUrls()
        }
    }


    fun sendCheckListRequest(rideStartCheckListRequest: RideStartCheckListRequest) {
        // The use case is invoked on the calling thread; only the collection of its flow is
        // launched.
        val startRideFlow = sendRideStartCheckListUseCase.invoke(rideStartCheckListRequest)

        // Main.immediate starts collecting without a redispatch when the call already comes from
        // the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
                // Loading and errors are both dropped here, so startRideCheckListResponse changes
                // only on success and keeps its last value otherwise.
                collectFlow(
                    flow = startRideFlow,
                    onSuccess = { startRideResponse ->
                        _startRideCheckListResponse.value = startRideResponse
                    },
                    onLoading = null,
                    onError = { _ -> },
                    viewModel = this@RiderChecklistVM
                )
        }

    }

    fun generateRentalAgreement(rentalAgreementGenerateRequest: RentalAgreementGenerateRequest){
        val generateRentalAgreementFlow = generateRentalAgreementUseCase.invoke(rentalAgreementGenerateRequest)

        viewModelScope.launch(Dispatchers.Main.immediate) {
            // The result lands in _rentalAgreementModel; loading state is not reported for this
            // request.
            collectFlow(
                flow = generateRentalAgreementFlow,
                onSuccess = { rentalAgreementModel ->
                    _rentalAgreementModel.value = rentalAgreementModel
                },
                onLoading = null,
                                viewModel = this@RiderChecklistVM
            )
        }
    }


    fun setVehicleModel(vehicleModel: VehicleDetailModel) {
        _vehicleModel.value = vehicleModel.copy()
        // A model with a null vehicleType leaves the previous type, checklist and texts as they
        // were.
        if (vehicleModel.vehicleType != null)setStateVehicleType(vehicleModel.getMartiVehicleType())
    }

    /**
     * The type is published before the three texts, so an observer of vehicleTypeStateFlow can
     * briefly see the new type with the old texts.
     */
    fun setStateVehicleType(vehicleType: MartiVehicleTypes) {
        _vehicleType.value = vehicleType
        updateChecklistItems(vehicleType)
        updateInfoText(vehicleType)
        updateCheckboxConfirmText(vehicleType)
    }

    fun setConfirmation(isConfirmed: Boolean) {
        _isConfirmed.value = isConfirmed
    }

    private fun updateChecklistItems(vehicleType: MartiVehicleTypes) {
        // SCOOTER yields three items and MOBILET and MOPED yield four, with ids numbered from 1;
        // any other type clears the list.
        _checklistItems.value = when (vehicleType) {
            MartiVehicleTypes.SCOOTER -> listOf(
                ChecklistItem(1, PoKeys.get(PoKeyProperties.ScooterCheklistScreenDescription1)  ),
                ChecklistItem(2, PoKeys.get(PoKeyProperties.ScooterCheklistScreenDescription2)),
                ChecklistItem(3, PoKeys.get(PoKeyProperties.ScooterCheklistScreenDescription3))
            )

            MartiVehicleTypes.MOBILET -> listOf(
                ChecklistItem(1, PoKeys.get(PoKeyProperties.MobiletChecklistScreenDescription1)),
                ChecklistItem(2, PoKeys.get(PoKeyProperties.MobiletChecklistScreenDescription2)),
                ChecklistItem(3, PoKeys.get(PoKeyProperties.MobiletChecklistScreenDescription3)),
                ChecklistItem(4, PoKeys.get(PoKeyProperties.MobiletChecklistScreenDescription4))
            )

            MartiVehicleTypes.MOPED -> listOf(
                ChecklistItem(1, PoKeys.get(PoKeyProperties.MopedChecklistScreenDescription1)),
                ChecklistItem(2, PoKeys.get(PoKeyProperties.MopedChecklistScreenDescription2)),
                ChecklistItem(3, PoKeys.get(PoKeyProperties.MopedChecklistScreenDescription3)),
                ChecklistItem(4, PoKeys.get(PoKeyProperties.MopedChecklistScreenDescription4))
            )
            else -> emptyList()
        }
    }

    private fun updateInfoText(vehicleType: MartiVehicleTypes) {
        // Types other than SCOOTER, MOBILET and MOPED get an empty string, the same value as
        // before any type is set.
        _infoText.value = when (vehicleType) {
            MartiVehicleTypes.SCOOTER -> PoKeys.get(PoKeyProperties.ScooterCheklistScreenApproval1)
            MartiVehicleTypes.MOBILET -> PoKeys.get(PoKeyProperties.MobiletCheklistScreenApproval1)
            MartiVehicleTypes.MOPED -> PoKeys.get(PoKeyProperties.MopedCheklistScreenApproval1)
            else -> ""
        }
    }

    private fun updateCheckboxConfirmText(vehicleType: MartiVehicleTypes) {
        // Same mapping as updateInfoText, but using the second approval key for each vehicle type.
        _checkboxConfirmText.value = when (vehicleType) {
            MartiVehicleTypes.SCOOTER -> PoKeys.get(PoKeyProperties.ScooterCheklistScreenApproval2)
            MartiVehicleTypes.MOBILET -> PoKeys.get(PoKeyProperties.MobiletCheklistScreenApproval2)
            MartiVehicleTypes.MOPED -> PoKeys.get(PoKeyProperties.MopedCheklistScreenApproval2)
            else -> ""
        }
    }

    /**
     * The LatLng is split into latitude and longitude, and batteryLvl is sent as
     * phoneBatteryPercentage.
     */
    fun startRide(code: String, location: LatLng, batteryLvl: Int){
        val startRideFlow = startRideUseCase.invoke(
            StartRideRequest(
                code = code,
                latitude = location.latitude,
                longitude = location.longitude,
                phoneBatteryPercentage = batteryLvl
            )
        )
        // Unlike the other requests, this one drives the base class blocker loading state, so the
        // screen is blocked while the ride starts.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            collectFlow(
                flow = startRideFlow,
                onSuccess = { startRideResponse ->
                    _startRideStateFlow.value = startRideResponse
                },
                onLoading = { isLoading -> _blockerLoadingState.value = isLoading },
                onError = { error ->
                    handleRideError(error, "start")

                },
                viewModel = this@RiderChecklistVM
            )
        }
    }

    /**
     * Arguments are positional and many share the same type, so changing their order would compile
     * but route errors into the wrong flows; the endpoint is always "start" from startRide.
     */
    private fun handleRideError(errorMessage: String?, endpoint: String?) {
        // Handler slots this screen does not observe are left null
        RideErrorHandler.handleError(
            errorMessage,
            endpoint.orEmpty(),
            null,
            _vehicleStatusNotFoundError,
            _vehicleStatusLowBattery,
            _notSufficientFundsFlow,
            _vehicleStatusScooterUnavailable,
            _vehicleStatusBadLocation,
            null,
            _errorState,
            null,
            null,
            _ccFailedErrorFlow,
            null,
            null,
            null,
            _invalidRideError,
            null,
            noRecurringPaymentInstructionFound
        )
    }

//----------- agreements section ----------------

    internal val _signAgreementsStateFlow = MutableStateFlow<Boolean?>(null)
    /**
     * Null until a sign request succeeds; it is only ever set to true, so a second success emits
     * nothing new because StateFlow skips equal values.
     */
    val signAgreementsStateFlow: StateFlow<Boolean?> = _signAgreementsStateFlow.asStateFlow()

    /**
     * Suspends on the preferences read, so it must be called from a coroutine.
     */
    suspend fun isFirstRide(): Boolean {
        return preferencesManager.isFirstRide()
    }

    /**
     * Persists the first-ride flag that isFirstRide reads back.
     */
    suspend fun setIsFirstRide(isFirstRide: Boolean) {
        preferencesManager.setIsFirstRide(isFirstRide)
    }

    fun getAgreement(agreementType: AgreementType): AgreementsResult? {
        // Matches the id against agreementType.value and takes the first hit. It returns null if
        // agreements has not loaded yet, has no result, or has no matching id.
        return agreements?.result?.firstOrNull { it.id == agreementType.value }
    }

    fun signAgreements(req: AgreementsSignRequest) {
        val signAgreementFlow = signAgreementUseCase.invoke(req)
        viewModelScope.launch(Dispatchers.Main.immediate) {
             // Only the success callback is supplied, so failures leave _signAgreementsStateFlow
             // unchanged.
             signAgreementFlow.collectBaseFlow {
                     _signAgreementsStateFlow.value = true
               }
        }
    }
//-------------------------------------------------

//--------------Saver check rider vehicles

    fun saveActiveRideVehicle(data: ListAvailablesModel) {
        // viewModelScope runs on the main dispatcher by default, and saveActiveRideVehicle is
        // expected to switch threads itself if it needs to.
        viewModelScope.launch {
            preferencesManager.saveActiveRideVehicle(data)
        }
    }
    suspend fun getActiveRideVehicle() {
        preferencesManager.getActiveRideVehicle()
    }
//--------------------------------------------------------------


    fun setIsFreeStart(isFreeStart: Boolean) {
        // Called directly rather than in a coroutine, so it runs on the caller's thread.
        preferencesManager.saveIsFreeStart(isFreeStart)
    }

    /**
     * By default the event goes to three targets: AMPLITUDE, INSIDER and FIREBASE. Pass a shorter
     * list to limit where it is sent.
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
        // The use case takes targets first, then the event name and properties.
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }
}
