/*
 * Adapts the SDK's 3D-validation listener to a coroutine: on success the continuation resumes with
 * an AuthToken carrying the result token, while the onCancel resume, analytics and operation name
 * are handed to the MasterpassListener base.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.results.ValidateTransaction3DResult
import com.bridatix.masterpass.data.util.MasterpassListener
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ValidateTransaction3DCallback(
    continuation: CancellableContinuation<in MasterpassResult>,
    onCancel: ValidateTransaction3DResume,
    trackMasterpassEvent: MasterpassAnalytics
) : MasterpassListener<ValidateTransaction3DListener>(
    onCancel,
    analytics = trackMasterpassEvent,
    operation = "Validate Transaction 3D"
), ValidateTransaction3DListener {
    private val cont = continuation

    /**
     * A null result or null token still resumes as success, with an empty token string.
     */
    override fun onSuccess(validateTransaction3DResult: ValidateTransaction3DResult?) {
        cont.resume(MasterpassResult.Success.AuthToken(validateTransaction3DResult?.token ?: ""))
    }
}
