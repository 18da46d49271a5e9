/*
 * Receives a purchase outcome. Success resumes the held continuation directly, while the resume
 * function, analytics and the "Masterpass Purchase" label go to the MasterpassListener base.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.results.PurchaseResult
import com.bridatix.masterpass.data.util.MasterpassListener
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MasterpassPurchaseCallback(
    private val continuation: CancellableContinuation<MasterpassResult>,
    resume: (MasterpassResult) -> Unit,
    analytics: MasterpassAnalytics
) : MasterpassListener<PurchaseResult>(
    resume = resume,
    analytics = analytics,
    operation = "Masterpass Purchase",
),
    PurchaseListener {
    override fun onSuccess(result: PurchaseResult?) {
        // A null result or token gives an AuthToken holding an empty string, so the caller is
        // still resumed.
        val purchaseResult = result?.token?:""
        continuation.resume(MasterpassResult.Success.AuthToken(purchaseResult))
    }
}
