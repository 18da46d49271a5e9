/*
 * Starts an instructionless payment for a trip fare. It builds a payment entity from the card,
 * provider and order number and hands it to the view model's use case. The use case's callbacks
 * route the outcome: an OTP or 3-D Secure step becomes a one-shot navigation event, an error
 * triggers a payment-failed notification, and a received token commits the purchase with its
 * transaction id. Exceptions other than cancellation become an error constant on the base view
 * model.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentCardInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentProviderInfoModel
import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest
import com.bridatix.base.basepackage.domain.entitiy.type.ProviderOwnerType
import com.bridatix.base.utils.Event
import com.bridatix.masterpass.domain.entity.InstructionlessPaymentEntity

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

internal class InstructionlessPaymentRequest(
    private val tripVM: TripVM,
    private val baseViewModel: BaseViewModel,
    private val isBackgroundReq: Boolean?,
    private val card: BookingPaymentCardInfoModel?,
    private val paymentProvider: PaymentProviderInfoModel,
    private val tripFare: Float,
    private val orderNo: String
) {
    suspend operator fun invoke() {
        // Only an explicit false shows the loading state; true or null leave it untouched, which
        // matches the check in the finally block.
        if (isBackgroundReq == false) baseViewModel._loadingState.value = true
        try {
            // A null card gives an empty card name instead of failing here.
            val instructionlessPaymentEntity = InstructionlessPaymentEntity(
                cardName = card?.cardLabel.orEmpty(),
                amount = tripFare,
                orderNo = orderNo,
                macroMerchantId = paymentProvider.macroMerchantId,
                providerOwnerType = ProviderOwnerType.PASSENGER,
                paymentProviderInfoModel = paymentProvider,
            )
            // The fare and order number pass into the entity unchanged, and the provider is given
            // both whole and as its merchant id.
            tripVM.startInstructionlessPaymentUseCase.invoke(
                instructionlessPaymentEntity,
                onOtpRequired = {
                    tripVM._navigateOtp.value = Event(Unit)
                },
                onThreeDSRequired = {
                    tripVM._navigateThreeD.value = Event(Unit)
                },
                onError = {
                    tripVM.getNotifyPaymentFailed()
                },
                onTokenReceived = { transactionId, _ ->
                    tripVM.commitPurchase(
                        CommitPurchaseRequest(transactionId)
                    )
                },
            )
        } catch (error: CancellationException) {
            // Rethrown so that coroutine cancellation propagates instead of being reported as a
            // payment error.
            throw error
        } catch (error: Exception) {
            // A constant from mapToErrorConstantOrNull takes priority, and the exception type is
            // matched only when it returns null. For example, a TimeoutException becomes TIME_OUT.
            baseViewModel._errorState.value = baseViewModel.mapToErrorConstantOrNull(error)
                ?: when (error) {
                    is TimeoutException -> {
                        "TIME_OUT"
                    }

                    is ProtocolException -> {
                        "TRY_AGAIN"
                    }

                    is EOFException -> {
                        "ERROR_EOFE"
                    }

                    is HttpException -> {
                        if (error.code() >= 400) {
                            "UNKNOWN_ERROR"
                        } else {
                            "UNKNOWN_ERROR"
                        }
                    }

                    else -> {
                        "UNKNOWN_ERROR"
                    }
                }
        } finally {
            // Runs after success, error or cancellation, so a foreground request always clears the
            // loading state it set.
            if (isBackgroundReq == false) baseViewModel._loadingState.value = false
        }
    }
}
