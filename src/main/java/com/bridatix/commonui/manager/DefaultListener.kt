/*
 * Turns Masterpass SDK error and verification callbacks into MasterpassResult values. Each
 * callback logs its response code as an analytics event, then resumes the suspended coroutine that
 * holds this listener. A Continuation may be resumed only once, so each instance should receive
 * exactly one of these callbacks.
 */
package com.bridatix.commonui.manager

import android.content.Context
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.MasterpassOfflineErrorCodes
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

open class DefaultListener(
    private val cont: Continuation<MasterpassResult>,
    private val context: Context,
) {

    /**
     * Example: code "E011" gives the agreement message, and any other MasterpassOfflineErrorCodes
     * name gives CHECK_YOUR_CARD_INFO. A null or unknown code becomes WithReason carrying the
     * description and the code.
     */
    fun onInternalError(e: InternalError?) {
        EventTypes.MASTERPASS_ERROR.log(
            e?.errorCode,
        )
        cont.resume(
            when (e?.errorCode) {
                // E011 is also in the enum list below, so this branch must stay first or the
                // generic card-info case would catch it.
                MasterpassOfflineErrorCodes.E011.name -> MasterpassResult.Fail.WithMessage(ErrorType.ACCEPT_MASTERPASS_AGREEMENT)

                in MasterpassOfflineErrorCodes.values().map { it.name } -> MasterpassResult.Fail.WithMessage(ErrorType.CHECK_YOUR_CARD_INFO)

                else -> MasterpassResult.Fail.WithReason(
                    e?.errorDesc,
                    e?.errorCode,
                )
            },
        )
    }

    /**
     * Maps known response codes to results, and one of them counts as plain success. Any other
     * code, including a null error, becomes WithReason(responseDesc, responseCode).
     */
    fun onServiceError(e: ServiceError?) {
        EventTypes.MASTERPASS_ERROR.log(
            e?.responseCode,
        )
        cont.resume(
            when (e?.responseCode) {
                "4152" -> MasterpassResult.Success.Only
                "4058" -> MasterpassResult.Fail.WithMessage(ErrorType.CC_FAILED)
                "5073" -> MasterpassResult.Fail.WithMessage(ErrorType.CC_FAILED)
                "1078" -> MasterpassResult.Fail.WithAnonymousUser
                "6002" -> MasterpassResult.Fail.WithMessage(ErrorType.WRONG_CARD_INFO)
                "6003" -> MasterpassResult.Fail.WithMessage(ErrorType.NO_CARD_PASSWORD)
                else -> {
                    MasterpassResult.Fail.WithReason(
                        e?.responseDesc,
                        e?.responseCode,
                    )
                }
            },
        )
    }

    /**
     * Only two codes lead to a verification step (OTP or 3-D). Every other code fails with its
     * description and code.
     */
    fun onVerifyUser(result: ServiceResult?) {
        EventTypes.MASTERPASS_VERIFY_USER.log(
            result?.responseCode,
        )
        cont.resume(
            when (result?.responseCode) {
                "5001" -> MasterpassResult.Success.Verify.Otp
                "5010" -> MasterpassResult.Success.Verify.ThreeD
                else -> {
                    MasterpassResult.Fail.WithReason(
                        result?.responseDesc,
                        result?.responseCode,
                    )
                }
            },
        )
    }

    /**
     * Logs through the application context. A null code sends an empty parameter map instead of a
     * null entry.
     */
    fun EventTypes.log(code: String?) {
        Utils.logEvent(
            context.applicationContext,
            when (code) {
                null -> emptyMap()

                else -> mapOf(
                    "code" to code,
                )
            },
            this,
        )
    }
}
