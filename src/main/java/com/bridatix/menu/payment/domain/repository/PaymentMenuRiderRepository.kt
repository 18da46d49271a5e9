/*
 * Exposes the rider payment menu's remote operations (wallet balance, transactions, top-ups,
 * transfers, debts, refund permission, traffic fines and bonus balance) as Kotlin flows. Every
 * method wraps one call on the injected API service in a cold `flow` builder and emits that call's
 * result as the flow's single value. Nothing is requested until a caller collects the flow, and
 * each new collection runs the API call again. Any exception the service call throws reaches the
 * collector, because no method here catches it.
 */
package com.bridatix.menu.payment.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AutoTopUpRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CustomerTrafficFineDetailsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.DownloadInvoiceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SendMoneyRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TopUpRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TopupWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TransactionsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateWalletRefundPermissionRequest
import com.bridatix.base.basepackage.domain.entitiy.response.BonusBalanceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CustomerTrafficFineDetailsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetCustomerDebtsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetWalletRefundPermissionResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MoneyTransferAmountsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.PayDebtResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SendBalanceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.TransactionsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateWalletRefundPermissionResponse
import com.bridatix.base.basepackage.domain.entitiy.response.WalletAmountsResponse
import com.bridatix.base.basepackage.domain.entitiy.response.WalletAutoTopUpResponse
import com.bridatix.base.basepackage.domain.entitiy.response.WalletBalanceResponse
import com.bridatix.base.basepackage.domain.entitiy.response.WalletTopUpResponse
import com.bridatix.menu.payment.data.source.remote.api.PaymentMenuRiderApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The API service is supplied by constructor injection and is the only state this class holds; the
 * repository adds no caching, mapping or threading of its own.
 */
class PaymentMenuRiderRepository @Inject constructor(
    private val paymentMenuRiderApiService: PaymentMenuRiderApiService
) : BaseRepository() {

    /**
     * The balance is fetched when the flow is collected, not when this method is called, so
     * holding on to the returned flow does not keep a balance value around.
     */
    fun getWalletBalance(): Flow<WalletBalanceResponse> = flow {

        val response = paymentMenuRiderApiService.getWalletBalance()
        emit(response)

    }

    /**
     * The request is passed to the service unchanged; if the call fails, the flow completes with
     * that error and emits nothing.
     */
    fun postTransactions(request: TransactionsRequest): Flow<TransactionsResponse> = flow {

        val response = paymentMenuRiderApiService.postTransactions(request)
        emit(response)

    }

    /**
     * The result is typed only as `BaseResponse`, so callers get whatever that base type carries
     * and no invoice-specific response type.
     */
    fun downloadInvoice(request: DownloadInvoiceRequest): Flow<BaseResponse> = flow {

        val response = paymentMenuRiderApiService.downloadInvoice(request)
        emit(response)

    }

    fun getWalletAmounts(): Flow<WalletAmountsResponse> = flow {

        val response = paymentMenuRiderApiService.getWalletAmounts()
        emit(response)

    }

    /**
     * Collecting this flow twice sends the top-up request twice, because each collection runs the
     * builder block again.
     */
    fun postWalletTopUp(request: TopUpRequest): Flow<WalletTopUpResponse> = flow {

        val response = paymentMenuRiderApiService.postWalletTopUp(request)
        emit(response)

    }

    /**
     * Sends the auto top-up settings in the request as given and emits the service's
     * `WalletAutoTopUpResponse`.
     */
    fun updateTopupPreferences(request: AutoTopUpRequest): Flow<WalletAutoTopUpResponse> = flow {

        val response = paymentMenuRiderApiService.updateTopupPreferences(request)
        emit(response)

    }

    fun getTransferAmounts(): Flow<MoneyTransferAmountsResponse> = flow {

        val response = paymentMenuRiderApiService.getTransferAmounts()
        emit(response)

    }

    /**
     * Like the top-up, each collection posts a new transfer, so a caller that retries by
     * recollecting repeats the send.
     */
    fun sendMoneyToFriend(request: SendMoneyRequest): Flow<SendBalanceResponse> = flow {

        val response = paymentMenuRiderApiService.sendMoneyToFriend(request)
        emit(response)

    }

    fun getCustomerDebts(): Flow<GetCustomerDebtsResponse> = flow {

        val response = paymentMenuRiderApiService.getCustomerDebts()
        emit(response)
    }

    /**
     * Takes a `PayDebtRequest` and emits the same `PayDebtResponse` type that
     * `payDebtWithNoInstruction` returns, so callers can handle both debt payment paths alike.
     */
    fun riderPayDebt(payDebtRequest: PayDebtRequest): Flow<PayDebtResponse> = flow {
val response = paymentMenuRiderApiService.riderPayDebt(payDebtRequest)
        emit(response)
    }

    fun getDefaultCard(): Flow<DefaultCardResponse> = flow {
val response = paymentMenuRiderApiService.getDefaultCard()
        emit(response)
    }

    /**
     * Emits the same `WalletTopUpResponse` type as `postWalletTopUp`, but takes a
     * `TopupWithNoInstructionRequest` and calls a separate service method.
     */
    fun topUpWithNoInstruction(topupWithNoInstructionRequest: TopupWithNoInstructionRequest): Flow<WalletTopUpResponse> = flow {
        val response = paymentMenuRiderApiService.topUpWithNoInstruction(topupWithNoInstructionRequest)
        emit(response)
    }
    fun payDebtWithNoInstruction(payDebtRequest: PayDebtWithNoInstructionRequest): Flow<PayDebtResponse> = flow {

        val response = paymentMenuRiderApiService.payDebtWithNoInstruction(payDebtRequest)
        emit(response)

    }

    /**
     * Pairs with `getWalletRefundPermission`; a caller that needs the stored value after updating
     * it must collect that flow separately.
     */
    fun updateWalletRefundPermission(request: UpdateWalletRefundPermissionRequest): Flow<UpdateWalletRefundPermissionResponse> = flow {
        val response = paymentMenuRiderApiService.updateWalletRefundPermission(request)
        emit(response)
    }

    fun getWalletRefundPermission(): Flow<GetWalletRefundPermissionResponse> = flow {
        val response = paymentMenuRiderApiService.getWalletRefundPermission()
        emit(response)
    }

    /**
     * The repository method name differs from the service's `customerTrafficFineDetails`; the
     * request is forwarded unchanged.
     */
    fun getCustomerTrafficFineDetails(request: CustomerTrafficFineDetailsRequest): Flow<CustomerTrafficFineDetailsResponse> = flow {
        val response = paymentMenuRiderApiService.customerTrafficFineDetails(request)
        emit(response)
    }

    /**
     * Like the other read methods, takes no arguments and fetches the bonus balance again on every
     * collection.
     */
    fun getBonusBalance(): Flow<BonusBalanceResponse> = flow {
        val response = paymentMenuRiderApiService.getBonusBalance()
        emit(response)
    }
}
