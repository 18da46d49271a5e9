/*
 * Backs an invite-friends screen: it loads a stored reference code when built, fetches a country
 * list on demand, loads flag images, keeps the chosen country and sends a tag-invite request.
 * Results reach the UI through StateFlows, while loading and general errors use `_loadingState`
 * and `_errorState` from BaseViewModel. Both network calls collect a use-case flow on
 * `Dispatchers.Main.immediate`. Each sets loading to true in `onStart` and clears it in both
 * `catch` and `onCompletion`. Thrown errors go through `mapToErrorConstantOrNull` first, with a
 * fallback when it returns null.
 */
package com.bridatix.invitefragment.presentation

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.bridatix.base.basepackage.domain.entitiy.request.TagInviteFriendRequest
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.invitefragment.domain.usecase.InviteFriendToTagUseCase
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.login.domain.usecase.CountryCodeUseCase
import com.bridatix.permission.domain.PermissionManager
import dagger.hilt.android.lifecycle.HiltViewModel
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * `permissionManager` is public so the screen can use it directly; every other dependency stays
 * private.
 */
@HiltViewModel
class InviteFriendsVM @Inject constructor(
    private val dataStoreManager: DataStoreManager,
    val permissionManager: PermissionManager,
    private val paymentCountryCodeUseCase: CountryCodeUseCase,
    private val glideProvider: GlideProvider,
    private val inviteFriendToTagUseCase: InviteFriendToTagUseCase,
) : BaseViewModel() {

    /**
     * Starts as an empty string until `fetchReferenceCode` finishes.
     */
    private val _referenceCode = MutableStateFlow("")
    val referenceCode: StateFlow<String> = _referenceCode

    /**
     * Null means the verification state is not known yet.
     */
    private val _isUserVerified = MutableStateFlow<Boolean?>(null)
    val isUserVerified = _isUserVerified.asStateFlow()

    /**
     * Receives a value only after a successful invite whose response carries data.
     */
    internal val _shareInviteTrigger = MutableStateFlow<Event<StatusModel>?>(null)
    val shareInviteTrigger = _shareInviteTrigger.asStateFlow()

    /**
     * Carries the message for invite failures other than the not-eligible case.
     */
    private val _errorShareInviteTrigger = MutableStateFlow<Event<String>?>(null)
    val errorShareInviteTrigger = _errorShareInviteTrigger.asStateFlow()
    /**
     * Set to `Event(true)` only when an invite error message contains NOT_ELIGIBLE_FOR_TAG_INVITE,
     * so the screen can show that case on its own.
     */
    private val _errorShareInviteTriggerError = MutableStateFlow<Event<Boolean>?>(null)
    val errorShareInviteTriggerError = _errorShareInviteTriggerError.asStateFlow()

    init {
        // Runs once when the view model is built, so the code loads without a call from the
        // screen.
        fetchReferenceCode()
    }

    /**
     * Returns the launched Job. A null stored code becomes "", so the flow never holds null.
     */
    fun fetchReferenceCode() = viewModelScope.launch {
        val id = dataStoreManager.getReferenceCode() //returns String?
        _referenceCode.update { id.orEmpty() }
    }


    /**
     * Null means not loaded yet, which is distinct from an empty list.
     */
    internal val _countryCodeList = MutableStateFlow<List<CountryModel>?>(null)
    val countryCodeList = _countryCodeList.asStateFlow()


    fun getCountryCode() {
        val flow = paymentCountryCodeUseCase.invoke(Unit)
        // `Main.immediate` keeps the state writes on the main thread and skips a redispatch when
        // the caller is already there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // An Exception is first mapped to an error constant. If no constant applies,
                    // an HttpException becomes "UNKNOWN_ERROR" and any other exception passes on
                    // its own message, which may be null. Throwables that are not Exceptions use
                    // their message directly.
                    val errorMessage = when {
                        e is Exception -> {
                            mapToErrorConstantOrNull(e) ?: if (e is HttpException) {
                                "UNKNOWN_ERROR"
                            } else {
                                e.message
                            }
                        }
                        else -> e.message
                    }
                    _errorState.value = errorMessage
                }
                .onCompletion { _loadingState.value = false }
                .collect {
                    try {
                        // A failed backend response is only logged; the value is still published
                        val response: Any? = it
                        // The check passes only when the emitted value is a BaseResponse. Its `ep`
                        // goes to the log, and a missing message falls back to "UNKNOWN_ERROR".
                        if (response is BaseResponse && response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                        }
                        _countryCodeList.value = it
                    } catch (e: Exception) {
                        // Covers exceptions thrown inside the collect body. The `when` takes the
                        // first match, so 502 is checked before the 500..599 range. For example, a
                        // 404 lands in 400..499, and every branch yields "UNKNOWN_ERROR".
                        when (e) {
                            is TimeoutException -> {
                                _errorState.value = "TIME_OUT"
                            }

                            is ProtocolException -> {
                                _errorState.value = "TRY_AGAIN"
                            }

                            is EOFException -> {
                                _errorState.value = "ERROR_EOFE"
                            }

                            is HttpException -> {
                                when (e.code()) {
                                    502 -> {
                                        _errorState.value = "UNKNOWN_ERROR"

                                    }

                                    in 500..599 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }

                                    in 400..499 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }

                                    else -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }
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

    fun loadCountryFlag(flagUrl: String, imageView: AppCompatImageView) {
        // `setFitCenter` is applied to the injected provider before `load` runs for this image
        // view.
        glideProvider.apply {
            setFitCenter()
            load(flagUrl, imageView)
        }
    }

    private val _selectedCountry = MutableStateFlow<CountryModel?>(null)
    val selectedCountry = _selectedCountry.asStateFlow()

    fun setSelectedCountry(country: CountryModel) {
        // Replaces any earlier selection without checking it.
        _selectedCountry.value = country
    }

    /**
     * Invites a friend to join tag program
     * @param countryCode The country code of the friend's phone number
     * @param phoneNumber The phone number of the friend to invite
     */
    fun inviteFriendToTag(countryCode: String, phoneNumber: String) {
        // Both inputs pass into the request unchanged.
        val request = TagInviteFriendRequest(
            mobilePhoneCountryCode = countryCode,
            mobilePhone = phoneNumber
        )

        val flow = inviteFriendToTagUseCase.invoke(request)
        // One handler serves the flow's `catch`, failed responses and exceptions in the collect
        // body. For example, "X NOT_ELIGIBLE_FOR_TAG_INVITE" sets the not-eligible flow, while a
        // null message becomes "An error occurred".
        val onErrorFunction: (String?) -> Unit = { errorMessage ->
            if (errorMessage?.contains("NOT_ELIGIBLE_FOR_TAG_INVITE") == true) {
                _errorShareInviteTriggerError.value = Event(true)
            } else {
                _errorShareInviteTrigger.value = Event(errorMessage ?: "An error occurred")
            }
        }
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    val errorMessage = when {
                        e is Exception -> {
                            mapToErrorConstantOrNull(e) ?: if (e is HttpException) {
                                "UNKNOWN_ERROR"
                            } else {
                                e.message
                            }
                        }
                        else -> e.message
                    }
                    onErrorFunction(errorMessage)
                }
                .onCompletion { _loadingState.value = false }
                .collect {
                    try {
                        // `isSuccess` is nullable. Only true counts as success, and both null and
                        // false take the else branch.
                        if (it.isSuccess == true) {
                            it.data?.let {
                                _shareInviteTrigger.value = Event(it)
                            } ?: run {
                                // A success without data goes to the general `_errorState` with a
                                // fixed message, not to the invite error flows.
                                _errorState.value = "Bir hata oluştu"
                            }
                        } else {
                            // The handler runs before the backend error is logged.
                            onErrorFunction(it.message)
                            logBackendError(it.message, it.ep)
                        }
                    } catch (e: Exception) {
                        // Unlike the `catch` branch, this passes the raw exception message without
                        // mapping it to a constant.
                        onErrorFunction(e.message)
                    }
                }
        }
    }
}
