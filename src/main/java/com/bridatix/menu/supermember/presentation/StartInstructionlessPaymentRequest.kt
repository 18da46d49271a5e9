/*
 * Runs the instructionless card-payment use case for a subscription purchase and routes each
 * outcome it signals into state on the detail view model. An OTP or 3-D Secure step stores the
 * order number and fires a navigation event, and a use-case error is published as an event. A
 * received token triggers the subscription request with that token and order number. The
 * receiver's loading flag is raised only when isBackgroundReq is false and is cleared in finally
 * on every exit. Thrown exceptions become error constants, first through mapToErrorConstantOrNull
 * and then by exception type.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.request.MartipassSubsWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentProviderSelectionType
import com.bridatix.base.basepackage.domain.entitiy.type.ProviderOwnerType
import com.bridatix.base.utils.Event
import com.bridatix.masterpass.domain.entity.InstructionlessPaymentEntity

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/** Starts instructionless payment for MartiPass subscription. */
internal suspend fun BaseViewModel.startInstructionlessPaymentRequest(
    vm: SuperMemberPackageDetailVM,
    isBackgroundReq: Boolean?,
    inputData: Event<CardListModel>,
    amount: Float,
    selectedId: Int,
    isClaimedStudentPass: Boolean,
    isAutoRenewSelected: Boolean,
    latitude: Double,
    longitude: Double,
    isPartialPaymentSelected: Boolean
) {
    // A null isBackgroundReq skips the loading flag, just as true does.
    if (isBackgroundReq == false) _loadingState.value = true
    // Exceptions from the use case, cancellation aside, become an error constant on _errorState
    // instead of propagating to the caller.
    try {
        // The card id and name come from the same Event content that the later subscription
        // request reuses; a null nameOnCard is sent as an empty string.
        vm.startInstructionlessPaymentUseCase.invoke(
            InstructionlessPaymentEntity(
                cardId = inputData.peekContent().martiCardId,
                cardName = inputData.peekContent().nameOnCard.orEmpty(),
                amount = amount,
                providerType = PaymentProviderSelectionType.SUBSCRIPTION,
                providerOwnerType = ProviderOwnerType.RIDER
            ),
            onOtpRequired = {
                vm._orderNo.value = it
                vm._navigateOtp.value = Event(Unit)
            },
            onThreeDSRequired = {
                vm._orderNo.value = it
                vm._navigateThreeD.value = Event(Unit)
            },
            onError = {
                vm._subscribeNoInstructionMartiPassError.value = Event(it)
            },
            onTokenReceived = { userInstructionId, orderNo ->
                vm._orderNo.value = orderNo.orEmpty()

                vm.subscribeMartiPassWithNoInstruction(
                    MartipassSubsWithNoInstructionRequest(
                        selectedId,
                        inputData.peekContent().martiCardId,
                        isClaimedStudentPass,
                        isAutoRenewSelected,
                        userInstructionId,
                        orderNo.orEmpty(),
                        amount,
                        latitude,
                        longitude,
                        isPartialPaymentSelected
                    )
                )
            }
        )
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being reported as an
        // error; the finally block still clears loading.
        throw e
    } catch (e: Exception) {
        // mapToErrorConstantOrNull on the receiver is tried first, and the type-based fallback
        // picks a constant only when it returns null.
        _errorState.value =
            this@startInstructionlessPaymentRequest.mapToErrorConstantOrNull(e)
                ?: when (e) {
                    is TimeoutException -> "TIME_OUT"
                    is ProtocolException -> "TRY_AGAIN"
                    is EOFException -> "ERROR_EOFE"
                    is HttpException -> {
                        // Both branches yield UNKNOWN_ERROR, so a 404 and a 500 are reported the
                        // same way.
                        when (e.code()) {
                            in 400..499 -> "UNKNOWN_ERROR"
                            else -> "UNKNOWN_ERROR"
                        }
                    }
                    else -> "UNKNOWN_ERROR"
                }
    } finally {
        if (isBackgroundReq == false) _loadingState.value = false
    }
}
