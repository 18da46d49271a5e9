/*
 * Wraps the callback-based Masterpass SDK in suspend functions and combines its calls with server
 * calls through ScooterRepo. The class keeps session state: OTP and 3D tokens fetched once and
 * cached, the status from the last check, and the job that sets up recurring payments; init()
 * clears all of these. Callers run checkMasterpass first, which ensures a phone number and a token
 * and records the status. getCards then reads that status to decide whether to fetch SDK cards
 * before posting them to the server. Setting up a recurring payment is two steps: an SDK
 * instruction insert, then a server instruction update.
 */
package com.bridatix.commonui.manager

import android.content.Context
import android.widget.CheckBox
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.util.ActionType
import com.bridatix.common.data.CommonLocalData
import com.bridatix.commonui.utils.aFiveYearsLater
import com.bridatix.commonui.utils.processInParallel
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.MasterPassCardRequest
import com.bridatix.model.request.scooterrequest.request.UpdateCardInstructionModel
import com.bridatix.model.request.scooterrequest.request.UpdateCardInstructionRequest
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.MasterPassCardRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class MasterpassManager (
    private val context: Context,
    private val scooterRepo: ScooterRepo
) {
    /**
     * Written only by checkMasterpassInternal and unlink. getCards branches on it, and it is null
     * before the first check and after init().
     */
    var masterpassStatus: MasterpassResult? = null
        private set
    /**
     * Holds the job from the latest enableRecurringPayments call, so that checkInstructionStatus
     * can wait for it.
     */
    private var recurringPaymentJob: Job? = null
    /**
     * Used by most SDK calls. While it is null, getToken fetches a new one from the server.
     */
    private var token: String? = null
    /**
     * Used only by registerCard when a 3D Secure registration is asked for. It is fetched together
     * with token, but it may stay null.
     */
    private var token3d: String? = null

    /**
     * The phone number comes first because getMasterPassServices builds the SDK object with it,
     * and the token comes next. Either failure is returned unchanged. The SDK's outcome, Fail
     * included, becomes masterpassStatus.
     */
    private suspend fun checkMasterpassInternal(): MasterpassResult {
        ensurePhoneNumberAvailable().takeIf { it is MasterpassResult.Fail }?.let {
            return it
        }
        getToken().takeIf { it is MasterpassResult.Fail }?.let {
            return it
        }

        // Suspends until CheckMasterpassCallback resumes the coroutine from the SDK listener.
        return suspendCoroutine {
            val masterPassListener = CheckMasterpassCallback(it, context)
            getMasterPassServices().checkMasterPass(
                token,
                getRandomNumber(),
                masterPassListener
            )
        }.also {
            masterpassStatus = it
        }
    }

    /**
     * Takes the number from getPhoneNumber. If it is blank, the user info is loaded and the
     * country code plus mobile number is stored in CommonLocalData. The stored value is then read
     * back through getPhoneNumber.
     */
    private suspend fun ensurePhoneNumberAvailable(): MasterpassResult {
        if (!getPhoneNumber().isNullOrBlank())
            return MasterpassResult.Success.Only

        val userInfo = scooterRepo.getUserInfo()
        userInfo.takeIf { it.isSuccess && it.data != null }?.data?.let {
            CommonLocalData.getInstance().fullPhoneNumber =
                "${it.mobilePhoneCountryCode}${it.mobilePhone}"

            // If the value read back is still blank, the result is a Fail without a message.
            return if (getPhoneNumber().isNullOrBlank()) {
                MasterpassResult.Fail.WithMessage()
            } else {
                MasterpassResult.Success.Only
            }
        }

        // Reached when the repo call failed or returned no data. The repo's message is passed on.
        return MasterpassResult.Fail.WithMessage(userInfo.message)
    }

    /**
     * Built again on each call from the application context and the phone number current at that
     * moment, so a newly stored number takes effect at once.
     */
    private fun getMasterPassServices() =
        MasterPassServices(context.applicationContext, getPhoneNumber())

    private suspend fun getMasterpassCards(): MasterpassResult {
        return suspendCoroutine {
            val getCardsListener = GetCardsCallback(it, context)
            getMasterPassServices().getCards(token, getRandomNumber(), getCardsListener)
        }
    }

    /**
     * A cached token returns success without a network call. Only init() and the 1419 retry clear
     * it.
     */
    private suspend fun getToken(): MasterpassResult {
        token?.let {
            return MasterpassResult.Success.Only
        }

        val tokenResponse = scooterRepo.getToken()
        tokenResponse.takeIf { it.isSuccess && it.data != null }?.data?.let {
            token = it.tokenWithOtp
            token3d = it.tokenWith3d
            // Both tokens are stored, but success depends only on tokenWithOtp, so token3d may
            // still be null after a success.
            return if (token == null) MasterpassResult.Fail.WithMessage() else MasterpassResult.Success.Only
        }

        return MasterpassResult.Fail.WithMessage(tokenResponse.message)
    }

    /**
     * Sends an SDK INSERT instruction with the card's name, the instruction amount and the end
     * date from aFiveYearsLater, using the cached OTP token.
     */
    private suspend fun initiateRecurringPayment(model: CardListModel): MasterpassResult {
        return suspendCoroutine {
            val recurringPaymentListener = RecurringPaymentCallback(it, context)
            getMasterPassServices().initiateRecurringPayment(
                token,
                model.nameOnCard,
                model.instructionAmount,
                aFiveYearsLater(),
                ActionType.INSERT,
                getRandomNumber(),
                "",
                recurringPaymentListener
            )
        }
    }

    /**
     * Never returns Fail. Server success becomes NonLinkedUser and anything else becomes NonUser,
     * and either one replaces masterpassStatus.
     */
    private suspend fun unlink(): MasterpassResult {
        return scooterRepo.unLinkMasterpass().let {
            when (it.isSuccess) {
                true -> MasterpassResult.Success.Status.NonLinkedUser
                else -> MasterpassResult.Success.Status.NonUser
            }
        }.also {
            masterpassStatus = it
        }
    }

    /**
     * Sends a one-item request with the card id, amount, end date and true. Only on success is the
     * model's isInInstruction set to true.
     */
    private suspend fun updateCardInstruction(model: CardListModel): MasterpassResult {
        val request = UpdateCardInstructionRequest(
            listOf(
                UpdateCardInstructionModel(
                    model.id,
                    model.instructionAmount,
                    aFiveYearsLater(),
                    true
                )
            )
        )

        return scooterRepo.updateCardInstruction(request).let {
            when (it.isSuccess) {
                true -> {
                    model.isInInstruction = true
                    MasterpassResult.Success.Only
                }
                else -> MasterpassResult.Fail.WithMessage(it.message)
            }
        }
    }

    /**
     * Cards that need no instruction return at once. Any non-Fail outcome of the setup is reduced
     * to Success.Only.
     */
    suspend fun checkInstructionStatus(model: CardListModel): MasterpassResult {
        if (!model.requiresInstruction) {
            return MasterpassResult.Success.Only
        }

        // join() returns Unit, which is never null, so the run branch below runs only when no
        // recurring-payment job exists. Otherwise this waits for that job to finish.
        model.takeIf { recurringPaymentJob != null }?.let {
            recurringPaymentJob?.join()
        } ?: run {
            return if (model.requiresInstruction) {
                val result = enableRecurringPayment(model)
                if (result is MasterpassResult.Fail) {
                    result
                } else {
                    MasterpassResult.Success.Only
                }
            } else {
                MasterpassResult.Success.Only
            }
        }

        // requiresInstruction is read again after the wait, so a value changed during the join is
        // taken into account.
        return if (model.requiresInstruction) {
            val result = enableRecurringPayment(model)
            if (result is MasterpassResult.Fail) {
                result
            } else {
                MasterpassResult.Success.Only
            }
        } else {
            MasterpassResult.Success.Only
        }
    }

    /**
     * Whatever the outcome, the last check's result is also kept in masterpassStatus.
     */
    suspend fun checkMasterpass(): MasterpassResult {
        val result = checkMasterpassInternal()

        // On reason code "1419" the token is dropped and the check is retried once with a new one
        return if ((result as? MasterpassResult.Fail.WithReason)?.code == "1419") {
            token = null
            // The second outcome is returned as it is, even if it fails again.
            checkMasterpassInternal()
        } else {
            result
        }
    }

    /**
     * Deletes by the SDK card id with the cached token; the server card list is not refreshed
     * here.
     */
    suspend fun deleteCard(cardId: String): MasterpassResult {
        return suspendCoroutine {
            val deleteCardListener = DeleteCardCallback(it, context)
            getMasterPassServices().deleteCard(token, cardId, getRandomNumber(), deleteCardListener)
        }
    }

    /**
     * The server instruction is updated only after the SDK insert succeeds. If the SDK step fails,
     * the server is not touched.
     */
    suspend fun enableRecurringPayment(model: CardListModel): MasterpassResult {
        val result = initiateRecurringPayment(model)

        if (result is MasterpassResult.Fail) {
            return result
        }

        return updateCardInstruction(model)
    }

    /**
     * Launches in the caller's scope and discards each card's result. The default card is placed
     * first: sorting descending on a Boolean puts true first, and the sort is stable, so [A false,
     * B true, C null] becomes [B, A, C]. The job is kept for checkInstructionStatus.
     */
    fun enableRecurringPayments(scope: CoroutineScope, cardList: List<CardListModel>): Job {
        return scope.launch {
            cardList.filter { it.requiresInstruction }.sortedByDescending { it.isDefault == true }
                .processInParallel { model ->
                    enableRecurringPayment(model)
                }
        }.also {
            recurringPaymentJob = it
        }
    }

    /**
     * With checkMasterpass false, this relies on the status from an earlier check. SDK cards are
     * fetched only for a LinkedUser, and the result is always posted to the server, even when the
     * list is empty.
     */
    suspend fun getCards(checkMasterpass: Boolean = false): MasterpassResult {
        val masterpassCards: List<MasterPassCard>?

        if (checkMasterpass) {
            val checkMasterpassResult = checkMasterpass()
            if (checkMasterpassResult is MasterpassResult.Fail) {
                return checkMasterpassResult
            }
        }

        when (masterpassStatus) {
            MasterpassResult.Success.Status.LinkedUser -> {
                val result = getMasterpassCards()

                // An anonymous-user reply unlinks the account, then continues with no SDK cards,
                // so the server receives an empty list.
                if (result is MasterpassResult.Fail.WithAnonymousUser) {
                    val unlinkResult = unlink()
                    if (unlinkResult is MasterpassResult.Fail) {
                        return unlinkResult
                    }
                    masterpassCards = null
                } else {
                    if (result is MasterpassResult.Fail) {
                        return result
                    } else {
                        // A success that carries no card list gives null, which is posted as an
                        // empty list.
                        masterpassCards = (result as? MasterpassResult.Success.WithMasterpassCards)?.cards
                    }
                }
            }
            MasterpassResult.Success.Status.NonUser,
            MasterpassResult.Success.Status.NonLinkedUser -> {
                masterpassCards = null
            }
            else -> {
                // Also reached when the status is null, e.g. getCards(false) before any check or
                // after init(). A failure is returned then.
                return masterpassStatus ?: MasterpassResult.Fail.WithMessage()
            }
        }

        // Only the name, masked PAN, loyalty code and product name of each card are sent.
        return MasterPassCardRequest(
            masterpassCards?.map { card ->
                MasterPassCardRequestModel(
                    card.name,
                    card.maskedPan,
                    card.loyaltyCode,
                    card.productName
                )
            } ?: emptyList()
        ).let {
            val serverResult = scooterRepo.postMasterpassCardsToServer(it)
            if (serverResult.isSuccess) {
                MasterpassResult.Success.WithCards(serverResult.data?.response)
            } else {
                MasterpassResult.Fail.WithMessage(serverResult.message)
            }
        }
    }

    /**
     * Always runs a fresh check through getCards(true). The first card marked isDefault is
     * returned, and NO_CC_FOUND if there is none or the list is null.
     */
    suspend fun getDefaultCard(): MasterpassResult {
        val cardResultList = getCards(true)

        if (cardResultList is MasterpassResult.Fail) {
            return cardResultList
        } else if (cardResultList !is MasterpassResult.Success.WithCards) {
            return MasterpassResult.Fail.WithMessage()
        }

        return (cardResultList.cards?.find { it.isDefault == true }
            ?.let { MasterpassResult.Success.WithCard(it) } ?: run {
            MasterpassResult.Fail.WithMessage(ErrorType.NO_CC_FOUND)
        })
    }

    /**
     * Clears the cached tokens, the status and the job reference, so the next check fetches a new
     * token and status.
     */
    fun init() {
        token = null
        token3d = null
        masterpassStatus = null
        recurringPaymentJob = null
    }

    /**
     * Links the user's Masterpass cards to this client with the cached OTP token.
     */
    suspend fun linkCardToClient(): MasterpassResult {
        return suspendCoroutine {
            val linkCardToClientListener = LinkCardToClientCallback(it, context)
            getMasterPassServices().linkCardToClient(
                token,
                getRandomNumber(),
                linkCardToClientListener
            )
        }
    }

    /**
     * The card number and CVV are passed to the SDK as its own edit-text views, not as strings.
     * is3DSecureRegister chooses token3d over the OTP token.
     */
    suspend fun registerCard(
        masterPassCardNumberEditText: MasterPassEditText,
        expireMonth: Int,
        expireYear: Int,
        cardHolderName: String,
        cardId: String,
        cardAlias: String,
        cardCvv: MasterPassEditText,
        alwaysConfirmCheckBox: CheckBox,
        is3DSecureRegister: Boolean,
    ): MasterpassResult {
        return suspendCoroutine {
            val registerCardListener = RegisterCardCallback(it, context)
            getMasterPassServices().registerCard(
                if (is3DSecureRegister) token3d else token,
                masterPassCardNumberEditText,
                expireMonth,
                expireYear,
                cardHolderName,
                cardId,
                cardAlias,
                cardCvv,
                alwaysConfirmCheckBox,
                registerCardListener
            )
        }
    }

    /**
     * The only SDK call here that passes no token.
     */
    suspend fun resendOtp(): MasterpassResult {
        return suspendCoroutine {
            val resendOtpListener = ResendOtpCallback(it, context)
            getMasterPassServices().resendOtp(
                getRandomNumber(),
                resendOtpListener
            )
        }
    }

    /**
     * The OTP is taken from the given SDK edit text. Success resumes with Success.Only.
     */
    suspend fun validateTransaction(masterPassEditText: MasterPassEditText): MasterpassResult {
        return suspendCoroutine {
            val validateTransactionListener = ValidateTransactionCallback(it, context)

            getMasterPassServices().validateTransaction(masterPassEditText, getRandomNumber(), validateTransactionListener)
        }
    }

    /**
     * 3D validation runs through the SDK web view and passes no random number.
     */
    suspend fun validateTransaction3d(masterPassWebView: MasterPassWebView): MasterpassResult {
        return suspendCoroutine {
            val validateTransaction3DListener = ValidateTransaction3DCallback(it, context)

            getMasterPassServices().validateTransaction3D(masterPassWebView, validateTransaction3DListener)
        }
    }
}
