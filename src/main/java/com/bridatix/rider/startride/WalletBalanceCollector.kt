/*
 * Collects a flow of wallet balance responses, driving loading state and routing results into the
 * ride view model. Loading is switched on at start and off at completion, and upstream exceptions
 * go through handleCouponError. A successful response stores the balance and publishes a built
 * wallet payment entry as the default payment detail. A failed one forwards its typed data and
 * message, then logs the backend error.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T> CoroutineScope.collectWalletBalance(
    source: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = true,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    onErrorDataTyped: (suspend (T?) -> Unit)? = null,
    vm: RideStartedVM
) {
    source
        .onStart { startCouponLoading(onLoading, isBackgroundReq, viewModel) }
        .catch { e ->
            handleCouponError(e, onLoading, viewModel, onError, isBackgroundReq)
        }.onCompletion {
            // Runs on normal end, upstream error or cancellation, so loading is cleared even after
            // handleCouponError already cleared it.
            if (onLoading != null) {
                onLoading(false)
            } else {
                if (!isBackgroundReq) {
                    viewModel._loadingState.value = false
                }
            }
        }.collect { result ->
            try {
                when (result.isSuccess) {
                    true -> {
                        val data = result.data
                        if (data != null) {
                            // The unchecked cast throws if data is another type; that exception is
                            // caught below and reported through onError or the error state.
                            data as WalletBalanceModel
                            vm.walletBalance = data.walletBalance


                            val createWallet = CardListModel(
                                id = -2,
                                nameOnCard = PoKeys.get(PoKeyProperties.paymentOptionsWallet),
                                type = PaymentMethodTypes.CASH,
                                balance = data.walletBalance.toString(),
                            )
                            vm._getDefaultPaymentDetail.value = createWallet
                        } else {
                            viewModel._errorState.value = "Bir hata oluştu"
                        }
                    }

                    else -> {
                        // Typed error data is passed on first, then the message is still reported and logged
                        onErrorDataTyped?.invoke(result.data)
                        // onError returns Unit, so the error state is set only when no callback
                        // was given.
                        onError?.invoke(result.message)
                            ?: run { viewModel._errorState.value = result.message }
                        viewModel.logBackendError(result.message, result.ep)
                    }


                }
            } catch (exp: Exception) {
                // Exceptions thrown inside collect are not seen by the upstream catch operator, so
                // this block reports them instead.
                onError?.invoke(exp.message) ?: run { viewModel._errorState.value = exp.message }
            }

        }

}
