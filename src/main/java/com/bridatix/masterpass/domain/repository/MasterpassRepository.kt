/*
 * Declares the Masterpass card operations the domain layer relies on: wallet status and client
 * linking, card registration, listing and deletion, default card lookup, purchase, and 3-D Secure
 * or OTP verification. Every method except initMasterpass and enableRecurringPayments returns a
 * MasterpassResult, so callers branch on one sealed type.
 */
package com.bridatix.masterpass.domain.repository

import android.widget.CheckBox

import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.masterpass.domain.result.MasterpassResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface MasterpassRepository {
    fun initMasterpass()

    suspend fun checkMasterpass(): MasterpassResult

    suspend fun linkCardToClient(): MasterpassResult

    /**
     * Card number and CVC arrive as MasterPassEditText views rather than strings, so the caller
     * hands over the input fields themselves; the consent CheckBox is passed the same way.
     */
    suspend fun registerCard(
        cardNumber: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        referenceNo: String,
        cardHolderName: String,
        cvc: MasterPassEditText,
        masterPassConfirm: CheckBox,
        bin: Boolean
    ): MasterpassResult

    suspend fun getCards(forceRefresh: Boolean = false): MasterpassResult

    suspend fun deleteCard(
        cardName: String
    ): MasterpassResult

    suspend fun checkInstructionStatus(
        card: CardListModel
    ): MasterpassResult


    suspend fun getDefaultCard(): MasterpassResult

    /**
     * Takes the caller's CoroutineScope and returns a Job instead of a MasterpassResult, so the
     * caller holds that Job to cancel or join the work.
     */
    suspend fun enableRecurringPayments(scope: CoroutineScope, cardList: List<CardListModel>): Job

    suspend fun masterpassPurchase(
        cardName: String,
        amount: Float,
        orderNo: String,
        referenceNo: String,
        macroMerchantId: String?
    ): MasterpassResult

    suspend fun validateTransactionThreeD(
        webView: MasterPassWebView
    ): MasterpassResult

    suspend fun validateTransactionOTP(otpCode: MasterPassEditText): MasterpassResult

    suspend fun resendOtp(): MasterpassResult
}
