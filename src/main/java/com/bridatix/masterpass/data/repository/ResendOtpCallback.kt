/*
 * Bridges the Masterpass SDK's resend-OTP listener to a suspended coroutine: success resumes the
 * continuation with Completed, while the onCancel resume, analytics and operation label go to the
 * MasterpassListener base.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.results.ResendOtpResult
import com.bridatix.masterpass.data.util.MasterpassListener
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ResendOtpCallback(
    continuation: CancellableContinuation<in MasterpassResult>,
    onCancel: ResendOtpResume,
    trackMasterpassEvent: MasterpassAnalytics
) : MasterpassListener<ResendOtpListener>(
    onCancel,
    analytics = trackMasterpassEvent,
    operation = "Resend OTP"
), ResendOtpListener {

    private val cont = continuation

    /**
     * The result object is ignored, so a null result still counts as success.
     */
    override fun onSuccess(resendOtpResult: ResendOtpResult?) {
        cont.resume(MasterpassResult.Success.Completed)
    }
}
