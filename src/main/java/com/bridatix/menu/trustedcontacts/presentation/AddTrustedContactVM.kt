/*
 * Backs a screen that adds or edits a trusted contact. On construction it fetches the country-code
 * list. It keeps the selected country and share option as state flows, and sends create or update
 * requests through use cases. Results come back as one-shot Event wrappers in addedContact and
 * updatedContact. Every network call uses the same flow pipeline: onStart raises _loadingState,
 * catch clears it and maps the throwable into _errorState, onCompletion clears it again, and
 * collect interprets the response.
 */
package com.bridatix.menu.trustedcontacts.presentation

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.CreateTrustedContactRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateTrustedContactRequest
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.login.domain.usecase.CountryCodeUseCase
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactShareOption
import com.bridatix.menu.trustedcontacts.domain.entity.toItem
import com.bridatix.menu.trustedcontacts.domain.usecase.CreateTrustedContactUseCase
import com.bridatix.menu.trustedcontacts.domain.usecase.UpdateTrustedContactParams
import com.bridatix.menu.trustedcontacts.domain.usecase.UpdateTrustedContactUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The init block starts the country fetch, so each new instance issues one country-code request
 * before any screen call.
 */
class AddTrustedContactVM @Inject constructor(
    private val countryCodeUseCase: CountryCodeUseCase,
    private val createTrustedContactUseCase: CreateTrustedContactUseCase,
    private val updateTrustedContactUseCase: UpdateTrustedContactUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val glideProvider: GlideProvider,
    private val preferencesManager: PreferencesManager,
) : BaseViewModel() {

    // Country code list
    private val _countryCodeList = MutableStateFlow<List<CountryModel>?>(null)
    /**
     * Null until the first collected response is cast and stored, so observers can tell "not
     * loaded yet" apart from an empty list.
     */
    val countryCodeList: StateFlow<List<CountryModel>?> = _countryCodeList.asStateFlow()

    // Selected country
    private val _selectedCountry = MutableStateFlow<CountryModel?>(null)
    /**
     * Stays null until setSelectedCountry is called; nothing here picks a default from the loaded
     * list.
     */
    val selectedCountry: StateFlow<CountryModel?> = _selectedCountry.asStateFlow()

    // Selected share option
    private val _selectedShareOption = MutableStateFlow(TrustedContactShareOption.ALWAYS)
    /**
     * Starts at ALWAYS, so a contact created without touching the option uses that rule.
     */
    val selectedShareOption: StateFlow<TrustedContactShareOption> = _selectedShareOption.asStateFlow()

    // Added contact result
    private val _addedContact = MutableStateFlow<Event<TrustedContactItem>?>(null)
    /**
     * Null until the first successful create; each success stores a new Event even if the item is
     * equal to the previous one.
     */
    val addedContact: StateFlow<Event<TrustedContactItem>?> = _addedContact.asStateFlow()

    // Updated contact result
    private val _updatedContact = MutableStateFlow<Event<TrustedContactItem>?>(null)
    val updatedContact: StateFlow<Event<TrustedContactItem>?> = _updatedContact.asStateFlow()

    init {
        getCountryCode()
    }

    /**
     * Each bound falls back on its own when missing or blank. With no config the result is
     * ("00:00", "06:00"). With start "22:00" and a blank end it is ("22:00", "06:00"). Values are
     * passed through unparsed.
     */
    fun getNightWindow(): Pair<String, String> {
        val config = preferencesManager.getPassengerConfig()
        val start = config?.shareLocationStartTime
            ?.takeIf { it.isNotBlank() }
            ?: "00:00"
        val end = config?.shareLocationEndTime
            ?.takeIf { it.isNotBlank() }
            ?: "06:00"
        return start to end
    }

    private fun getCountryCode() {
        // Main.immediate runs the launch body without redispatching when already on the main
        // thread, so loading state flips in the same frame as the call.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            countryCodeUseCase.invoke(Unit)
                .onStart {
                    _loadingState.value = true
                }.catch { throwable ->
                    _loadingState.value = false
                    // Only Exception subclasses go through mapToErrorConstantOrNull. When that
                    // yields null, or the throwable is an Error, an HttpException becomes
                    // "UNKNOWN_ERROR" and anything else uses its message, which itself may be
                    // null.
                    _errorState.value = (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: when (throwable) {
                            is HttpException -> "UNKNOWN_ERROR"
                            else -> throwable.message
                        }
                }.onCompletion {
                    // onCompletion also runs after catch has handled a failure, so loading is set
                    // to false twice on the error path.
                    _loadingState.value = false
                }.collect { response ->
                    try {
                        // A BaseResponse with isSuccess false is only logged with its message and
                        // endpoint. Control still continues to the list cast below.
                        if (response is BaseResponse && response.isSuccess == false) {
                            val errorMsg = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(errorMsg, response.ep)
                        }
                        // The cast checks only that the value is a List, because generics are
                        // erased. A non-list value throws ClassCastException, which lands in the
                        // else branch below.
                        _countryCodeList.value = response as List<CountryModel>
                    } catch (e: Exception) {
                        // The flow catch operator only sees upstream failures, so exceptions
                        // thrown inside this collect block need this try to reach _errorState.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                val code = e.code()
                                // Every branch yields the same constant; for example, 404 falls
                                // into 400..499 and 502 matches the first branch, both giving
                                // "UNKNOWN_ERROR".
                                when {
                                    code == 502 -> _errorState.value = "UNKNOWN_ERROR"
                                    code in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                    code in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                    else -> _errorState.value = "UNKNOWN_ERROR"
                                }
                            }

                            else -> {
                                _errorState.value = e.message
                            }
                        }
                    }
                }
        }
    }

    fun setSelectedCountry(country: CountryModel) {
        _selectedCountry.value = country
    }

    /**
     * Sets fit-center on the injected glideProvider before asking it to load the flag URL into the
     * given view.
     */
    fun loadCountryFlag(flagUrl: String, imageView: AppCompatImageView) {
        glideProvider.setFitCenter()
        glideProvider.load(
            flagUrl,
            imageView
        )
    }

    fun selectShareOption(option: TrustedContactShareOption) {
        _selectedShareOption.value = option
    }

    /**
     * Events go to Amplitude and Firebase unless the caller passes other targets. Properties
     * default to null and are forwarded unchanged.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets : List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.FIREBASE,
        )
    ) {
        trackEventsUseCase.invoke(
            targets,
            eventName,
            eventProperties
        )
    }

    fun createContact(
        name: String,
        countryCode: String,
        phoneNumber: String,
        shareOption: TrustedContactShareOption
    ) {
        // Arguments are positional, so their order must match the request constructor. The share
        // option is sent as its rule value, not the enum itself.
        val request = CreateTrustedContactRequest(
            name,
            countryCode,
            phoneNumber,
            shareOption.rule
        )

        viewModelScope.launch(Dispatchers.Main.immediate) {
            createTrustedContactUseCase.invoke(request)
                .onStart {
                    _loadingState.value = true
                }.catch { throwable ->
                    _loadingState.value = false
                    _errorState.value = (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: when (throwable) {
                            is HttpException -> "UNKNOWN_ERROR"
                            else -> throwable.message
                        }
                }.onCompletion {
                    _loadingState.value = false
                }.collect { response ->
                    try {
                        // Three outcomes are possible. Success with data maps it to an item and
                        // emits it. Success without data sets a fixed literal message. Anything
                        // else surfaces the server message and logs it with the endpoint.
                        if (response.isSuccess == true && response.data != null) {
                            _addedContact.value = Event(response.data!!.toItem())
                        } else if (response.isSuccess == true && response.data == null) {
                            _errorState.value = "Bir hata oluştu"
                        } else {
                            _errorState.value = response.message
                            logBackendError(response.message, response.ep)
                        }
                    } catch (e: Exception) {
                        // This also catches failures thrown while mapping the response data with
                        // toItem.
                        _errorState.value = e.message
                    }
                }
        }
    }

    /**
     * Each field is compared with the original and sent only when different. For example, changing
     * just the phone number yields a request with phoneNumber set and the other three fields null,
     * so the server receives a partial update.
     */
    fun updateContact(
        original: TrustedContactItem,
        name: String,
        countryCode: String,
        phoneNumber: String,
        shareOption: TrustedContactShareOption
    ) {
        // Only send changed fields
        val request = UpdateTrustedContactRequest(
            name = if (name != original.name) name else null,
            countryCode = if (countryCode != original.countryCode) countryCode else null,
            phoneNumber = if (phoneNumber != original.phoneNumber) phoneNumber else null,
            sharingRules = if (shareOption.rule != original.shareOption.rule) shareOption.rule else null
        )

        // If nothing changed, skip API call
        if (request.name == null && request.countryCode == null
            && request.phoneNumber == null && request.sharingRules == null
        ) {
            // Re-emitting the original makes the screen treat an unchanged form as a successful
            // update, with no network call and no loading toggle.
            _updatedContact.value = Event(original)
            return
        }

        // The contact id comes from the original item, since the partial request carries no id of
        // its own.
        val params = UpdateTrustedContactParams(original.id, request)

        viewModelScope.launch(Dispatchers.Main.immediate) {
            updateTrustedContactUseCase.invoke(params)
                .onStart {
                    _loadingState.value = true
                }.catch { throwable ->
                    _loadingState.value = false
                    _errorState.value = (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: when (throwable) {
                            is HttpException -> "UNKNOWN_ERROR"
                            else -> throwable.message
                        }
                }.onCompletion {
                    _loadingState.value = false
                }.collect { response ->
                    try {
                        if (response.isSuccess == true && response.data != null) {
                            // Mirrors createContact: the mapped item goes to updatedContact, and
                            // the other cases go to _errorState, with only server failures logged.
                            _updatedContact.value = Event(response.data!!.toItem())
                        } else if (response.isSuccess == true && response.data == null) {
                            _errorState.value = "Bir hata oluştu"
                        } else {
                            _errorState.value = response.message
                            logBackendError(response.message, response.ep)
                        }
                    } catch (e: Exception) {
                        _errorState.value = e.message
                    }
                }
        }
    }
}
