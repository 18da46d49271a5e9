/*
 * Runs the payment OTP screen: it resends and validates a transaction code through Masterpass use
 * cases, shows a resend countdown, and saves a background timer value taken from the passenger
 * config. Each network call sets the inherited loading state around its use case. A success goes
 * into masterpassResult wrapped in an Event, and a failure becomes an error string in the
 * inherited error state. The passenger config loads asynchronously in init, so the timer getter
 * may see it still null and fall back to its default. A single shared job keeps only one countdown
 * running.
 */
package com.bridatix.paymentverification.otp.presentation

import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassEditText
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.domain.usecase.ResendOtpUseCase
import com.bridatix.masterpass.domain.usecase.ValidateTransactionOTPUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class PaymentOtpVM @Inject constructor(
    private val resendOtpUseCase: ResendOtpUseCase,
    private val validateTransactionOTPUseCase: ValidateTransactionOTPUseCase,
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    /**
     * Stays null until the first countdown is launched. It is never reset afterwards, so
     * startInitialCountdownIfNeeded starts a countdown at most once, while resendOtp always
     * restarts it.
     */
    private var countdownJob: Job? = null

    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)

    init {
        viewModelScope.launch {
            if (_passengerConfig.value == null) {
                _passengerConfig.value = preferencesManager.getPassengerConfig()
            }
        }
    }

    /**
     * Milliseconds left before a resend is allowed. It is null before the first countdown and
     * again after one finishes.
     */
    private val _remainingTime = MutableStateFlow<Long?>(null)
    val remainingTime: StateFlow<Long?> = _remainingTime

    /**
     * Shared by resendOtp and validateTransactionOTP, so one collector sees the results of both.
     */
    private val _masterpassResult = MutableStateFlow<Event<MasterpassResult>?>(null)
    val masterpassResult = _masterpassResult.asStateFlow()

    val otpCode = MutableStateFlow("")

    //region ***Analytics Event Logs***//
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }
    //endregion

    private fun startResendCountdown(durationMillis: Long = 60_000, intervalMillis: Long = 1_000) {
        // Cancelling the previous job stops two countdowns from emitting interleaved values after
        // a second resend.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // With the defaults, 60000 / 1000 gives steps 60 down to 0. That emits 60000, 59000 …
            // 0, which is 61 values about a second apart, before null. Integer division drops any
            // remainder when the duration is not a multiple of the interval.
            for (time in durationMillis / intervalMillis downTo 0) {
                _remainingTime.emit(time * intervalMillis)
                delay(intervalMillis)
            }
            _remainingTime.emit(null)
        }
    }

    fun startInitialCountdownIfNeeded() {
        if (countdownJob == null) {
            startResendCountdown()
        }
    }

    /**
     * Gives 30 when the config has not loaded yet or its timer value is null.
     */
    private val tagPaymentBackgroundTimer get() = _passengerConfig.value?.tagPaymentBackgroundTimer ?: 30

    fun setTagPaymentBackgroundTimer() {
        viewModelScope.launch {
            preferencesManager.saveTagPaymentBackgroundTimer(tagPaymentBackgroundTimer)
        }
    }

    fun resendOtp() {

        viewModelScope.launch {

            _loadingState.value = true

            try {

                // The countdown starts before the request, so it runs even if the resend then
                // fails.
                startResendCountdown()

                val result = resendOtpUseCase()

                _masterpassResult.value = Event(result)

            } catch (e: Exception) {
                // The base class mapping wins. The exception type is checked only when that
                // mapping returns null.
                _errorState.value = mapToErrorConstantOrNull(e)
                    ?: when (e) {

                        is TimeoutException ->
                            "TIME_OUT"

                        is ProtocolException ->
                            "TRY_AGAIN"

                        is EOFException ->
                            "ERROR_EOFE"

                        is HttpException -> {
                            when (e.code()) {

                                in 400..499 -> "UNKNOWN_ERROR"

                                else -> "UNKNOWN_ERROR"
                            }
                        }

                        else ->
                            "UNKNOWN_ERROR"
                    }
            } finally {
                // This clears the loading flag on success and on failure alike.
                _loadingState.value = false
            }
        }
    }

    fun validateTransactionOTP(otpCode: MasterPassEditText) {

        viewModelScope.launch {

            _loadingState.value = true

            try {

                val result = validateTransactionOTPUseCase(otpCode)

                _masterpassResult.value = Event(result)

            } catch (e: Exception) {
                // The error mapping here is the same as in resendOtp: the base mapping first, then
                // the exception type.
                _errorState.value = mapToErrorConstantOrNull(e)
                    ?: when (e) {

                        is TimeoutException ->
                            "TIME_OUT"

                        is ProtocolException ->
                            "TRY_AGAIN"

                        is EOFException ->
                            "ERROR_EOFE"

                        is HttpException -> {
                            when (e.code()) {

                                in 400..499 -> "UNKNOWN_ERROR"

                                else -> "UNKNOWN_ERROR"
                            }
                        }

                        else ->
                            "UNKNOWN_ERROR"
                    }
            } finally {
                _loadingState.value = false
            }
        }
    }
}
