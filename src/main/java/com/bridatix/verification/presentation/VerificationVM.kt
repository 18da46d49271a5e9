/*
 * Holds the state of an identity verification screen flow and sends the user's details to the
 * backend. Page number, chosen gender and the text fields live in private MutableLiveData exposed
 * as read-only LiveData, and updateUserInfo reports through the loading and error state from
 * BaseViewModel plus the updateUserResponse flow. Stored profile values come from
 * PreferencesManager. The onboarding variant is read from a remote config JSON string cached in
 * shared preferences.
 */
package com.bridatix.verification.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.type.Gender
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.IdVerificationOnboardingVariant
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.verification.domain.entitiy.request.AddUserInfoRequest
import com.bridatix.verification.domain.usecase.UpdateUserInfoUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.HttpException
import timber.log.Timber

class VerificationVM @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
    private val updateUserInfoUseCase: UpdateUserInfoUseCase,
    private val preferencesManager: PreferencesManager,
    private val sharedPrefManager: SharedPrefManager,
) : BaseViewModel() {

    /**
     * Starts at page 1; navigateToTCInfoPage moves it to 2 and navigateToForeignInfoPage to 3, and
     * setPageType accepts any other number unchecked.
     */
    private val _currentPageType = MutableLiveData(1)
    val currentPageType: LiveData<Int> = _currentPageType

    private val _selectedGender = MutableLiveData(Gender.NOT_SELECTED)
    val selectedGender: LiveData<Gender> = _selectedGender

    private val _tcBirthDate = MutableLiveData("")
    val tcBirthDate: LiveData<String> = _tcBirthDate

    private val _tcIdentityNumber = MutableLiveData("")
    val tcIdentityNumber: LiveData<String> = _tcIdentityNumber

    private val _tcSerialNumber = MutableLiveData("")
    val tcSerialNumber: LiveData<String> = _tcSerialNumber

    private val _foreignName = MutableLiveData("")
    val foreignName: LiveData<String> = _foreignName

    private val _foreignSurname = MutableLiveData("")
    val foreignSurname: LiveData<String> = _foreignSurname

    private val _foreignBirthDate = MutableLiveData("")
    val foreignBirthDate: LiveData<String> = _foreignBirthDate

    /**
     * Created with no replay and no buffer, so a value emitted while nobody collects is dropped
     * and not delivered to a later subscriber.
     */
    private val _updateUserResponse = MutableSharedFlow<Boolean>()
    val updateUserResponse: SharedFlow<Boolean> = _updateUserResponse.asSharedFlow()

    /**
     * Filled asynchronously by getPhoneNumber, so it stays null, or keeps its old value, until
     * that coroutine finishes.
     */
    var phoneNumber: String? = null

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.DENGAGE
        )
    ) {
        // When no targets are passed, the event goes to all four default targets; eventProperties
        // may be null.
        trackEventsUseCase.invoke(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }

    fun setPageType(pageType: Int) {
        _currentPageType.value = pageType
    }

    fun navigateToTCInfoPage() {
        setPageType(pageType = 2)
    }

    fun navigateToForeignInfoPage() {
        setPageType(pageType = 3)
    }

    fun setSelectedGender(gender: Gender) {
        _selectedGender.value = gender
    }

    fun getUserFirstName(): String? {
        var fName: String? = null
        // runBlocking blocks the calling thread until the preferences read returns, so the value
        // is ready when the function returns; a failed read is logged and the result stays null.
        runBlocking {
            try {
                fName = preferencesManager.getUserFirstName()
            } catch (e: Exception) {
                Timber.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }

        return fName
    }

    fun getUserLastName(): String? {
        var lName: String? = null
        runBlocking {
            try {
                lName = preferencesManager.getUserLastName()
            } catch (e: Exception) {
                Timber.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }
        return lName
    }

    fun getPhoneNumber() {
        // Unlike the name getters, this returns at once and writes phoneNumber later, so reading
        // the field straight after the call can still give null.
        viewModelScope.launch {
            try {
                phoneNumber = preferencesManager.getPhoneNumber()
            } catch (e: Exception) {
                Timber.tag("Error").d("dataStoreProcess: ${e.message}")
            }
        }
    }

    /**
     * Remote Config `idVerificationOption` var → ID verification onboarding davranışı.
     */
    fun getIdVerificationOnboardingVariant(): Int {
        // Reads the same file and key each call, with no caching, so a newer stored config is
        // picked up next time.
        val pref = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val json = pref.getString("remoteConfig", null)
        // A missing value, a blank one, or the literal text "null" all count as no config.
        val config = if (json.isNullOrBlank() || json == "null") {
            null
        } else {
            try {
                // Malformed JSON is swallowed and treated like a missing config, so raw becomes
                // null and the variant falls back to whatever fromRemoteConfigValue returns for
                // null.
                Gson().fromJson(json, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        }
        val raw = config?.idVerificationOption
        return IdVerificationOnboardingVariant.fromRemoteConfigValue(raw)
    }

    /**
     * Yalnızca pre-map flow'da ve varyant 1 iken appbar Skip; 0 veya bilinmeyen değerde gizli.
     */
    fun shouldShowVerificationAppbarSkip(isPreMapOnboardingFlow: Boolean): Boolean {
        if (!isPreMapOnboardingFlow) return false
        // Example: with isPreMapOnboardingFlow true and a variant of 1 the result is true, any
        // other variant gives false, and a false flag returns false before the config is ever
        // read.
        return getIdVerificationOnboardingVariant() == 1
    }

    fun updateUserInfo(
        req: AddUserInfoRequest
    ) {
        // The use case is called once here, and the returned flow is only collected inside the
        // coroutine below.
        val flow = updateUserInfoUseCase.invoke(req)
        // Falls back to a localized message when no error text is available
        val onError: (String?) -> Unit = {
            _errorState.value = (it ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE)).toString()
        }
        // Main.immediate runs the coroutine on the main thread, starting at once if already there,
        // which the direct LiveData value writes below need.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart {
                    // Runs before the upstream emits anything, so the loading state is up before
                    // the request result can arrive.
                    _loadingState.value = true
                }
                .catch { e ->
                    _loadingState.value = false
                    // Exceptions first get a mapped error constant; only when mapping returns null
                    // does an HttpException become UNKNOWN_ERROR and anything else fall back to
                    // its message.
                    val showDialog = if (e is Exception) {
                        mapToErrorConstantOrNull(e) ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    } else {
                        // Throwables that are not Exception, such as Error, skip the mapping step.
                        if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    }

                    onError(showDialog)
                }
                .onCompletion {
                    // onCompletion runs after a normal end, a handled error or a cancellation, so
                    // loading is cleared on every path.
                    _loadingState.value = false
                }
                .collect {
                    // catch above only sees upstream failures; anything thrown inside this
                    // collector block is downstream of it and must be handled by this try.
                    try {
                        // Only a BaseResponse with isSuccess exactly false counts as a backend
                        // failure; a null isSuccess or any other item type skips this branch.
                        if (it is BaseResponse && it.isSuccess == false) {
                            val showDialog = it.message ?: "UNKNOWN_ERROR"
                            logBackendError(showDialog, it.ep)
                            onError(showDialog)
                        }
                        // Sent through a separate coroutine, so collection does not wait for
                        // subscribers to take the value.
                        _updateUserResponse.emitSharedFlow(true)
                    } catch (e: Exception) {
                        when (e) {
                            is TimeoutException -> {
                                val showDialog = "TIME_OUT"
                                _errorState.value = showDialog
                            }

                            is ProtocolException -> {
                                val showDialog = "TRY_AGAIN"
                                _errorState.value = showDialog
                            }

                            is EOFException -> {
                                val showDialog = "ERROR_EOFE"
                                _errorState.value = showDialog
                            }

                            is HttpException -> {

                                when (e.code()) {
                                    // when takes the first matching branch, so 502 is tested
                                    // before the wider 500..599 range; every HTTP branch here sets
                                    // the same UNKNOWN_ERROR constant.
                                    502 -> {
                                        // server unavailable
                                        val showDialog = "UNKNOWN_ERROR"
                                        _errorState.value = showDialog
                                    }

                                    in 500..599 -> {
                                        // server error
                                        val showDialog = "UNKNOWN_ERROR"
                                        _errorState.value = showDialog
                                    }

                                    in 400..499 -> {
                                        // client error
                                        val showDialog = "UNKNOWN_ERROR"
                                        _errorState.value = showDialog
                                    }

                                    else -> {
                                        val showDialog = "UNKNOWN_ERROR"
                                        _errorState.value = showDialog
                                    }
                                }
                            }

                            else -> {
                                // A null message goes through onError and so ends up as the
                                // localized fallback text.
                                val showDialog = e.message
                                onError(showDialog)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Launching a new coroutine lets callers emit without suspending; with this flow's zero
     * buffer, emit waits for active subscribers and returns straight away when there are none.
     */
    private fun <T> MutableSharedFlow<T>.emitSharedFlow(value: T) {
        viewModelScope.launch {
            emit(value)
        }
    }
}
