/*
 * Drives the add-card screen. It loads stored agreement links, signs agreements, checks a card's
 * BIN and registers the card through the Masterpass use case. Results go out through flows, while
 * progress and error text go into the inherited _loadingState and _errorState. Each failure
 * becomes a string constant: mapToErrorConstantOrNull is tried first, and fixed fallbacks by
 * exception type are used after it. getAgreements must finish before getAgreement can return
 * anything but null.
 */
package com.bridatix.payment.addcard.presentation

import android.widget.CheckBox
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassEditText
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsResult
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CheckBinNumberRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBinNumberResponse
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.login.domain.usecase.SignAgreementUseCase
import com.bridatix.login.util.AgreementType
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.domain.usecase.RegisterCardUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.payment.addcard.domain.usecase.CheckBinNumberUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AddCardVM @Inject constructor(
    private val registerCardUseCase: RegisterCardUseCase,
    private val checkBinNumberUseCase: CheckBinNumberUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val preferencesManager: PreferencesManager,
    private val signAgreementUseCase: SignAgreementUseCase
) : BaseViewModel() {
    /**
     * Has no replay or buffer, so a BIN response emitted while nothing collects is dropped, and
     * emit suspends until every active collector has taken it.
     */
    private val _checkBin = MutableSharedFlow<CheckBinNumberResponse>()
    val checkBin: SharedFlow<CheckBinNumberResponse>
        get() = _checkBin

    /**
     * Stays null until the first registerCard call succeeds. After that, it holds the latest
     * result wrapped in a new Event.
     */
    private val _masterpassResult = MutableStateFlow<Event<MasterpassResult>?>(null)
    val masterpassResult: StateFlow<Event<MasterpassResult>?> = _masterpassResult.asStateFlow()
    /**
     * Nothing in this class writes or reads these two public flows, so callers own their values.
     */
    val cardNumber = MutableStateFlow("")
    val isNavigatedToOtp = MutableStateFlow(false)

    private val _agreements = MutableStateFlow<AgreementsAndCheckModel?>(null)
    val agreements: StateFlow<AgreementsAndCheckModel?> = _agreements.asStateFlow()

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ){
        // By default the event goes to all three listed targets. Callers can pass a shorter list
        // to narrow it.
        trackEventsUseCase(targets, eventName, eventProperties)
    }

    fun getAgreements() {
        // The read runs in a coroutine, so agreements is still null right after this call returns.
        viewModelScope.launch {
            _agreements.value = preferencesManager.getAgreementUrls()
        }
    }

    fun getAgreement(agreementType: AgreementType): AgreementsResult? {
        // Returns null if agreements is not loaded yet, if result is null, or if no id matches.
        // When ids repeat, the first match in list order wins.
        return agreements.value?.result?.firstOrNull {
            it.id == agreementType.value
        }
    }

    fun signAgreements(req: AgreementsSignRequest) {
        // Both the flow's catch and an unsuccessful response report through this same writer into
        // _errorState.
        val onError: (String?) -> Unit = { _errorState.value = it }
        val signFlow = signAgreementUseCase(req)
        // Collects on the immediate main dispatcher, so the state writes below run on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            signFlow
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // An unmapped HttpException (for example, a 404) yields "UNKNOWN_ERROR". Any
                    // other unmapped throwable yields its own message, which may be null.
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    onError(message)
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        // A response flagged as unsuccessful is logged and reported, but not thrown
                        if (response is BaseResponse && response.isSuccess == false) {
                            // A failed response without a message is reported as "UNKNOWN_ERROR".
                            // A successful response causes no state change here.
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                            onError(message)
                        }
                    } catch (e: Exception) {
                        // Every HttpException ends up as "UNKNOWN_ERROR" whatever its code,
                        // because the 502 case, both ranges and the else branch all assign the
                        // same constant.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> when (e.code()) {
                                502 -> _errorState.value = "UNKNOWN_ERROR"
                                in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                else -> _errorState.value = "UNKNOWN_ERROR"
                            }
                            else -> onError(e.message)
                        }
                    }
                }
        }
    }

    /**
     * Unlike signAgreements, this emits every response to checkBin, failed ones included, after
     * logging them. Collectors must therefore check isSuccess themselves.
     */
    fun checkBin(checkBinNumberRequest: CheckBinNumberRequest) {
        viewModelScope.launch {
            // The finally below runs as soon as the inner coroutine has been launched, not when it
            // finishes. After that point, loading is governed by the inner onStart and
            // onCompletion.
            _loadingState.value = true
            try {
                // An exception thrown while building the flow lands in the outer catch. An
                // exception raised during collection lands in the inner catch instead.
                val checkBinFlow = checkBinNumberUseCase(checkBinNumberRequest)
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    checkBinFlow
                        .onStart { _loadingState.value = true }
                        .catch { e ->
                            _loadingState.value = false
                            // Uses the same message rule as signAgreements: the mapped constant
                            // first, then "UNKNOWN_ERROR" for an HttpException, then the
                            // exception's own message.
                            val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                            _errorState.value = message
                        }
                        .onCompletion { _loadingState.value = false }
                        .collect { response ->
                            try {
                                if (response is BaseResponse && response.isSuccess == false) {
                                    val message = response.message ?: "UNKNOWN_ERROR"
                                    logBackendError(message, response.ep)
                                }
                                // Suspends while collectors handle the response. An exception
                                // thrown from this emit falls into the catch below.
                                _checkBin.emit(response)
                            } catch (e: Exception) {
                                when (e) {
                                    is TimeoutException -> _errorState.value = "TIME_OUT"
                                    is ProtocolException -> _errorState.value = "TRY_AGAIN"
                                    is EOFException -> _errorState.value = "ERROR_EOFE"
                                    is HttpException -> when (e.code()) {
                                        502 -> _errorState.value = "UNKNOWN_ERROR"
                                        in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                        in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                        else -> _errorState.value = "UNKNOWN_ERROR"
                                    }
                                    else -> _errorState.value = e.message
                                }
                            }
                        }
                }
            } catch (e: Exception) {
                // When mapping returns null, a TimeoutException becomes "TIME_OUT", a
                // ProtocolException becomes "TRY_AGAIN", an EOFException becomes "ERROR_EOFE", and
                // anything else becomes "UNKNOWN_ERROR".
                _errorState.value = mapToErrorConstantOrNull(e) ?: when (e) {
                    is TimeoutException -> "TIME_OUT"
                    is ProtocolException -> "TRY_AGAIN"
                    is EOFException -> "ERROR_EOFE"
                    else -> "UNKNOWN_ERROR"
                }
            } finally {
                _loadingState.value = false
            }
        }
    }

    /**
     * The card number, CVC and consent views are handed to the use case as they are. It reads them
     * itself, so this class never sees the raw card digits.
     */
    fun registerCard(
        cardNumber: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        referenceNo: String,
        cardHolderName: String,
        cvc: MasterPassEditText,
        masterPassConfirm: CheckBox,
        bin: Boolean
    ) {
        viewModelScope.launch {
            _loadingState.value = true
            try {
                val masterpassResult = registerCardUseCase(
                    cardNumber = cardNumber,
                    expireMonth = expireMonth,
                    expireYear = expireYear,
                    cardName = cardName,
                    referenceNo = referenceNo,
                    cardHolderName = cardHolderName,
                    cvc = cvc,
                    masterPassConfirm = masterPassConfirm,
                    bin = bin
                )
                // Only a call that returns sets this. A thrown call leaves the previous result in
                // place and sets _errorState instead.
                _masterpassResult.value = Event(masterpassResult)
            } catch (e: Exception) {
                // Uses the same fallback table as the outer catch in checkBin.
                _errorState.value = mapToErrorConstantOrNull(e) ?: when (e) {
                    is TimeoutException -> "TIME_OUT"
                    is ProtocolException -> "TRY_AGAIN"
                    is EOFException -> "ERROR_EOFE"
                    else -> "UNKNOWN_ERROR"
                }
            } finally {
                // Clears loading after both success and failure, so the progress indicator never
                // stays on after this call.
                _loadingState.value = false
            }
        }
    }
}
