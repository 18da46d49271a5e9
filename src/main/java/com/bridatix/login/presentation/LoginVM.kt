/*
 * Backs the login screen. Construction starts two loads: agreement URLs on the IO dispatcher and
 * the country code list. login() collects the login use case flow and switches the shared loading
 * state on at start and off at completion or failure. A success is wrapped in an Event and the
 * phone number is saved; any failure becomes an error string. The state flows start as null so
 * observers can tell "nothing yet" from an empty result.
 */
package com.bridatix.login.presentation

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.login.domain.entitiy.model.LoginModel
import com.bridatix.login.domain.entitiy.request.LoginRequest
import com.bridatix.login.domain.usecase.CountryCodeUseCase
import com.bridatix.login.domain.usecase.LoginUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.splash.domain.usecase.PassengerConfigUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException
import timber.log.Timber

class LoginVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
    private val loginUseCase: LoginUseCase,
    private val passengerConfigUseCase: PassengerConfigUseCase,
    private val preferencesManager: PreferencesManager,
    private val countryCodeUseCase: CountryCodeUseCase,
    private val glideProvider: GlideProvider,
    val permissionManager: PermissionManager,
) : BaseViewModel() {

    /**
     * Forwards to the tracking use case. By default the event goes to all four targets; pass a
     * shorter list to send it to fewer.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.DENGAGE
        ),
    ){trackEventsUseCase.invoke(
        targets = targets,
        event = eventName,
        params = eventProperties
    )}

    /**
     * Holds whatever the country use case emitted. It is null until the first emission.
     */
    private val _countryCodeList: MutableStateFlow<List<CountryModel>?> =
        MutableStateFlow(null)
    val countryCodeList = _countryCodeList.asStateFlow()

    private val _selectedCountry: MutableStateFlow<CountryModel?> = MutableStateFlow(null)
    val selectedCountry: StateFlow<CountryModel?> = _selectedCountry.asStateFlow()

    /**
     * A public mutable flow that callers write directly. Nothing in this class assigns it.
     */
    var currentLocation: MutableStateFlow<LatLng?> =
        MutableStateFlow(null)


    /**
     * Stays null until a login succeeds with non-null data.
     */
    private val _loginResponse: MutableStateFlow<Event<LoginModel>?> =
        MutableStateFlow(null)
    val loginResponse = _loginResponse.asStateFlow()


    private val _passengerConfigResponse: MutableStateFlow<Event<PassengerConfigModel>?> =
        MutableStateFlow(null)
    val passengerConfigResponse = _passengerConfigResponse.asStateFlow()


    private val _errorMessage: MutableStateFlow<Event<String>?> = MutableStateFlow(null)
    val errorMessage = _errorMessage.asStateFlow()


    fun login(req: LoginRequest) {
        // The common failure path. A null message falls back to the localized CANNOT_SUBSCRIBE
        // text, and the same text goes to both the base error state and the Event-wrapped
        // errorMessage.
        val onError: (String?) -> Unit = { message ->
            _errorState.value = Event(message ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE)).peekContent()
            _errorMessage.value = Event(message ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE))
        }
        // Main.immediate runs the onStart loading update at once when the caller is already on the
        // main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            loginUseCase.invoke(req)
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // Mapped constants take priority. If the mapping gives null, an HttpException
                    // becomes "UNKNOWN_ERROR" and anything else passes its raw message. A
                    // Throwable that is not an Exception skips the mapping step.
                    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    onError(error)
                }
                .onCompletion { _loadingState.value = false }
                .collect { data ->
                    try {
                        // isSuccess is nullable, and only an explicit true counts as success. Null
                        // or false goes to the else branch.
                        if (data.isSuccess == true) {
                            data.data?.let { model ->
                                _loginResponse.value = Event(model)
                                // Persist the phone number used for login
                                viewModelScope.launch {
                                    // Runs in its own coroutine so the save does not hold up
                                    // collection. A storage failure is only logged and does not
                                    // affect the login result.
                                    try {
                                        preferencesManager.savePhoneNumber(req.mobilePhone)
                                    } catch (e: Exception) {
                                        Timber.tag("Error").d("dataStoreProcess: ${e.message}")
                                    }
                                }
                            } ?: kotlin.run {
                                // A success with no data sets only the base error state, not
                                // errorMessage.
                                _errorState.value = "Bir hata oluştu"
                            }
                        } else {
                            // A backend-reported failure is both shown and logged with its ep
                            // value.
                            onError(data.message)
                            logBackendError(data.message, data.ep)
                        }
                    } catch (e: Exception) {
                        // The catch operator above only sees upstream exceptions. Exceptions
                        // thrown inside this collect block are handled here.
                        onError(e.message)
                    }
                }
        }
    }


    private fun getCountryCode() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            countryCodeUseCase
                .invoke(Unit)
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // Uses the same mapping as login(), but the result goes only to the base error
                    // state.
                    _errorState.value = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                }
                .onCompletion { _loadingState.value = false }
                .collect { list ->
                    try {
                        // Widening to Any? lets the BaseResponse check compile whatever the list's
                        // static type is. The list is published even when that check reports
                        // failure.
                        val response = list as Any?
                        if (response is BaseResponse && response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                        }
                        _countryCodeList.value = list
                    } catch (e: Exception) {
                        // Maps exceptions thrown while handling an emission to fixed error keys.
                        // Unlisted types pass their message through.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> _errorState.value = "UNKNOWN_ERROR"
                            else -> _errorState.value = e.message
                        }
                    }
                }
        }
    }

    /**
     * A non-suspending read, unlike the agreement URLs, which are fetched inside a coroutine.
     */
    fun getFcmToken(): String {
        return preferencesManager.getFcmTokenUnSuspend()
    }

    fun loadCountryFlag(countryCode: String, imageView: AppCompatImageView) {
        // setFitCenter is called before load so the scaling applies to this request.
        glideProvider.apply {
            setFitCenter()
            load(countryCode, imageView)
        }
    }

    fun setSelectedCountry(country: CountryModel){
        _selectedCountry.value = country
    }


    private fun getAgreements() {
        // Runs on IO, so agreements stays null until the read finishes. Readers right after
        // construction can still see null.
        viewModelScope.launch (Dispatchers.IO){
             agreements =  preferencesManager.getAgreementUrls()
        }
    }

    var agreements: AgreementsAndCheckModel? = null

    /**
     * Property initializers declared above run first. Because of that, agreements is already null
     * before the launched coroutine writes it, and the stored value is not reset afterwards.
     */
    init {
        getAgreements()
        getCountryCode()
    }
}
