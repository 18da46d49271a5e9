/*
 * Wraps the Masterpass repository implementation so that each method here forwards its arguments
 * unchanged and writes the returned value to two debug logs before handing it back. Each override
 * calls the injected delegate, then uses also to log the result under the tag Masterpass through
 * both Timber and PlutoLog. Because also returns its receiver, callers get exactly the object the
 * delegate produced. Logging runs only after the delegate returns. If the delegate throws, the
 * exception passes straight through and nothing is logged. No state is kept here, so any call
 * order is whatever the delegate itself requires.
 */
package com.bridatix.masterpass.domain.repository

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.masterpass.data.repository.MasterpassRepositoryImpl
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.pluto.plugins.logger.PlutoLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import timber.log.Timber
import javax.inject.Inject

/**
 * The delegate is typed as the concrete implementation rather than MasterpassRepository, so the
 * injector supplies that implementation directly instead of another binding of the interface.
 */
class LoggingMasterpassRepository @Inject constructor(
    private val delegate: MasterpassRepositoryImpl,
) : MasterpassRepository {

    override fun initMasterpass() {
        // Whatever the delegate's init call returns is only logged. This override returns Unit, so
        // that value never reaches callers.
        delegate.initMasterpass().also {
            Timber.tag("Masterpass").d("initMasterpass → $it")
            PlutoLog.d(
                "Masterpass",
                "initMasterpass → "
                        + "$it"
            )
        }
    }

    /**
     * The log lines run once the suspended delegate call resumes, so they record the completed
     * MasterpassResult and not an intermediate state.
     */
    override suspend fun checkMasterpass(): MasterpassResult = delegate.checkMasterpass().also {
        Timber.tag("Masterpass").d("checkMasterpass → $it")
        PlutoLog.d(
            "Masterpass",
            "checkMasterpass → "
                    + "$it"
        )
    }

    /**
     * forceRefresh is forwarded untouched, but only the result is logged, so entries for cached
     * and forced reads cannot be told apart by the flag.
     */
    override suspend fun getCards(forceRefresh: Boolean): MasterpassResult =
        delegate.getCards(forceRefresh).also {
            Timber.tag("Masterpass").d("getCards → $it")
            PlutoLog.d(
                "Masterpass",
                "getCards → "
                        + "$it"
            )
        }

    override suspend fun getDefaultCard(): MasterpassResult =
        delegate.getDefaultCard().also {
            Timber.tag("Masterpass").d("getDefaultCard → $it")
            PlutoLog.d(
                "Masterpass",
                "getDefaultCard → "
                        + "$it"
            )
        }

    override suspend fun linkCardToClient(): MasterpassResult =
        delegate.linkCardToClient().also {
            Timber.tag("Masterpass").d("linkCardToClient → $it")
            PlutoLog.d(
                "Masterpass",
                "linkCardToClient → "
                        + "$it"
            )
        }

    override suspend fun resendOtp(): MasterpassResult {
        return delegate.resendOtp().also {
            Timber.tag("Masterpass").d("resendOtp → $it")
            PlutoLog.d(
                "Masterpass",
                "resendOtp → "
                        + "$it"
            )
        }

    }

    /**
     * The MasterPassEditText is handed to the delegate as a view. Its text is never read or logged
     * here, only the outcome.
     */
    override suspend fun validateTransactionOTP(otpCode: MasterPassEditText): MasterpassResult {
        return delegate.validateTransactionOTP(otpCode).also {
            Timber.tag("Masterpass").d("validateTransactionOTP → $it")
            PlutoLog.d(
                "Masterpass",
                "validateTransactionOTP → "
                        + "$it"
            )
        }
    }

    /**
     * The WebView is passed through as is; this layer does not touch the 3-D Secure flow shown in
     * it.
     */
    override suspend fun validateTransactionThreeD(webView: MasterPassWebView): MasterpassResult {
        return delegate.validateTransactionThreeD(webView).also {
            Timber.tag("Masterpass").d("validateTransactionThreeD → $it")
            PlutoLog.d(
                "Masterpass",
                "validateTransactionThreeD → "
                        + "$it"
            )
        }
    }

    override suspend fun registerCard(
        cardNumber: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardName: String,
        referenceNo: String,
        cardHolderName: String,
        cvc: MasterPassEditText,
        masterPassConfirm: CheckBox,
        bin: Boolean
    ): MasterpassResult {
        // Named arguments pin each value to its matching parameter, so the two Int expiry fields
        // and the several String fields cannot be swapped by position. The card-number and CVC
        // views and the CheckBox are not logged.
        return delegate.registerCard(
            cardNumber = cardNumber,
            expireMonth = expireMonth,
            expireYear = expireYear,
            cardName = cardName,
            referenceNo = referenceNo,
            cardHolderName = cardHolderName,
            cvc = cvc,
            masterPassConfirm = masterPassConfirm,
            bin = bin
        ).also {
            Timber.tag("Masterpass").d("registerCard → $it")
            PlutoLog.d(
                "Masterpass",
                "registerCard → "
                        + "$it"
            )
        }
    }

    override suspend fun deleteCard(cardName: String): MasterpassResult {
        // cardName is forwarded as given, with no check for an empty or unknown name.
        return delegate.deleteCard(cardName).also {
            Timber.tag("Masterpass").d("deleteCard → $it")
            PlutoLog.d(
                "Masterpass",
                "deleteCard → "
                        + "$it"
            )
        }
    }

    override suspend fun masterpassPurchase(
        cardName: String,
        amount: Float,
        orderNo: String,
        referenceNo: String,
        macroMerchantId: String?
    ): MasterpassResult {
        // macroMerchantId may be null and is forwarded without a default or check. The amount
        // stays a Float exactly as received.
        return delegate.masterpassPurchase(
            cardName = cardName,
            amount = amount,
            orderNo = orderNo,
            referenceNo = referenceNo,
            macroMerchantId = macroMerchantId
        ).also {
            Timber.tag("Masterpass").d("masterpassPurchase → $it")
            PlutoLog.d(
                "Masterpass",
                "masterpassPurchase → "
                        + "$it"
            )
        }
    }

    override suspend fun checkInstructionStatus(card: CardListModel): MasterpassResult {
        return delegate.checkInstructionStatus(card).also {
            Timber.tag("Masterpass").d("checkInstructionStatus → $it")
            PlutoLog.d(
                "Masterpass",
                "checkInstructionStatus → "
                        + "$it"
            )
        }
    }

    override suspend fun enableRecurringPayments(
        scope: CoroutineScope,
        cardList: List<CardListModel>,
    ): Job =
        delegate.enableRecurringPayments(scope, cardList).also {
            // The Job is logged as soon as the delegate returns it, without joining. The entry
            // therefore shows the Job object at launch, and the recurring-payment work may still
            // be running or may fail later unlogged.
            Timber.tag("Masterpass").d("enableRecurringPayments → $it")
            PlutoLog.d(
                "Masterpass",
                "enableRecurringPayments → "
                        + "$it"
            )
        }
}
