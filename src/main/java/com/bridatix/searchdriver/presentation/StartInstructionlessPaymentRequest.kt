/*
 * Starts an instructionless payment for a trip through startInstructionlessPaymentUseCase. The
 * request is built from the card label, fare, order number and provider, with PASSENGER as the
 * provider owner. OTP and three-D outcomes post navigation events, errors trigger the
 * failed-payment notice, and a received token is committed as a purchase. The loading state is
 * raised before the call and cleared in finally, except for background requests.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentProviderInfoModel
import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest
import com.bridatix.base.basepackage.domain.entitiy.type.ProviderOwnerType
import com.bridatix.masterpass.domain.entity.InstructionlessPaymentEntity
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

@Suppress("TooGenericExceptionCaught", "SwallowedException")
internal suspend inline fun SearchDriverVM.startInstructionlessPaymentRequest(
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    paymentProvider: PaymentProviderInfoModel,
    cardLabel: String,
    tripFare: Float,
    orderNo: String,
) {
    if (!isBackgroundReq) {
        viewModel._loadingState.value = true
    }
    try {
        val paymentRequest = InstructionlessPaymentEntity(
            cardName = cardLabel,
            amount = tripFare,
            orderNo = orderNo,
            macroMerchantId = paymentProvider.macroMerchantId,
            providerOwnerType = ProviderOwnerType.PASSENGER,
            paymentProviderInfoModel = paymentProvider,
        )
        startInstructionlessPaymentUseCase(
            params = paymentRequest,
            onOtpRequired = PaymentOtpNavigation(this),
            onThreeDSRequired = PaymentThreeDNavigation(this),
            onError = PaymentFailedNotifier(this),
            onTokenReceived = { token, _ -> commitPurchase(CommitPurchaseRequest(token)) },
        )
    } catch (e: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation still propagates instead of
        // being reported as an error.
        throw e
    } catch (e: Exception) {
        // The view model's mapped constant wins. Otherwise timeout, protocol and EOF errors get
        // their own constants, and everything else, any HTTP status included, becomes
        // UNKNOWN_ERROR.
        viewModel._errorState.value = viewModel.mapToErrorConstantOrNull(e)
            ?: when (e) {
                is TimeoutException -> "TIME_OUT"
                is ProtocolException -> "TRY_AGAIN"
                is EOFException -> "ERROR_EOFE"
                is HttpException -> when (e.code()) {
                    in 400..499 -> "UNKNOWN_ERROR"
                    else -> "UNKNOWN_ERROR"
                }

                else -> "UNKNOWN_ERROR"
            }
    } finally {
        if (!isBackgroundReq) {
            viewModel._loadingState.value = false
        }
    }
}
