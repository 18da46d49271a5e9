/*
 * Declares the Retrofit endpoints the rider payment menu calls for debts, traffic fines, refund
 * permission, the default card, wallet balance and amounts, top-ups, money transfers, bonus
 * balance and invoices. Every function is a suspend POST that returns the parsed response body, so
 * calls must run inside a coroutine and throw an HttpException on an unsuccessful status.
 * Functions with a request parameter send that object as the body. The others send a POST with no
 * body parameter, and for those Retrofit supplies an empty body. Nothing here keeps state, so the
 * calls can be made in any order.
 */
package com.bridatix.menu.payment.data.source.remote.api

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

import retrofit2.http.Body
import retrofit2.http.POST

interface PaymentMenuRiderApiService {

    @POST("/customer/payDebt")
    suspend fun riderPayDebt(
        @Body payDebtRequest: PayDebtRequest
    ): PayDebtResponse

    /**
     * This takes its own PayDebtWithNoInstructionRequest but returns the same PayDebtResponse as
     * riderPayDebt, so callers can handle both results with one code path.
     */
    @POST("/customer/payDebtWithNoInstruction")
    suspend fun payDebtWithNoInstruction(
        @Body payDebtRequest: PayDebtWithNoInstructionRequest
    ): PayDebtResponse

    @POST("/customer/getCustomerTrafficFineDetails")
    suspend fun customerTrafficFineDetails(
        @Body request: CustomerTrafficFineDetailsRequest
    ): CustomerTrafficFineDetailsResponse

    @POST("customer/getCustomerDebts")
    suspend fun getCustomerDebts(
    ): GetCustomerDebtsResponse

    @POST("/payment/getWalletRefundPermission")
    suspend fun getWalletRefundPermission(
    ): GetWalletRefundPermissionResponse

    /**
     * Reading and updating the refund permission use separate response types, and only the update
     * sends a request body.
     */
    @POST("/payment/updateWalletRefundPermission")
    suspend fun updateWalletRefundPermission(
        @Body updateWalletRefundPermissionRequest: UpdateWalletRefundPermissionRequest
    ): UpdateWalletRefundPermissionResponse

    /**
     * This returns the same DefaultCardResponse type as the passenger service's getDefaultCard but
     * posts to a different path, so the two services cannot be swapped for one another.
     */
    @POST("/payment/default")
    suspend fun getDefaultCard(): DefaultCardResponse

    @POST("/wallet/transactions")
    suspend fun postTransactions(@Body request: TransactionsRequest): TransactionsResponse

    @POST("/wallet/balance")
    suspend fun getWalletBalance(): WalletBalanceResponse

    @POST("/wallet/amounts")
    suspend fun getWalletAmounts(): WalletAmountsResponse

    /**
     * This top-up and topUpWithNoInstruction below return the same WalletTopUpResponse but take
     * different request types, just as the two debt payments above do.
     */
    @POST("/wallet/topup")
    suspend fun postWalletTopUp(@Body request: TopUpRequest): WalletTopUpResponse

    @POST("/wallet/topupWithNoInstruction")
    suspend fun topUpWithNoInstruction(@Body request: TopupWithNoInstructionRequest): WalletTopUpResponse

    @POST("/wallet/getTransferAmounts")
    suspend fun getTransferAmounts(): MoneyTransferAmountsResponse

    @POST("/wallet/moneyTransfer")
    suspend fun sendMoneyToFriend(@Body request: SendMoneyRequest): SendBalanceResponse

    /**
     * Auto top-up preferences go out as an AutoTopUpRequest and come back as
     * WalletAutoTopUpResponse, not as the WalletTopUpResponse of a one-off top-up.
     */
    @POST("/wallet/updateTopupPreferences")
    suspend fun updateTopupPreferences(@Body request: AutoTopUpRequest): WalletAutoTopUpResponse

    @POST("wallet/bonusBalanceTransactions")
    suspend fun getBonusBalance(): BonusBalanceResponse

    /**
     * Unlike the other calls, this returns the shared BaseResponse rather than an invoice-specific
     * type, so callers see only the fields BaseResponse declares.
     */
    @POST("/payment/downloadInvoice")
    suspend fun downloadInvoice(@Body request: DownloadInvoiceRequest): BaseResponse
}
