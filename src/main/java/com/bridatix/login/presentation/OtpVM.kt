/*
 * Drives the user-verification step of sign-in: it verifies the user, repeats the login request,
 * records consent and agreements, fetches rider config, passenger and landing data, and stores
 * session values. Each network action launches a coroutine on viewModelScope with
 * Dispatchers.Main.immediate and hands the use case's flow, plus this view model, to a collector
 * helper. The helpers report back through the internal mutable flows, which the screen reads
 * through their read-only views. Most error callbacks clear the loading flag only when the message
 * does not contain "ID_NOT_VERIFIED", so that error leaves loading as it was. Consent runs in a
 * fixed order: explicit consent, then commercial consent when asked for, then getConfig.
 */
package com.bridatix.login.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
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
import com.bridatix.login.domain.entitiy.request.CommercialAgreementRequest
import com.bridatix.login.domain.entitiy.request.ExplicitConsentTextConfirmRequest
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Several dependencies and backing flows are internal or public rather than private so that
 * collector helpers and extensions in this module can use them directly.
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
    internal val checkDriverAvailabilityUseCase: CheckDriverAvailabilityUseCase,
    private val getLandingInfoUseCase: GetLandingInfoUseCase,
    private val signAgreementUseCase: SignAgreementUseCase,
    private val insiderLoginUseCase: InsiderLoginUseCase,
    internal val insiderUseCase: InsiderUseCase,
    val mixpanelSetUserIdUseCase: MixpanelSetUserIdUseCase,
    val setExternalDeviceIdUseCase: AdjustSetExternalDeviceIdUseCase,
    internal val preferencesManager: PreferencesManager,
    private val dengageSetContactKeyUseCase: DengageSetContactKeyUseCase,
    val firebaseSetUserIdUseCase: FirebaseSetUserIdUseCase,
    val sharedPrefManager: SharedPrefManager,
    internal val sessionEventManager: SessionEventManager,
) : BaseViewModel() {

    /**
     * Starts null and keeps only the latest verification result, so a collector that attaches late
     * still receives it.
     */
    internal val _verifyUserResponse: MutableStateFlow<VerifyUserModel?> =
        MutableStateFlow(null)
    val verifyUserResponse: StateFlow<VerifyUserModel?> = _verifyUserResponse.asStateFlow()

    /**
     * These shared flows have no replay, so an emitted value reaches only the collectors active at
     * that moment; the screen must be collecting before it triggers the matching call.
     */
    internal val _kvkkReadResponse = MutableSharedFlow<Boolean>()
    val kvkkReadResponse: SharedFlow<Boolean> = _kvkkReadResponse.asSharedFlow()

    internal val _customerHasRideResponse = MutableSharedFlow<CustomerHasRideModel>()
    val customerHasRideResponse: SharedFlow<CustomerHasRideModel> =
        _customerHasRideResponse.asSharedFlow()

    internal val _resendResponse = MutableSharedFlow<LoginModel>()
    val resendResponse: SharedFlow<LoginModel> = _resendResponse.asSharedFlow()

    internal val _passengerInfoResponse = MutableSharedFlow<PassengerInfoModel?>()
    val passengerInfoResponse: SharedFlow<PassengerInfoModel?> =
        _passengerInfoResponse.asSharedFlow()

    internal val _checkDriverAvailabilityResponse = MutableSharedFlow<Boolean>()
    val checkDriverAvailabilityResponse: SharedFlow<Boolean> =
        _checkDriverAvailabilityResponse.asSharedFlow()

    internal val _landingResponse = MutableSharedFlow<LandingModel?>()
    val landingResponse: SharedFlow<LandingModel?> = _landingResponse.asSharedFlow()

    private val _errorMessage = MutableSharedFlow<Map<String, String>>()
    val errorMessage: SharedFlow<Map<String, String>> = _errorMessage.asSharedFlow()

    private val _verifyUserSuccess = MutableSharedFlow<Boolean>()
    val verifyUserSuccess = _verifyUserSuccess.asSharedFlow()

    /**
     * Null until something writes the agreements; as a StateFlow it hands the latest value to each
     * new collector.
     */
    internal val _agreements = MutableStateFlow<AgreementsAndCheckModel?>(null)
    val agreements: StateFlow<AgreementsAndCheckModel?> = _agreements.asStateFlow()

    private val _agreementSignResponse = MutableSharedFlow<Boolean>()
    val agreementSignResponse: SharedFlow<Boolean> = _agreementSignResponse.asSharedFlow()

    internal val _shouldNavigate = MutableSharedFlow<Boolean>()
    val shouldNavigate: SharedFlow<Boolean> = _shouldNavigate.asSharedFlow()

    private val _userProfile = MutableStateFlow<ProfileModel?>(null)
    val userProfile: StateFlow<ProfileModel?> = _userProfile

    /**
     * Written only through setLoginRequestType in this class; it starts null and the last value
     * set wins.
     */
    private val _loginRequestType = MutableStateFlow<String?>(null)
    val loginRequestType: StateFlow<String?> = _loginRequestType

    /**
     * With no targets given, the event goes to three destinations: Amplitude, Insider and
     * Firebase.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any?>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }

    fun verifyUser(req: VerifyUserRequest) {
        // The loading flag goes on before the coroutine starts, so progress shows at once; in this
        // class only the error callback below turns it off again.
        _loadingState.value = true
        viewModelScope.launch(Dispatchers.Main.immediate) {
            otpVerifyUserCollect(
                flow = verifyUserUseCase(req),
                model = this@OtpVM,
                onError = {
                    if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                        _loadingState.value = false
                        emitSharedFlow(_verifyUserSuccess, false)
                    }
                },
                vm = this@OtpVM,
                request = req,
            )
        }
    }

    fun setKvkkRead() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // The arguments are positional: the flow, then null and false, this view model, the
            // error callback, null again, and this view model a second time; collectInto receives
            // the launched coroutine's scope.
            SetKvkkReadCollector(setKvkkReadUserCase(Unit), null, false, this@OtpVM, {
                if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                    _loadingState.value = false
                }
            }, null, this@OtpVM).collectInto(this)
        }
    }

    /**
     * Sends the rider's answer to the explicit consent text, then the commercial messages' consent
     * when the sign-in gave it, then goes on to [getConfig]. A refusal stops here with its message.
     */
    fun setExplicitConsentText(isConfirmed: Boolean, commercialAgreement: Boolean) {
        // Both branches end in getConfig, so it runs once whether or not commercial consent is
        // sent first.
        setExplicitConsentTextConfirmUseCase(ExplicitConsentTextConfirmRequest(isConfirmed)).collectFlowIsSuccessError {
            if (commercialAgreement) setCommercialAgreement() else getConfig()
        }
    }

    /** Gives the commercial messages' consent on every channel, then goes on to [getConfig]. */
    private fun setCommercialAgreement() {
        setCommercialAgreementConfirmUseCase(CommercialAgreementRequest(true, true, true)).collectFlowIsSuccessError { getConfig() }
    }

    /**
     * Signs the stored agreements first when there are any, then fetches the rider config, which
     * saves it and asks the screen to navigate.
     */
    fun getConfig() {
        // Runs inside dataStoreProcess because the routing step has to read stored agreements
        // before it decides whether to sign them or fetch config.
        dataStoreProcess { LoadConfigAndRoute(this@OtpVM) }
    }

    /**
     * On success the rider config is saved and shouldNavigate emits true.
     */
    internal fun fetchConfig() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Errors follow the same rule as the other calls: loading is cleared unless the
            // message is null or contains ID_NOT_VERIFIED.
            FetchConfigCollectFlow(riderConfigUseCase(Unit), null, true, this@OtpVM, {
                if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                    _loadingState.value = false
                }
            }, null, this@OtpVM)
        }
    }

    private fun customerHasRide() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Unlike the other collectors, this one takes the launched coroutine's scope as its
            // first argument.
            customerHasRideCollect(this, checkCustomerHasRideUseCase(Unit), null, true, this@OtpVM, {
                if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                    _loadingState.value = false
                }
            }, null, this@OtpVM)
        }
    }

    fun sendSignAgain(loginRequest: LoginRequest) {
        // One handler is shared by the catch step and the collector, so an error is treated the
        // same way wherever it shows up.
        val onError: (String?) -> Unit = {
            if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                _loadingState.value = false
            }
        }
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // catch only sees exceptions from upstream, that is loginUseCase's flow and onStart.
            // onCompletion comes after catch, so it runs once the flow ends, both on success and
            // after catch has handled an error.
            loginUseCase(loginRequest)
                .onStart { SendSignAgainOnStart(null, false, this@OtpVM).invoke() }
                .catch { SendSignAgainOnError(null, this@OtpVM, onError, false).invoke(it) }
                .onCompletion { SendSignAgainOnCompletion(null, false, this@OtpVM).invoke() }
                .collect(SendSignAgainCollector<LoginModel>(this, null, onError, this@OtpVM, this@OtpVM))
        }
    }

    fun getPassengerInfo() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            getPassengerInfoInlinedCollectFlow(passengerInfoUseCase(Unit), null, true, this@OtpVM, {
                // A null message does nothing. An ID_NOT_VERIFIED message emits a null passenger
                // info and stores the TCKN flag as false but leaves loading on. Any other message
                // only clears loading.
                if (it != null) {
                    if (it.contains("ID_NOT_VERIFIED")) {
                        emitSharedFlow(_passengerInfoResponse, null)
                        saveIsTCKNValid(false)
                    } else {
                        _loadingState.value = false
                    }
                }
            }, this@OtpVM)
        }
    }

    fun checkDriverAvailability() {
        dataStoreProcess { checkDriverAvailabilityDataStoreProcess() }
    }

    fun getLandingInfo() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            LandingCollectFlow(getLandingInfoUseCase(Unit), null, true, this@OtpVM, {
                // Every error, including a null message or ID_NOT_VERIFIED, first emits null on
                // landingResponse so listeners can stop waiting; loading is then cleared under the
                // usual rule.
                emitSharedFlow(_landingResponse, null)
                if (it != null && !it.contains("ID_NOT_VERIFIED")) {
                    _loadingState.value = false
                }
            }, null, this@OtpVM)(this)
        }
    }

    fun signAgreements(req: AgreementsSignRequest) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // The collector receives a callback that starts fetchConfig, which is how signing
            // leads on to the config fetch. The helper object is then invoked with the coroutine
            // scope.
            SignAgreementsCollectFlow(signAgreementUseCase(req), null, false, this@OtpVM, { fetchConfig() }, this@OtpVM)(this)
        }
    }

    fun getFcmToken(): String {
        // Non-suspending read, so callers on the main thread get the token directly without a
        // coroutine.
        return preferencesManager.getFcmTokenUnSuspend()
    }

    fun insiderLogin(integrationId: String) {
        insiderLoginUseCase(integrationId)
    }

    fun saveIntegrationId(id: String?) {
        dataStoreProcess { preferencesManager.saveIntegrationId(id) }
    }

    fun getIntegrationId(): String? {
        // The result is read from a local that the block fills in, so it holds the stored value
        // only if dataStoreProcess has run the block by the time it returns; otherwise null is
        // returned. getPhoneNumber and getCountryCode work the same way.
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
        dataStoreProcess { LoadAgreementsUrl(this@OtpVM) }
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
        // A null name skips dataStoreProcess entirely, so a stored name is never replaced with
        // null.
        name?.let { dataStoreProcess { SaveNameDataStoreProcess(this@OtpVM, it)() } }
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

    internal fun <T> emitSharedFlow(flow: MutableSharedFlow<T>, value: T) {
        // Each emit runs in its own coroutine, so the caller never suspends. With no replay or
        // buffer, emit waits for active collectors, and when there are none the value is dropped.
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
        // Reads the remote config JSON that was cached in the private preferences file, taking the
        // context from sharedPrefManager.
        val sharedPref = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val jsonString = sharedPref.getString("remoteConfig", null)
        // A missing, blank or literal "null" string counts as no config, so Gson is never called
        // on it.
        val remoteConfig: RemoteConfigEntity? = if (jsonString != null &&
            jsonString.isNotBlank() && jsonString != "null"
        )
            // Malformed JSON also yields null instead of throwing, so the variant lookup still
            // runs.
            try {
                Gson().fromJson(jsonString, RemoteConfigEntity::class.java)
            } catch (_: Exception) {
                null
            }
        else
            null
        // When the config or its option is absent, null is passed on and fromRemoteConfigValue
        // picks the variant for that case.
        return IdVerificationOnboardingVariant.fromRemoteConfigValue(remoteConfig?.idVerificationOption)
    }
}
