/*
 * Connects the SDK's transaction-validation listener for the OTP step to a coroutine: success
 * resumes the continuation with an AuthToken from the result, and the onCancel resume, analytics
 * and operation label are passed to the MasterpassListener base.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.results.ValidateTransactionResult
import com.bridatix.masterpass.data.util.MasterpassListener
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ValidateTransactionOtpCallback(
    continuation: CancellableContinuation<in MasterpassResult>,
    onCancel: ValidateTransactionOtpResume,
    trackMasterpassEvent: MasterpassAnalytics
) : MasterpassListener<ValidateTransactionListener>(
    onCancel, analytics = trackMasterpassEvent,
    operation = "Validate Transaction OTP"
), ValidateTransactionListener {
    private val cont = continuation

    /**
     * A missing result or token gives an AuthToken with an empty string, not a failure.
     */
    override fun onSuccess(validateTransactionResult: ValidateTransactionResult?) {
        cont.resume(MasterpassResult.Success.AuthToken(validateTransactionResult?.token ?: ""))
    }
}
