package com.bridatix.login.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.LandingModel
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.login.domain.entitiy.model.LoginModel
import com.bridatix.login.domain.entitiy.model.PassengerInfoModel
import com.bridatix.login.domain.entitiy.model.VerifyUserModel
import com.bridatix.login.domain.entitiy.request.LoginRequest
import com.bridatix.login.domain.entitiy.request.VerifyUserRequest
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase
import com.bridatix.login.domain.usecase.CheckDriverAvailabilityUseCase
import com.bridatix.login.domain.usecase.GetLandingInfoUseCase
import com.bridatix.login.domain.usecase.LoginUseCase
import com.bridatix.login.domain.usecase.PassengerInfoUseCase
import com.bridatix.login.domain.usecase.SetCommercialAgreementConfirmUseCase
import com.bridatix.login.domain.usecase.SetExplicitConsentTextConfirmUseCase
import com.bridatix.login.domain.usecase.SetKvkkReadUserCase
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.login.domain.usecase.VerifyUserUseCase
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.IdVerificationOnboardingVariant
import com.bridatix.monitoring.domain.usecase.AdjustSetExternalDeviceIdUseCase
import com.bridatix.monitoring.domain.usecase.DengageSetContactKeyUseCase
import com.bridatix.monitoring.domain.usecase.FirebaseSetUserIdUseCase
import com.bridatix.monitoring.domain.usecase.InsiderLoginUseCase
import com.bridatix.monitoring.domain.usecase.InsiderUseCase
import com.bridatix.monitoring.domain.usecase.MixpanelSetUserIdUseCase
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.session.SessionEventManager
import com.bridatix.splash.domain.usecase.PassengerConfigUseCase
import com.bridatix.splash.domain.usecase.RiderConfigUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * View model behind the OTP step. It runs user verification, code resend, consent and agreement
 * checks and the ride check, and exposes each result as a flow.
 */
class OtpVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
    private val verifyUserUseCase: VerifyUserUseCase,
    private val riderConfigUseCase: RiderConfigUseCase,
    private val passengerConfigUseCase: PassengerConfigUseCase,
    private val checkCustomerHasRideUseCase: CheckCustomerHasRideUseCase,
    private val setCommercialAgreementConfirmUseCase: SetCommercialAgreementConfirmUseCase,
    private val setKvkkReadUserCase: SetKvkkReadUserCase,
    private val setExplicitConsentTextConfirmUseCase: SetExplicitConsentTextConfirmUseCase,
    private val loginUseCase: LoginUseCase,
    private val passengerInfoUseCase: PassengerInfoUseCase,
    private val checkDriverAvailabilityUseCase: CheckDriverAvailabilityUseCase,
    private val getLandingInfoUseCase: GetLandingInfoUseCase,
    private val signAgreementUseCase: SignAgreementUseCase,
    private val insiderLoginUseCase: InsiderLoginUseCase,
    private val insiderUseCase: InsiderUseCase,
    val mixpanelSetUserIdUseCase: MixpanelSetUserIdUseCase,
    val setExternalDeviceIdUseCase: AdjustSetExternalDeviceIdUseCase,
    private val preferencesManager: PreferencesManager,
    private val dengageSetContactKeyUseCase: DengageSetContactKeyUseCase,
    val firebaseSetUserIdUseCase: FirebaseSetUserIdUseCase,
    val sharedPrefManager: SharedPrefManager,
    private val sessionEventManager: SessionEventManager,
) : BaseViewModel() {

    /**
     * This and the other StateFlows keep their latest value and replay it to new collectors. The
     * SharedFlows below have no replay, so a value emitted while nothing collects is dropped.
     */
    private val _verifyUserResponse: MutableStateFlow<VerifyUserModel?> =
        MutableStateFlow(null)
    val verifyUserResponse: StateFlow<VerifyUserModel?> = _verifyUserResponse.asStateFlow()

    private val _kvkkReadResponse = MutableSharedFlow<Boolean>()
    val kvkkReadResponse: SharedFlow<Boolean> = _kvkkReadResponse.asSharedFlow()

    private val _customerHasRideResponse = MutableSharedFlow<CustomerHasRideModel>()
    val customerHasRideResponse: SharedFlow<CustomerHasRideModel> =
        _customerHasRideResponse.asSharedFlow()

    private val _resendResponse = MutableSharedFlow<LoginModel>()
    val resendResponse: SharedFlow<LoginModel> = _resendResponse.asSharedFlow()

    private val _passengerInfoResponse = MutableSharedFlow<PassengerInfoModel?>()
    val passengerInfoResponse: SharedFlow<PassengerInfoModel?> =
        _passengerInfoResponse.asSharedFlow()

    private val _checkDriverAvailabilityResponse = MutableSharedFlow<Boolean>()
    val checkDriverAvailabilityResponse: SharedFlow<Boolean> =
        _checkDriverAvailabilityResponse.asSharedFlow()

    private val _landingResponse = MutableSharedFlow<LandingModel?>()
    val landingResponse: SharedFlow<LandingModel?> = _landingResponse.asSharedFlow()

    private val _errorMessage = MutableSharedFlow<Map<String, String>>()
    val errorMessage: SharedFlow<Map<String, String>> = _errorMessage.asSharedFlow()

    private val _verifyUserSuccess = MutableSharedFlow<Boolean>()
    val verifyUserSuccess = _verifyUserSuccess.asSharedFlow()

    private val _agreements = MutableStateFlow<AgreementsAndCheckModel?>(null)
    val agreements: StateFlow<AgreementsAndCheckModel?> = _agreements.asStateFlow()

    private val _agreementSignResponse = MutableSharedFlow<Boolean>()
    val agreementSignResponse: SharedFlow<Boolean> = _agreementSignResponse.asSharedFlow()

    private val _shouldNavigate = MutableSharedFlow<Boolean>()
    val shouldNavigate: SharedFlow<Boolean> = _shouldNavigate.asSharedFlow()

    private val _userProfile = MutableStateFlow<ProfileModel?>(null)
    val userProfile: StateFlow<ProfileModel?> = _userProfile

    private val _loginRequestType = MutableStateFlow<String?>(null)
    val loginRequestType: StateFlow<String?> = _loginRequestType

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any?>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }

    /**
     * Loading is switched on before the request. In this method only the error path switches it
     * off, and only for a message without ID_NOT_VERIFIED.
     */
    fun verifyUser(req: VerifyUserRequest) {
        _loadingState.value = true
        collectFlow(
            verifyUserUseCase(req),
            false,
            {
                // A null message, or one containing ID_NOT_VERIFIED, is not reported as a failure
                // here. Loading stays on and no false is emitted.
                if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                    _loadingState.value = false
                    emitSharedFlow(_verifyUserSuccess, false)
                }
            }
        ) {
            _verifyUserResponse.value = it
            // A request that carries a devices list is tracked as FLOW_DEVICE_FORCE_LOGOUT. Any
            // other request is tracked as FLOW_LOGIN.
            insiderUseCase(it, if (req.devices != null) EventTypesNew.FLOW_DEVICE_FORCE_LOGOUT else EventTypesNew.FLOW_LOGIN)
        }
    }

    fun setKvkkRead() {
        collectFlow(
            setKvkkReadUserCase(Unit),
            false,
            {
                if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                    _loadingState.value = false
                }
            }
        ) {
            emitSharedFlow(_kvkkReadResponse, true)
        }
    }

    fun getConfig() {
        // The ride check runs only when both the KVKK flag and the explicit-consent flag are true.
        // False or null at either level stops here. With collectLatest, a new KVKK value cancels
        // the inner collection, and each true consent value starts another ride check.
        dataStoreProcess {
            preferencesManager.getKvkk()
                .collectLatest {
                    if (it == true)
                        preferencesManager.getExplicitConsentText().collectLatest {
                            if (it == true)
                                customerHasRide()
                        }
                }
        }
    }

    /**
     * Rider config is fetched first, and the ride check runs only after it succeeds.
     */
    private fun fetchConfig() {
        collectFlow(
            riderConfigUseCase(Unit),
            true,
            {
                if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                    _loadingState.value = false
                }
            }
        ) {
            customerHasRide()
        }
    }

    private fun customerHasRide() {
        collectFlow(
            checkCustomerHasRideUseCase(Unit),
            true,
            {
                if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                    _loadingState.value = false
                }
            }
        ) {
            // The ride result reaches observers only through the shared flow, so a screen that
            // subscribes late misses it.
            emitSharedFlow(_customerHasRideResponse, it)
        }
    }

    /**
     * Sends the same LoginRequest through the login use case again. The reply goes to
     * resendResponse, not to verifyUserResponse.
     */
    fun sendSignAgain(loginRequest: LoginRequest) {
        collectFlow(
            loginUseCase(loginRequest),
            false,
            {
                if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                    _loadingState.value = false
                }
            }
        ) {
            emitSharedFlow(_resendResponse, it)
        }
    }

    fun getPassengerInfo() {
        collectFlow(
            passengerInfoUseCase(Unit),
            true,
            {
                if (it != null) {
                    // ID_NOT_VERIFIED is answered with a null passenger info and TCKN marked
                    // invalid, and loading is left as is. Other messages only clear loading, and
                    // nothing is emitted.
                    if (it.contains("ID_NOT_VERIFIED")) {
                        emitSharedFlow(_passengerInfoResponse, null)
                        saveIsTCKNValid(false)
                    } else {
                        _loadingState.value = false
                    }
                }
            }
        ) {
            emitSharedFlow(_passengerInfoResponse, it)
        }
    }

    fun checkDriverAvailability() {
        // Each availability value is stored before it is emitted, so the stored flag is written
        // even when nothing observes the flow.
        dataStoreProcess {
            checkDriverAvailabilityUseCase(Unit)
                .collect {
                    preferencesManager.saveIsDriver(it)
                    _checkDriverAvailabilityResponse.emit(it)
                }
        }
    }

    fun getLandingInfo() {
        collectFlow(
            getLandingInfoUseCase(Unit),
            true,
            {
                // Null is emitted on every error, including ID_NOT_VERIFIED, so observers see the
                // failure even when loading is kept on.
                emitSharedFlow(_landingResponse, null)
                if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                    _loadingState.value = false
                }
            }
        ) {
            emitSharedFlow(_landingResponse, it)
        }
    }

    fun signAgreements(req: AgreementsSignRequest) {
        // fetchConfig runs on both success and failure, so the flow always moves on to rider
        // config and the ride check, whatever the signing outcome.
        collectBaseFlow(
            signAgreementUseCase(req),
            false,
            { fetchConfig() }
        ) {
            fetchConfig()
        }
    }

    fun getFcmToken(): String {
        return preferencesManager.getFcmTokenUnSuspend()
    }

    fun insiderLogin(integrationId: String) {
        insiderLoginUseCase(integrationId)
    }

    fun saveIntegrationId(id: String?) {
        dataStoreProcess { preferencesManager.saveIntegrationId(id) }
    }

    fun getIntegrationId(): String? {
        var integrationId: String? = null
        dataStoreProcess {
            preferencesManager.getIntegrationId().let {
                integrationId = it
            }
        }
        return integrationId
    }

    fun saveIsVerified(isVerified: Boolean?) {
        dataStoreProcess { preferencesManager.saveIsVerified(isVerified) }
    }

    fun getAgreementsUrl() {
        // When the agreements check is true, the model is built only after every stored agreement
        // value and its date have emitted at least once. A new value from any outer flow cancels
        // and restarts all flows nested inside it. advancedAnonymous and general2 are always empty
        // here, and any null stored value becomes an empty string.
        dataStoreProcess {
            preferencesManager.getAgreementsCheck().collectLatest {
                if (it == true) {
                    preferencesManager.getAgreement().collectLatest { agreements ->
                        preferencesManager.getAgreementDt().collectLatest { dateTime ->
                            preferencesManager.getClarification().collectLatest { clarification ->
                                preferencesManager.getClarificationDt().collectLatest { date ->
                                    preferencesManager.getAdvancedPersonal().collectLatest { adv ->
                                        preferencesManager.getAdvancedPersonalDt()
                                            .collectLatest { advDt ->
                                                preferencesManager.getGeneral().collectLatest { gm ->
                                                    preferencesManager.getGeneralDt()
                                                        .collectLatest { gmDt ->
                                                            preferencesManager.getLoyalty()
                                                                .collectLatest { lp ->
                                                                    preferencesManager.getLoyaltyDt()
                                                                        .collectLatest { dt ->
                                                                            _agreements.value =
                                                                                AgreementsAndCheckModel(
                                                                                    isChecked = true,
                                                                                    agreementModel = AgreementModel(
                                                                                        agreement = agreements
                                                                                            .orEmpty(),
                                                                                        agreementDt = dateTime
                                                                                            .orEmpty(),
                                                                                        clarification = clarification
                                                                                            .orEmpty(),
                                                                                        clarificationDt = date
                                                                                            .orEmpty(),
                                                                                        advancedPersonal = adv
                                                                                            .orEmpty(),
                                                                                        advancedPersonalDt = advDt
                                                                                            .orEmpty(),
                                                                                        advancedAnonymous = "",
                                                                                        advancedAnonymousDt = "",
                                                                                        loyaltyProgram = lp
                                                                                            .orEmpty(),
                                                                                        loyaltyProgramDt = dt
                                                                                            .orEmpty(),
                                                                                        general = gm
                                                                                            .orEmpty(),
                                                                                        generalDt = gmDt
                                                                                            .orEmpty(),
                                                                                        general2 = "",
                                                                                        general2Dt = ""
                                                                                    )
                                                                                )
                                                                        }
                                                                }
                                                        }
                                                }
                                            }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A false or null check gives isChecked = false with every field empty, so
                    // observers always receive a non-null model.
                    _agreements.value = AgreementsAndCheckModel(
                        isChecked = false, agreementModel = AgreementModel(
                            agreement = "",
                            agreementDt = "",
                            clarification = "",
                            clarificationDt = "",
                            advancedPersonal = "",
                            advancedPersonalDt = "",
                            advancedAnonymous = "",
                            advancedAnonymousDt = "",
                            loyaltyProgram = "",
                            loyaltyProgramDt = "",
                            general = "",
                            generalDt = "",
                            general2 = "",
                            general2Dt = ""
                        )
                    )
                }
            }
        }
    }

    fun saveActiveRideId(activeRideId: String?) {
        dataStoreProcess { preferencesManager.saveActiveRideId(activeRideId) }
    }

    fun saveStartRideMillis(startRideMillis: String?) {
        dataStoreProcess { preferencesManager.saveStartRideMillis(startRideMillis) }
    }

    fun saveIsTCKNValid(isTcknValid: Boolean?) {
        dataStoreProcess { preferencesManager.saveIsTCKNValid(isTcknValid) }
    }

    fun saveName(name: String?) {
        // A null name skips the write and keeps whatever name is stored. The other save methods
        // here pass null through.
        name?.let { dataStoreProcess { preferencesManager.saveName(it) } }
    }

    fun getPhoneNumber(): String? {
        var phoneNumber: String? = null
        dataStoreProcess {
            preferencesManager.getPhoneNumber().let {
                phoneNumber = it
            }
        }
        return phoneNumber
    }

    fun getCountryCode(): String? {
        var countryCode: String? = null
        dataStoreProcess {
            preferencesManager.getCountryCode().let {
                countryCode = it
            }
        }
        return countryCode
    }

    /**
     * Launches in viewModelScope so that non-suspending callers can emit. The job is cancelled
     * with the view model. Because the target flows have no replay, a value emitted with no active
     * collector is lost.
     */
    private fun <T> emitSharedFlow(flow: MutableSharedFlow<T>, value: T) {
        viewModelScope.launch { flow.emit(value) }
    }

    fun setLoginRequestType(type: String?) {
        _loginRequestType.value = type
    }

    fun setDengageContactKey(contactKey: String) {
        dengageSetContactKeyUseCase(contactKey)
    }

    fun createUnhandledTagOnboarding() {
        sharedPrefManager.saveUnhandledTagOnboarding(true)
    }

    fun getIdVerificationOnboardingVariant(): Int {
        // Reads the remote config JSON cached under "remoteConfig" in the private
        // "remoteConfigPref" preferences.
        val sharedPref = sharedPrefManager.getContext()
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val jsonString = sharedPref.getString("remoteConfig", null)
        // A missing, blank or literal "null" string counts as no config and is never parsed. Each
        // of these cases, like a parse failure, passes null to fromRemoteConfigValue.
        val remoteConfig: RemoteConfigEntity? = if (jsonString != null &&
            jsonString.isNotBlank() && jsonString != "null"
        )
            try {
                Gson().fromJson(jsonString, RemoteConfigEntity::class.java)
            } catch (_: Exception) {
                null
            }
        else
            null
        return IdVerificationOnboardingVariant.fromRemoteConfigValue(remoteConfig?.idVerificationOption)
    }
}
