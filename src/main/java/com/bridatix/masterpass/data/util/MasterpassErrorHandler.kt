/*
 * Turns Masterpass error codes into MasterpassResult values whose messages come from localized
 * PoKeys strings. handleServiceError covers codes returned by the service and may run a
 * caller-supplied retry before giving up. handleInternalError covers SDK-side codes and never
 * retries. Both end in a generic ErrorDetail for codes they do not list, keeping the raw code as a
 * number when it parses. MasterpassListener calls both from its SDK callbacks.
 */
package com.bridatix.masterpass.data.util

import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.util.MasterpassCodes
import kotlinx.coroutines.runBlocking

object MasterpassErrorHandler {

    /**
     * Returns a result for every input. The retry lambda is consulted only for codes that have no
     * dedicated branch.
     */
    fun handleServiceError(
        code: String?,
        desc: String?,
        retry: (suspend () -> MasterpassResult?)? = null
    ): MasterpassResult = when (code) {


        // An already-initiated recurring payment is reported as success, so repeating the setup
        // does not surface as an error.
        MasterpassCodes.ALREADY_INITIATED_RECURRING_PAYMENT.code ->
            MasterpassResult.Success.Completed
        MasterpassCodes.RECURRING_PAYMENT_DENIED.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassRecurringPaymentDeniedMessage)
            )
        MasterpassCodes.VERIFICATION_NOT_VALIDATED.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassInvalid3DErrorMessage)
            )
        MasterpassCodes.OTP_LIMIT_ERROR.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassAddCardOTPRequestLimit)
            )
        MasterpassCodes.ACCOUNT_ALREADY_EXISTS.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassAccountAlreadyExistsMessage)
            )
        MasterpassCodes.WRONG_OTP_CODE.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.INVALID_SMS_CODE)
            )
        MasterpassCodes.ACCOUNT_NOT_FOUND.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassAccountNotFoundMessage)
            )
        MasterpassCodes.CARD_ALREADY_ADDED.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassCardAlreadyAddedMessage)
            )
        MasterpassCodes.USER_OR_CARD_NOT_FOUND.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassUserOrCardNotFoundMessage)
            )
        MasterpassCodes.INVALID_CARD_INFO.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassWrongCardInfo)
            )
        MasterpassCodes.NO_CARD_PASSWORD.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassNoCardPassword)
            )
        MasterpassCodes.USERNAME_ALREADY_ASSIGNED.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassUsernameAlreadyAssignedMessage)
            )
        MasterpassCodes.CARD_OWNER_NOT_FOUND.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.cardOwnerNotFoundMessage)
            )
        // An invalid username yields AnonymousUser rather than a message, leaving the caller to
        // react to the user's state instead of showing text.
        MasterpassCodes.INVALID_USERNAME.code ->
            MasterpassResult.Failure.AnonymousUser
        // All three token codes collapse into one TokenExpired result, so callers need only one
        // branch for any token problem.
        MasterpassCodes.TOKEN_EXPIRED.code,
        MasterpassCodes.TOKEN_INVALID.code,
        MasterpassCodes.TOKEN_ERROR.code ->
            MasterpassResult.Failure.TokenExpired


        else -> run handle@{
            // The retry runs inside runBlocking, which blocks the thread delivering the error
            // until the suspend lambda finishes. A null retry result falls through to the generic
            // error.
            if (retry != null) {
                val retryResult = runBlocking { retry() }
                // return@handle exits only the run block, which makes the retry's result the value
                // of the whole when expression.
                if (retryResult != null) return@handle retryResult
            }

            // toIntOrNull keeps numeric codes, so "5001" becomes 5001, while a non-numeric or null
            // code becomes null.
            MasterpassResult.Failure.ErrorDetail(
                PoKeys.get(PoKeyProperties.genericWarningMessage),
                code?.toIntOrNull()
            )
        }
    }
    /**
     * Handles SDK internal error codes. No retry is offered here, so an unlisted code goes
     * straight to the generic ErrorDetail.
     */
    fun handleInternalError(code: String?, desc: String?): MasterpassResult = when (code) {
        MasterpassCodes.E000.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassSdkInternalErrorMessage)
            )

        MasterpassCodes.E001.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassConnectionErrorMessage)
            )

        MasterpassCodes.E003.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassInvalidCardNumberMessage)
            )

        MasterpassCodes.E008.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassInvalidVerificationCodeMessage)
            )

        MasterpassCodes.E011.code ->
            MasterpassResult.Failure.ErrorMessage(
                PoKeys.get(PoKeyProperties.masterpassUserAgreementNotAcceptedMessage)
            )

        else ->
            MasterpassResult.Failure.ErrorDetail(
                PoKeys.get(PoKeyProperties.genericWarningMessage),
                code?.toIntOrNull()
            )
    }

}
