/*
 * Starts a rider balance top-up for a chosen card and amount through the view model's
 * instructionless-payment use case. Its OTP, 3-D Secure, error and token outcomes are wired to the
 * matching callback classes. A loading flag wraps the call, and any thrown exception becomes an
 * error code on the shared error state.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentProviderSelectionType
import com.bridatix.base.basepackage.domain.entitiy.type.ProviderOwnerType
import com.bridatix.masterpass.domain.entity.InstructionlessPaymentEntity
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

class StartInstructionlessPaymentAction(
    private val isBackgroundReq: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: TopUpBalanceVM,
    private val card: CardListModel,
    private val amount: Float,
) {
    suspend fun execute() {
        // Only an explicit false shows the loader; a null isBackgroundReq behaves like a
        // background request.
        if (isBackgroundReq == false) {
            baseViewModel._loadingState.value = true
        }
        try {
            viewModel.startInstructionlessPaymentUseCase
                .invoke(
                    params =
                        InstructionlessPaymentEntity(
                            cardId = card.martiCardId,
                            cardName = card.nameOnCard ?: "",
                            amount = amount,
                            providerType = PaymentProviderSelectionType.TOPUP,
                            providerOwnerType = ProviderOwnerType.RIDER,
                        ),
                    onOtpRequired = StartPaymentOtpCallback(viewModel),
                    onThreeDSRequired = StartPaymentThreeDCallback(viewModel),
                    onError = StartPaymentErrorCallback(viewModel),
                    onTokenReceived = StartPaymentOrderAction(viewModel, card),
                )
        } catch (e: Exception) {
            // A mapped constant from the base view model wins. Otherwise the exception type picks
            // the code: for example, a TimeoutException gives TIME_OUT, and an HttpException with
            // any status gives UNKNOWN_ERROR.
            baseViewModel._errorState.value = baseViewModel.mapToErrorConstantOrNull(e) ?: when (e) {
                is TimeoutException -> "TIME_OUT"
                is ProtocolException -> "TRY_AGAIN"
                is EOFException -> "ERROR_EOFE"
                is HttpException -> {
                    if (e.code() >= 400) {}
                    "UNKNOWN_ERROR"
                }
                else -> "UNKNOWN_ERROR"
            }
        } finally {
            // This uses the same test as above, so the loader is cleared after success or failure
            // whenever it was set.
            if (isBackgroundReq == false) {
                baseViewModel._loadingState.value = false
            }
        }
    }
}
