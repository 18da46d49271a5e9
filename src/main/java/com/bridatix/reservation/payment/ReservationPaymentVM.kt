/*
 * Loads the payment method for a reservation payment screen and publishes it as one nullable
 * CardListModel state. getPaymentTypesData picks the source: for WALLET it asks the wallet-balance
 * use case and wraps the balance in a card entry, and for any other type it asks the default-card
 * use case. Both paths share the loading and error flows inherited from BaseViewModel and write to
 * the same card state, so whichever request emits last decides what observers see.
 */
package com.bridatix.reservation.payment

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.menu.payment.domain.usecase.GetWalletBalanceUseCase
import com.bridatix.menu.payment.domain.usecase.RiderGetDefaultCardUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Both use cases are invoked with Unit, so neither request takes input from this class, and
 * results reach the screen only through the state flows.
 */
class ReservationPaymentVM @Inject constructor(
    private val getDefaultPaymentDetailUseCase: RiderGetDefaultCardUseCase,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase
) : BaseViewModel() {

    /**
     * Starts as null before anything loads, and keeps its last value when a later request fails,
     * since the error paths only set the error state.
     */
    private val _getDefaultPaymentDetail = MutableStateFlow<CardListModel?>(null)
    val getDefaultPaymentDetail: StateFlow<CardListModel?> = _getDefaultPaymentDetail

    /**
     * Private, so it is reached only through getPaymentTypesData for non-wallet types.
     */
    private fun getDefaultPaymentDetail() {
        // The flow is built on the caller's thread before launch; collection then runs in
        // viewModelScope and is cancelled when the view model is cleared.
        val flow = getDefaultPaymentDetailUseCase.invoke(Unit)
        // Main.immediate skips the dispatch when already on the main thread, so loading can turn
        // true before the call returns.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart { _loadingState.value = true }
                .catch {
                    _loadingState.value = false
                    // Upstream failures go through the base mapper first; when it yields null, a
                    // Retrofit HttpException becomes UNKNOWN_ERROR and anything else falls back to
                    // its message, which may be null.
                    _errorState.value =
                        (it as? Exception)?.let(::mapToErrorConstantOrNull) ?: (if (it is retrofit2.HttpException) "UNKNOWN_ERROR" else it.message)
                }
                .onCompletion { _loadingState.value = false }
                .collect {
                    try {
                        if (it is BaseResponse && it.isSuccess == false) {
                            // A failed response is only logged here; processing still continues to
                            // the cast below.
                            logBackendError(it.message ?: "UNKNOWN_ERROR", it.ep)
                        }
                        // A response of any other type throws ClassCastException, which the else
                        // branch below turns into its message.
                        it as DefaultCardResponse
                        _getDefaultPaymentDetail.value = it.data
                    } catch (e: Exception) {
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
                                // Every status, for example 502, 503 or 404, ends in the same
                                // UNKNOWN_ERROR value.
                                when {
                                    e.code() == 502 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }

                                    e.code() in 500..599 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }

                                    e.code() in 400..499 -> {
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

    /**
     * Public, so it can also be called directly, not only through getPaymentTypesData.
     */
    fun fetchWalletBalance() {
        val flow = getWalletBalanceUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart { _loadingState.value = true }
                .catch {
                    _loadingState.value = false
                    _errorState.value =
                        (it as? Exception)?.let(::mapToErrorConstantOrNull) ?: (if (it is retrofit2.HttpException) "UNKNOWN_ERROR" else it.message)
                }
                .onCompletion { _loadingState.value = false }
                .collect {
                    try {
                        // isSuccess is nullable, so a null flag counts as failure and takes the
                        // else branch.
                        if (it.isSuccess == true) {
                            val response = it.data
                            // A successful response without data is still reported as an error,
                            // and the card state keeps its previous value.
                            if (response != null) {
                                // The wallet balance is exposed as a card entry
                                _getDefaultPaymentDetail.value =
                                    CardListModel(
                                        nameOnCard = PoKeys.get(PoKeyProperties.paymentOptionsWallet)
                                        , balance = response.walletBalance.toString()
                                        , type = PaymentMethodTypes.CASH
                                        , id = -2

                                    )
                            } else {
                                _errorState.value = "Bir hata oluştu"

                            }
                        } else {
                            // Unlike the default-card path, a failed response sets the error state
                            // as well as logging it.
                            _errorState.value = it.message
                            logBackendError(it.message, it.ep)

                        }
                    } catch (e: Exception) {
                        // Covers exceptions thrown while building the card entry; the message may
                        // be null.
                        _errorState.value = e.message
                    }
                }
        }
    }

    /**
     * Only WALLET is handled specially; every other PaymentTypes value loads the default card.
     */
    fun getPaymentTypesData(paymentType: PaymentTypes) {
        when(paymentType){
            PaymentTypes.WALLET -> fetchWalletBalance()
            else ->  getDefaultPaymentDetail()
        }
    }

}
