/*
 * Turns the callback-based Masterpass SDK into suspend functions that each return a
 * MasterpassResult, and records card instructions and unlinking on the passenger and rider
 * backends. Every SDK operation follows one pattern: suspendCancellableCoroutine creates a
 * continuation, an anonymous listener extending MasterpassListener and the SDK interface resumes
 * it, and the SDK call is launched on coroutineScope through a fresh MasterPassServices. Calls
 * share two pieces of state: session, which holds the OTP token, 3D token and session id, and
 * masterpassStatus, the last checked user status. initMasterpass must configure MasterPassInfo
 * before any SDK call, and checkMasterpass must have stored a token and session id before calls
 * that pass them. withValidSession guards most card operations by re-checking the status when it
 * is not a success, and retries the operation once after an expired token.
 */
package com.bridatix.masterpass.data.repository

import android.content.Context
import android.widget.CheckBox

import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.interfaces.MasterPassPreparePurchaseListener
import cardtek.masterpass.interfaces.RecurringPaymentListener
import cardtek.masterpass.interfaces.RegisterCardToMasterPassListener
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.interfaces.ValidateTransactionThreeDListener
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.CheckMasterPassResult
import cardtek.masterpass.results.DeleteCardResult
import cardtek.masterpass.results.GetCardsResult
import cardtek.masterpass.results.InitiateRecurringResult
import cardtek.masterpass.results.LinkCardToClientResult
import cardtek.masterpass.results.MasterPassPreparePurchaseResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransactionOtpResult
import cardtek.masterpass.results.ValidateTransactionResult
import cardtek.masterpass.util.ActionType
import cardtek.masterpass.util.CheckMasterPassEnums
import cardtek.masterpass.util.DeleteCardEnums
import cardtek.masterpass.util.LinkCardToClientEnum
import cardtek.masterpass.util.MasterPassInfo
import cardtek.masterpass.util.OtpValidationEnums
import cardtek.masterpass.util.PurchaseAction
import cardtek.masterpass.util.ResendOtpEnum

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateCardInstructionModel
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateCardInstructionRequest
import com.bridatix.base.utils.aFiveYearsLater
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.masterpass.data.dto.MasterpassSession
import com.bridatix.masterpass.data.source.remote.MasterpassPassengerApiService
import com.bridatix.masterpass.data.source.remote.MasterpassRiderApiService
import com.bridatix.masterpass.data.util.MasterpassErrorHandler
import com.bridatix.masterpass.data.util.MasterpassListener
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.util.MasterpassCodes
import com.bridatix.nativekey.SecureApiKeyProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * The internal constructor properties and session are visible to other classes in the module;
 * LinkedCardsResultCoroutine receives this instance as an argument. Every SDK callback hops back
 * onto coroutineScope before resuming its continuation.
 */
class MasterpassRepositoryImpl @Inject constructor(
    internal val masterpassPassengerApiService: MasterpassPassengerApiService,
    internal val masterpassRiderApiService: MasterpassRiderApiService,
    private val secureApiKeyProvider: SecureApiKeyProvider,
    @ApplicationContext private val context: Context,
    private val preferencesManager: PreferencesManager,
    internal val coroutineScope: CoroutineScope,
    internal val masterpassAnalytics: MasterpassAnalytics,
) : MasterpassRepository {

    /**
     * One session object lives as long as the repository. Setting otpToken to null is how callers
     * force getToken to fetch a new token on the next check, and sessionId is overwritten by each
     * successful check.
     */
    internal val session = MasterpassSession()
    /**
     * Null until the first check. checkMasterpass, checkMasterpassInternal and unlink write it,
     * and withValidSession and getCards read it. NotLinked and NotRegistered are Success subtypes,
     * so withValidSession treats them as valid.
     */
    private var masterpassStatus: MasterpassResult? = null

    /**
     * Concatenates country code and number with no separator, for example 90 and 5551234567 give
     * 905551234567. A null part becomes the text null in the template, which is why
     * checkMasterpassInternal runs phoneNumberCheckCondition before any SDK call.
     */
    private suspend fun phoneNumber(): String {
        val passenger = preferencesManager.getPassengerInfo()
        return "${passenger?.mobilePhoneCountryCode}${passenger?.mobilePhone}"
    }

    /**
     * Read on each call, not cached. A missing config or product id becomes an empty product id in
     * the recurring payment and instruction requests.
     */
    private fun riderConfig(): RiderConfigModel? = preferencesManager.getRiderConfig()

    /**
     * A new MasterPassServices is built on every call with the application context and the
     * passenger's current phone number, so a changed number takes effect on the next operation.
     */
    internal suspend fun getMasterPassServices(): MasterPassServices {
        return MasterPassServices(context, phoneNumber())
    }

    /**
     * Writes global SDK settings and needs to run before any other method here. The language is
     * the three-letter ISO 639-2 code of the default locale, such as eng. The macro merchant id
     * set here remains until masterpassPurchase or another initMasterpass call replaces it.
     */
    override fun initMasterpass() {
        MasterPassInfo.setUrl(secureApiKeyProvider.getMasterpassUrl())
        MasterPassInfo.setClientID(secureApiKeyProvider.getMasterpassMerchantId())
        MasterPassInfo.setLanguage(Locale.getDefault().isO3Language)
        MasterPassInfo.setMacroMerchantId(secureApiKeyProvider.getMasterpassTerminalGroupId())
    }

    // Token related failures drop the cached OTP token and check once more.
    override suspend fun checkMasterpass(): MasterpassResult {
        // Exactly one retry: if the second check also fails on the token, that failure is returned
        // and cached.
        var result = checkMasterpassInternal()

        when (result) {
            is MasterpassResult.Failure.TokenExpired -> {
                session.otpToken = null
                result = checkMasterpassInternal()
            }
            is MasterpassResult.Failure.ErrorDetail -> {
                // A code that is not one of the three token codes keeps the first result, with no
                // retry.
                val code = MasterpassCodes.fromCode(result.code?.toString() ?: "")
                when (code) {
                    MasterpassCodes.TOKEN_EXPIRED,
                    MasterpassCodes.TOKEN_INVALID,
                    MasterpassCodes.TOKEN_ERROR -> {
                        session.otpToken = null
                        result = checkMasterpassInternal()
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }

        // Any result is cached here, including failures. withValidSession re-checks whenever the
        // cached status is not a success.
        masterpassStatus = result
        return result
    }

    /**
     * Gives an early failure, with no SDK call, if the phone number is incomplete or no token can
     * be obtained. Otherwise it asks the SDK for the user's state, using the cached or freshly
     * fetched OTP token.
     */
    private suspend fun checkMasterpassInternal(): MasterpassResult {
        phoneNumberCheckCondition()?.let { return it }
        getToken()?.let { return it }

        // Suspends until the listener or handleServiceError resumes the continuation. The
        // MasterpassListener callback passed here resumes with whatever result that base class
        // produces.
        val result: MasterpassResult = suspendCancellableCoroutine { continuation ->
            val listener = object : MasterpassListener<CheckMasterPassListener>(
                { continuation.resume(it) },
                analytics = masterpassAnalytics,
                operation = "Check Masterpass"
            ), CheckMasterPassListener {
                // Runs on an SDK callback and moves the work onto coroutineScope before resuming.
                override fun onSuccess(result: CheckMasterPassResult) {
                    coroutineScope.launch {
                        when (result.status) {
                            CheckMasterPassEnums.Success -> {
                                // Only a successful check stores a session id. getCards,
                                // deleteCard, resendOtp, the validate calls, purchase and register
                                // all pass this value.
                                session.sessionId = result.sessionId
                                // Three outcomes: not registered gives NotRegistered whatever
                                // isLinked says, registered and linked gives Linked, and
                                // registered but not linked gives NotLinked.
                                if (result.isRegistered) {
                                    if (result.isLinked) {
                                        continuation.resume(MasterpassResult.Success.UserStatus.Linked)
                                    } else {
                                        continuation.resume(MasterpassResult.Success.UserStatus.NotLinked)
                                    }
                                } else {
                                    continuation.resume(MasterpassResult.Success.UserStatus.NotRegistered)
                                }
                            }
                            // A missing status becomes the generic failure from
                            // handleServiceError.
                            null -> {
                                handleServiceError(continuation)
                            }
                        }
                    }
                }

                // The base handler runs first. handleServiceError resumes only if the continuation
                // is still active afterwards.
                override fun onServiceError(error: ServiceError?) {
                    super.onServiceError(error)
                    coroutineScope.launch {
                        handleServiceError(continuation)
                    }
                }
            }

            // Launched after the listener exists, because getMasterPassServices suspends to read
            // the phone number.
            coroutineScope.launch {
                val services = getMasterPassServices()
                services.checkMasterPass(
                    session.otpToken,
                    listener
                )
            }
        }
        // Cached here as well as in checkMasterpass, so internal callers such as the retry paths
        // also update the status.
        masterpassStatus = result
        return result
    }

    /**
     * The status check runs first, and only a Linked user makes an SDK call for cards.
     * NotRegistered and NotLinked are returned as they are, and forceRefresh = true always
     * re-checks the status before the branch is chosen.
     */
    override suspend fun getCards(forceRefresh: Boolean): MasterpassResult {
        return withValidSession(forceRefresh) {
            when (masterpassStatus) {

                is MasterpassResult.Success.UserStatus.Linked -> fetchLinkedUserCards()

                is MasterpassResult.Success.UserStatus.NotRegistered ->
                    MasterpassResult.Success.UserStatus.NotRegistered

                is MasterpassResult.Success.UserStatus.NotLinked ->
                    MasterpassResult.Success.UserStatus.NotLinked
                else ->
                    MasterpassResult.Failure.ErrorMessage("Masterpass status unknown")
            }
        }
    }

    /**
     * A null or empty card list resumes with the NO_CC_FOUND failure. Otherwise the continuation
     * goes to LinkedCardsResultCoroutine, and this listener does not resume it on that path.
     */
    internal suspend fun fetchLinkedUserCards(): MasterpassResult {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : MasterpassListener<GetCardsListener>(
                { continuation.resume(it) },
                analytics = masterpassAnalytics,
                operation = "Fetch Linked User Cards"
            ), GetCardsListener {

                override fun onSuccess(result: GetCardsResult) {
                    coroutineScope.launch {
                        if (result.cardsList.isNullOrEmpty()) {
                            continuation.resume(MasterpassResult.Failure.ErrorMessage("NO_CC_FOUND"))
                            return@launch
                        }

                        // The SDK cards are matched with the backend's card records.
                        LinkedCardsResultCoroutine(result, this@MasterpassRepositoryImpl, continuation)()
                    }
                }

                override fun onServiceError(error: ServiceError?) {
                    super.onServiceError(error)
                    // INVALID_USERNAME unlinks the rider, which resets masterpassStatus. Unlink
                    // finishes before checkMasterpass runs, so the check result is the one cached.
                    coroutineScope.launch {
                        // runCatching swallows a failing unlink request, so checkMasterpass still
                        // runs after it.
                        if (error?.responseCode == MasterpassCodes.INVALID_USERNAME.code) {
                            runCatching { unlink() }
                        }
                        checkMasterpass()
                    }
                }
            }

            // The cached OTP token and session id are passed as they are at launch time.
            coroutineScope.launch {
                val services = getMasterPassServices()
                services.getCards(session.otpToken, session.sessionId, listener)
            }
        }
    }

    /**
     * Calls getCards inside its own withValidSession, so the status is checked at most once unless
     * it was not a success. It picks the first card whose isDefault is exactly true; a card with a
     * null isDefault is skipped. With no such card the result is NO_CC_FOUND, and any result other
     * than a card list passes through unchanged.
     */
    override suspend fun getDefaultCard(): MasterpassResult {
        return withValidSession {
            val result = getCards()
            if (result is MasterpassResult.Success.CardList) {
                result.cards?.firstOrNull { it.isDefault == true }
                    ?.let { MasterpassResult.Success.SingleCard(it) }
                    ?: MasterpassResult.Failure.ErrorMessage("NO_CC_FOUND")
            } else {
                result
            }
        }
    }

    /**
     * Runs initiateRecurringPayment without updating the backend instruction records. For an
     * ErrorMessage failure, apply changes the message on the same object: text that matches a
     * MasterpassCodes name is replaced by that code's message, and unmatched text is kept.
     */
    override suspend fun checkInstructionStatus(card: CardListModel): MasterpassResult {
        return withValidSession {
            initiateRecurringPayment(card).apply {
                if (this is MasterpassResult.Failure.ErrorMessage) {
                    val currentError = this.message
                    val errorCode = MasterpassCodes.fromName(currentError)
                    val newMessage = errorCode?.message ?: currentError
                    this.message = newMessage
                }
            }
        }
    }

    /**
     * Sends an INSERT instruction for the card's instructionAmount, ending five years from now via
     * aFiveYearsLater, tagged with the rider config's instruction product id.
     */
    private suspend fun initiateRecurringPayment(card: CardListModel): MasterpassResult {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : MasterpassListener<RecurringPaymentListener>(
                { continuation.resume(it) },
                analytics = masterpassAnalytics,
                operation = "Enable Recurring Payment"
            ), RecurringPaymentListener {
                override fun onSuccess(result: InitiateRecurringResult) {
                    coroutineScope.launch {
                        continuation.resume(MasterpassResult.Success.Completed)
                    }
                }

                override fun onServiceError(error: ServiceError?) {
                    super.onServiceError(error)
                    coroutineScope.launch {
                        // An error with errorCode 300 resumes with Completed, the same result as
                        // onSuccess. Any other error gets the generic failure.
                        if (error?.errorCode == 300) {
                            continuation.resume(MasterpassResult.Success.Completed)
                        } else {
                            handleServiceError(continuation)
                        }
                    }
                }
            }

            coroutineScope.launch {
                val services = getMasterPassServices()

                // The SDK takes its arguments by position, so this order must match its signature:
                // token, card name, amount, end date, action, session id, product id, listener.
                services.initiateRecurringPayment(
                    session.otpToken,
                    card.nameOnCard,
                    card.instructionAmount,
                    aFiveYearsLater(),
                    ActionType.INSERT,
                    session.sessionId,
                    riderConfig()?.instructionProductId.orEmpty(),
                    listener
                )
            }
        }
    }

    /**
     * Expired token: the OTP token is cleared and the status re-checked, and the TokenExpired
     * result is returned so the caller can retry. Other failures mark the instruction inactive on
     * the backend and return the original failure. Success marks it active.
     */
    internal suspend fun enableRecurringPayment(card: CardListModel): MasterpassResult {
        val authStatus = initiateRecurringPayment(card)

        // On SDK success the backend update's result is returned, so a failed backend write shows
        // up as an ErrorMessage even though the SDK step succeeded.
        return when (authStatus) {
            is MasterpassResult.Failure.TokenExpired -> {
                session.otpToken = null
                checkMasterpass()
                authStatus
            }
            is MasterpassResult.Failure -> {
                // Marks the instruction inactive on both backends but discards that update's
                // result, returning the SDK failure.
                updateCardInstruction(card, false)
                authStatus
            }
            else -> updateCardInstruction(card, true)
        }
    }

    // The instruction is updated on both the passenger and the rider side.
    private suspend fun updateCardInstruction(
        card: CardListModel,
        isActive: Boolean
    ): MasterpassResult {
        // The two backend calls run one after the other. If the rider call throws after the
        // passenger call succeeded, the passenger update stays in place and the generic warning is
        // returned.
        return try {
            // The passenger record is keyed by card.id.
            val passengerResponse = masterpassPassengerApiService.updateCardInstruction(
                UpdateCardInstructionRequest(
                    cards = listOf(
                        UpdateCardInstructionModel(
                            cardId = card.id,
                            amount = card.instructionAmount,
                            endDate = aFiveYearsLater(),
                            status = isActive,
                            productId = riderConfig()?.instructionProductId.orEmpty()
                        )
                    )
                )
            )

            // The rider record is keyed by martiCardId, not card.id, with otherwise identical
            // fields.
            val riderResponse = masterpassRiderApiService.updateCardInstruction(
                UpdateCardInstructionRequest(
                    cards = listOf(
                        UpdateCardInstructionModel(
                            cardId = card.martiCardId,
                            amount = card.instructionAmount,
                            endDate = aFiveYearsLater(),
                            status = isActive,
                            productId = riderConfig()?.instructionProductId.orEmpty()
                        )
                    )
                )
            )

            // Both responses must report isSuccess exactly true; null counts as failure. The error
            // text prefers the passenger message, then the rider message, then Unknown error.
            if (passengerResponse.isSuccess == true && riderResponse.isSuccess == true) {
                MasterpassResult.Success.Completed
            } else {
                MasterpassResult.Failure.ErrorMessage(
                    passengerResponse.message
                        ?: riderResponse.message ?: "Unknown error"
                )
            }
        } catch (e: Exception) {
            // Any exception from either call becomes the localized generic warning from PoKeys.
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.genericWarningMessage)
            )
        }
    }

    /**
     * The SDK call here passes neither the OTP token nor the session id, only the listener. An
     * ERROR or missing result gives the generic failure.
     */
    override suspend fun linkCardToClient(): MasterpassResult {
        return withValidSession {
            suspendCancellableCoroutine { continuation ->
                val listener = object : MasterpassListener<LinkCardToClientListener>(
                    { continuation.resume(it) },
                    analytics = masterpassAnalytics,
                    operation = "Link Card To Client"
                ), LinkCardToClientListener {

                    override fun onSuccess(result: LinkCardToClientResult) {
                        coroutineScope.launch {
                            when (result.success) {
                                LinkCardToClientEnum.SUCCESS -> continuation.resume(MasterpassResult.Success.Completed)
                                LinkCardToClientEnum.ERROR, null -> handleServiceError(continuation)
                            }
                        }
                    }

                    override fun onServiceError(error: ServiceError?) {
                        super.onServiceError(error)
                        coroutineScope.launch { handleServiceError(continuation) }
                    }
                }

                coroutineScope.launch {
                    val services = getMasterPassServices()
                    services.linkCardToClient(listener)
                }
            }
        }
    }

    /**
     * On success the result carries the purchase token from the SDK, or an empty token if the SDK
     * gave none.
     */
    override suspend fun masterpassPurchase(
        cardName: String,
        amount: Float,
        orderNo: String,
        referenceNo: String,
        macroMerchantId: String?
    ): MasterpassResult {
        return withValidSession {
            suspendCancellableCoroutine { continuation ->
                val listener = object : MasterpassListener<MasterPassPreparePurchaseListener>(
                    { continuation.resume(it) },
                    analytics = masterpassAnalytics,
                    operation = "Masterpass Purchase"
                ), MasterPassPreparePurchaseListener {
                    override fun onSuccess(result: MasterPassPreparePurchaseResult) {
                        coroutineScope.launch {
                            continuation.resume(MasterpassResult.Success.AuthToken(result.token.orEmpty()))
                        }
                    }

                    override fun onServiceError(error: ServiceError?) {
                        super.onServiceError(error)
                        coroutineScope.launch {
                            handleServiceError(continuation)
                        }
                    }
                }

                // Set synchronously before the SDK call is launched, so preparePurchase sees it.
                // The setting is global, and a null argument restores the terminal group id from
                // initMasterpass.
                MasterPassInfo.setMacroMerchantId(macroMerchantId ?: secureApiKeyProvider.getMasterpassTerminalGroupId())
                coroutineScope.launch {
                    val services = getMasterPassServices()
                    services.preparePurchase(
                        cardName,
                        session.otpToken,
                        amount,
                        orderNo,
                        referenceNo,
                        session.sessionId,
                        listener
                    )
                }
            }
        }
    }

    /**
     * Resumes with the generic failure, unless the listener already resumed with the SDK's error.
     */
    private fun handleServiceError(continuation: CancellableContinuation<MasterpassResult>) {
        // A continuation can be resumed only once. The isActive check means this does nothing if
        // the base listener or another branch already resumed it.
        if (continuation.isActive) {
            continuation.resume(MasterpassErrorHandler.handleServiceError(null, null))
        }
    }

    /**
     * Returns null when a token is usable, either already cached or just fetched, and a Failure
     * otherwise. A successful fetch stores both the OTP and 3D tokens. An unsuccessful response
     * uses the backend message, and an exception uses the generic warning.
     */
    private suspend fun getToken(): MasterpassResult.Failure? {
        if (session.otpToken != null) return null
        return try {
            val response = masterpassPassengerApiService.getMasterpassToken()

            if (response.isSuccess == true && response.data != null) {
                session.otpToken = response.data?.tokenWithOtp
                session.threeDToken = response.data?.tokenWith3d
                null
            } else
                MasterpassResult.Failure.ErrorMessage(response.message)
        } catch (error: Exception) {
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.genericWarningMessage)
            )
        }
    }

    /**
     * Both the mobile number and its country code must be non-null; otherwise the call fails early
     * with Phone number not available.
     */
    private suspend fun phoneNumberCheckCondition(): MasterpassResult.Failure? {
        val passenger = preferencesManager.getPassengerInfo()

        return if (passenger?.mobilePhone != null && passenger.mobilePhoneCountryCode != null) {
            null
        } else {
            MasterpassResult.Failure.ErrorMessage("Phone number not available")
        }
    }

    /**
     * cardName identifies the card for the SDK, together with the cached token and session id.
     */
    override suspend fun deleteCard(cardName: String): MasterpassResult {
        return withValidSession {
            suspendCancellableCoroutine { continuation ->
                val listener = object : MasterpassListener<DeleteCardListener>(
                    { continuation.resume(it) },
                    analytics = masterpassAnalytics,
                    operation = "Delete Masterpass Card"
                ), DeleteCardListener {
                    override fun onSuccess(result: DeleteCardResult) {
                        coroutineScope.launch {
                            continuation.resume(
                                when (result.success) {
                                    DeleteCardEnums.SUCCESS -> {
                                        // After a successful delete the rider is unlinked; when
                                        // that call returns, masterpassStatus becomes NotLinked or
                                        // NotRegistered depending on the unlink response.
                                        runCatching { unlink() }
                                        MasterpassResult.Success.Completed
                                    }
                                    // The SDK's error text is used, or empty if it gave none.
                                    DeleteCardEnums.ERROR -> MasterpassResult.Failure.ErrorMessage(result.error.orEmpty())
                                    null -> MasterpassResult.Failure.ErrorMessage("INVALID_RESPONSE")
                                }
                            )
                        }
                    }

                    override fun onServiceError(error: ServiceError?) {
                        super.onServiceError(error)
                        coroutineScope.launch {
                            handleServiceError(continuation)
                        }
                    }
                }

                coroutineScope.launch {
                    val services = getMasterPassServices()
                    services.deleteCard(session.otpToken, cardName, session.sessionId, listener)
                }
            }
        }
    }

    /**
     * No withValidSession here: it sends only the session id stored by an earlier check. After a
     * token-expired error the status is refreshed, but the caller still receives the generic
     * failure and has to retry.
     */
    override suspend fun resendOtp(): MasterpassResult {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : MasterpassListener<ResendOtpListener>(
                { continuation.resume(it) },
                analytics = masterpassAnalytics,
                operation = "Resend Otp"
            ), ResendOtpListener {
                override fun onSuccess(result: ResendOtpResult) {
                    coroutineScope.launch {
                        when (result.success) {
                            ResendOtpEnum.SUCCESS -> continuation.resume(MasterpassResult.Success.Completed)
                            ResendOtpEnum.ERROR,
                            null -> handleServiceError(continuation)
                        }
                    }
                }

                override fun onServiceError(error: ServiceError?) {
                    super.onServiceError(error)
                    coroutineScope.launch {
                        if (error?.responseCode == MasterpassCodes.TOKEN_EXPIRED.code) {
                            // checkMasterpass keeps the cached OTP token unless the check itself
                            // fails on the token, in which case it clears the token and checks
                            // again.
                            checkMasterpass()
                        }
                        handleServiceError(continuation)
                    }
                }
            }

            coroutineScope.launch {
                val services = getMasterPassServices()
                services.resendOtp(session.sessionId, listener)
            }
        }
    }

    /**
     * The MasterPassEditText holding the OTP goes straight to the SDK with the session id, and the
     * code never reads it here. The listener has two onSuccess overloads that resume differently.
     */
    override suspend fun validateTransactionOTP(otpCode: MasterPassEditText): MasterpassResult {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : MasterpassListener<ValidateTransactionListener>(
                { continuation.resume(it) },
                analytics = masterpassAnalytics,
                operation = "Validate Transaction Otp"
            ), ValidateTransactionListener {
                // The validated transaction's token is what the OTP screen waits for.
                override fun onSuccess(result: ValidateTransactionResult) {
                    resumeOnce(MasterpassResult.Success.AuthToken(result.token.orEmpty()))
                }

                // Success resumes with Completed through resumeOnce; Failure gives the generic
                // failure.
                override fun onSuccess(result: ValidateTransactionOtpResult) {
                    coroutineScope.launch {
                        when (result.success) {
                            OtpValidationEnums.Success -> resumeOnce(MasterpassResult.Success.Completed)
                            OtpValidationEnums.Failure -> handleServiceError(continuation)
                        }
                    }
                }

                override fun onServiceError(error: ServiceError?) {
                    super.onServiceError(error)
                    coroutineScope.launch {
                        // Same token-expired handling as resendOtp: refresh the session, then
                        // report failure for this attempt.
                        if (error?.responseCode == MasterpassCodes.TOKEN_EXPIRED.code) {
                            checkMasterpass()
                        }
                        handleServiceError(continuation)
                    }
                }
            }

            coroutineScope.launch {
                val services = getMasterPassServices()
                services.validateTransaction(otpCode, session.sessionId, listener)
            }
        }
    }

    /**
     * Validates a pending purchase inside the given MasterPassWebView using only the session id.
     * Like the OTP variant, it does not wrap the call in withValidSession.
     */
    override suspend fun validateTransactionThreeD(webView: MasterPassWebView): MasterpassResult {
        return suspendCancellableCoroutine { continuation ->
            val listener = object : MasterpassListener<ValidateTransactionThreeDListener>(
                { continuation.resume(it) },
                analytics = masterpassAnalytics,
                operation = "Validate Transaction Three d"
            ), ValidateTransactionThreeDListener {
                override fun onSuccess(result: MasterPassPreparePurchaseResult) {
                    coroutineScope.launch {
                        // Only SUCCESS completes, with the validated transaction's token that the
                        // 3-D screen waits for. A purchase action still asking for 3D or OTP is
                        // treated as a failure here.
                        when (result.purchaseAction) {
                            PurchaseAction.SUCCESS -> continuation.resume(MasterpassResult.Success.AuthToken(result.token.orEmpty()))
                            PurchaseAction.FAILURE -> handleServiceError(continuation)
                            PurchaseAction.THREED_REQUIRED -> handleServiceError(continuation)
                            PurchaseAction.OTP_REQUIRED -> handleServiceError(continuation)
                            null -> handleServiceError(continuation)
                        }
                    }
                }

                override fun onServiceError(error: ServiceError?) {
                    super.onServiceError(error)
                    coroutineScope.launch {
                        if (error?.responseCode == MasterpassCodes.TOKEN_EXPIRED.code) {
                            checkMasterpass()
                        }
                        handleServiceError(continuation)
                    }
                }

            }

            // The web view has to be driven from the main thread.
            coroutineScope.launch {
                // getMasterPassServices runs on Main too, and its suspension to read the phone
                // number happens inside this block.
                withContext(Dispatchers.Main) {
                    val services = getMasterPassServices()
                    services.validateThreeD(webView, session.sessionId, listener)
                }
            }
        }
    }

    /**
     * Card data stays in the SDK widgets, and masterPassConfirm and bin go to the SDK as they are.
     * Completed is returned only for a SUCCESS purchase action. A token-expired error refreshes
     * the status before the generic failure, and withValidSession does not retry that failure
     * because it is not TokenExpired.
     */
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
        return withValidSession {
            suspendCancellableCoroutine { continuation ->
                val listener = object : MasterpassListener<RegisterCardToMasterPassListener>(
                    { continuation.resume(it) },
                    analytics = masterpassAnalytics,
                    operation = "Register Card To Masterpass"
                ), RegisterCardToMasterPassListener {
                    override fun onSuccess(result: MasterPassPreparePurchaseResult) {
                        coroutineScope.launch {
                            when (result.purchaseAction) {
                                PurchaseAction.SUCCESS -> continuation.resume(MasterpassResult.Success.Completed)
                                PurchaseAction.FAILURE -> handleServiceError(continuation)
                                PurchaseAction.THREED_REQUIRED -> handleServiceError(continuation)
                                PurchaseAction.OTP_REQUIRED -> handleServiceError(continuation)
                                null -> handleServiceError(continuation)
                            }
                        }
                    }

                    override fun onServiceError(error: ServiceError?) {
                        super.onServiceError(error)
                        coroutineScope.launch {
                            if (error?.responseCode == MasterpassCodes.TOKEN_EXPIRED.code) {
                                checkMasterpass()
                            }
                            handleServiceError(continuation)
                        }
                    }
                }

                coroutineScope.launch {
                    val services = getMasterPassServices()
                    services.registerCard(
                        cardNumber,
                        expireMonth,
                        expireYear,
                        cardName,
                        session.otpToken,
                        referenceNo,
                        cardHolderName,
                        cvc,
                        masterPassConfirm,
                        bin,
                        session.sessionId,
                        listener
                    )
                }
            }
        }
    }

    /**
     * Returns the launched Job at once, without waiting. Cards run one at a time in list order. On
     * TokenExpired the status is checked again, adding to the check enableRecurringPayment already
     * ran, and the card is tried once more; the second result is not inspected.
     */
    override suspend fun enableRecurringPayments(
        scope: CoroutineScope,
        cardList: List<CardListModel>
    ): Job {
        return scope.launch {
            for (card in cardList) {
                val result = enableRecurringPayment(card)
                when (result) {
                    is MasterpassResult.Failure.TokenExpired -> {
                        checkMasterpass()
                        enableRecurringPayment(card)
                    }
                    else -> Unit
                }
            }
        }
    }

    // Runs the block with a checked Masterpass status and retries it once after an expired token.
    private suspend fun withValidSession(
        forceRefresh: Boolean = false,
        block: suspend () -> MasterpassResult
    ): MasterpassResult {
        // A fresh check runs when forced, when no check has run yet, or when the last cached
        // status was not a success.
        val needsRefresh =
            forceRefresh || masterpassStatus !is MasterpassResult.Success

        // With forceRefresh false and a cached Linked status, this is skipped and the block runs
        // directly.
        if (needsRefresh) {
            val status = checkMasterpass()
            // A failed check is returned as the result without running the block.
            if (status !is MasterpassResult.Success) {
                return status
            }
        }

        val firstAttempt = block()
        // Only TokenExpired triggers the retry. Other failures, including ErrorDetail token codes,
        // are returned as they are.
        if (firstAttempt !is MasterpassResult.Failure.TokenExpired) {
            return firstAttempt
        }

        // Clearing the token makes getToken fetch a new one during this check.
        session.otpToken = null
        val refresh = checkMasterpass()
        if (refresh !is MasterpassResult.Success) {
            return refresh
        }

        // The second attempt's result is returned whatever it is, with no further retry.
        return block()
    }

    /**
     * A response with isSuccess true gives NotLinked; any other response gives NotRegistered.
     * Exceptions from the API call propagate, which is why callers wrap it in runCatching. The
     * result is cached as masterpassStatus, so the next withValidSession treats the user as valid
     * and does not check again.
     */
    internal suspend fun unlink(): MasterpassResult {
        val response = masterpassRiderApiService.unlinkMasterpass()
        return (if (response.isSuccess == true) MasterpassResult.Success.UserStatus.NotLinked
        else MasterpassResult.Success.UserStatus.NotRegistered).also {
            masterpassStatus = it
        }
    }
}
