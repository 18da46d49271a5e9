/*
 * Receives the SDK's recurring payment outcome and resumes the waiting coroutine with a completed
 * result on success. The resumer, analytics and operation label are handed to the
 * MasterpassListener base.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.interfaces.RecurringPaymentListener
import cardtek.masterpass.results.RecurringPaymentResult
import com.bridatix.masterpass.data.util.MasterpassListener
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RecurringPaymentCallback(
    private val cont: CancellableContinuation<MasterpassResult>,
    resumer:InitiateRecurringPaymentResumer,
    analytics: MasterpassAnalytics
) : MasterpassListener<RecurringPaymentListener>(resumer, analytics = analytics  , operation = "Initiate Recurring Payment"), RecurringPaymentListener {
    override fun onSuccess(result: RecurringPaymentResult) {
        // The payment result's contents are not read; every success maps to the same Completed
        // value.
        cont.resume(MasterpassResult.Success.Completed)
    }
}
