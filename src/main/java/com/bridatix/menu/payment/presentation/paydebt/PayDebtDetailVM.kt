/*
 * Loads a customer's traffic fine details through a use case flow and exposes them as a read-only
 * state flow. Loading and error text go through the loading and error state that BaseViewModel
 * provides. getCustomerTrafficFineDetails sets loading, obtains the flow, then collects it in a
 * nested coroutine on the main dispatcher. Each emission becomes either the fine details or an
 * error message. Small helpers expose the stored token, a chatbot flag from the passenger config
 * and event tracking.
 */
package com.bridatix.menu.payment.presentation.paydebt

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerTrafficFineModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.request.CustomerTrafficFineDetailsRequest
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.menu.payment.domain.usecase.GetCustomerTrafficFineDetailsUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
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

class PayDebtDetailVM @Inject constructor(
    private val getCustomerTrafficFineDetailsUseCase: GetCustomerTrafficFineDetailsUseCase,
    private val dataStoreManager: DataStoreManager,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val preferencesManager: PreferencesManager,
) : BaseViewModel() {

    /**
     * The passenger config is read once, when the view model is built, and nothing here updates
     * it, so the chatbot flag reflects that moment only.
     */
    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(preferencesManager.getPassengerConfig())

    private val _customerTrafficFineDetails = MutableStateFlow<CustomerTrafficFineModel?>(null)
    val customerTrafficFineDetails: StateFlow<CustomerTrafficFineModel?> = _customerTrafficFineDetails.asStateFlow()

    /**
     * Returns an empty string when no token is stored, so callers always get a non-null value.
     */
    suspend fun getToken(): String = dataStoreManager.getToken().orEmpty()

    /**
     * A missing config counts as no active chatbot.
     */
    fun isAnyChatbotActive(): Boolean = _passengerConfig.value?.isAnyChatbotActive ?: false

    /**
     * By default each event goes to all three listed targets; pass a shorter list to send it to
     * fewer.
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
        trackEventsUseCase(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }

    fun getCustomerTrafficFineDetails(customerTrafficFineDetailsRequest: CustomerTrafficFineDetailsRequest) {
        viewModelScope.launch {
            _loadingState.value = true
            try {
                // The try covers only obtaining the flow; errors raised while collecting are
                // handled by the catch operator inside the nested coroutine.
                val flow = getCustomerTrafficFineDetailsUseCase(customerTrafficFineDetailsRequest)
                // Collection runs in its own coroutine on the main dispatcher
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    flow
                        .onStart { _loadingState.value = true }
                        .catch {
                            _loadingState.value = false
                            // A mapped constant wins. Otherwise an HttpException becomes
                            // "UNKNOWN_ERROR" and anything else shows its raw message, which may
                            // be null.
                            _errorState.value = (it as? Exception)?.let { exception -> mapToErrorConstantOrNull(exception) }
                                ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
                        }
                        .onCompletion { _loadingState.value = false }
                        .collect { commonData ->
                            try {
                                // isSuccess is nullable, and null takes the same backend-error
                                // branch as false.
                                if (commonData.isSuccess == true) {
                                    commonData.data?.let { customerTrafficFineModel ->
                                        _customerTrafficFineDetails.value = customerTrafficFineModel
                                    } ?: run {
                                        // A successful response without data is still reported as
                                        // an error, using a fixed message.
                                        _errorState.value = "Bir hata oluştu"
                                    }
                                } else {
                                    _errorState.value = commonData.message
                                    // Backend failures are both shown to the user and logged with
                                    // the response's message and ep.
                                    logBackendError(commonData.message, commonData.ep)
                                }
                            } catch (e: Exception) {
                                // Only failures while applying one emission land here; the message
                                // is set and collection continues with later emissions.
                                _errorState.value = e.message
                            }
                        }
                }
            } catch (e: Exception) {
                // Exceptions with no mapped constant fall back to a code chosen by type, for
                // example TimeoutException gives "TIME_OUT".
                _errorState.value = mapToErrorConstantOrNull(e) ?: when (e) {
                    is TimeoutException -> "TIME_OUT"
                    is ProtocolException -> "TRY_AGAIN"
                    is EOFException -> "ERROR_EOFE"
                    else -> "UNKNOWN_ERROR"
                }
            } finally {
                // This runs once the nested launch returns, which can be while collection is still
                // suspended. Loading may then read false until onStart or onCompletion sets it
                // again.
                _loadingState.value = false
            }
        }
    }
}
