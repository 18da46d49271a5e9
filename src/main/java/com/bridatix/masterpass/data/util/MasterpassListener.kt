/*
 * Adapts Masterpass SDK callbacks into a single MasterpassResult delivered through the resume
 * lambda. Each error callback first records an ERROR_ENCOUNTERED analytics event tagged with the
 * operation name. It then delegates the mapping to MasterpassErrorHandler, passing the retry block
 * only for service-level errors. The resumed flag, shared by all callbacks, lets only the first of
 * them deliver a result.
 */
package com.bridatix.masterpass.data.util

import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.util.MasterpassCodes
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A generic listener to handle Masterpass SDK callbacks and convert them into
 * [MasterpassResult] objects. It ensures only a single resume is performed.
 */
abstract class MasterpassListener<T>(
    private val resume: (MasterpassResult) -> Unit,
    private val retryBlock: (suspend () -> MasterpassResult?)? = null,
    private val analytics: MasterpassAnalytics,
    private val operation: String
) {
    /**
     * Shared across callbacks and threads. Once set it is never cleared, so an instance serves one
     * operation.
     */
    private val resumed = AtomicBoolean(false)

    protected fun resumeOnce(result: MasterpassResult) {
        // compareAndSet lets exactly one caller flip false to true. Any later result, from the
        // same or another callback, is dropped silently.
        if (resumed.compareAndSet(false, true)) {
            resume(result)
        }
    }

    open fun onVerifyUser(result: ServiceResult?) {
        val code = result?.responseCode
        // OTP and MPIN requests both map to OtpRequired, and these verification outcomes are not
        // logged as errors.
        val mapped = when (code) {
            MasterpassCodes.OTP_REQUIRED.code,
            MasterpassCodes.MPIN_REQUIRED.code ->
                MasterpassResult.Success.Verification.OtpRequired
            MasterpassCodes.THREE_D_REQUIRED.code ->
                MasterpassResult.Success.Verification.ThreeDSecureRequired
            else -> {
                // A null code is logged as an empty ERROR_NAME but is still passed as null to the
                // handler.
                analytics.masterpassEvent(
                    EventTypesNew.ERROR_ENCOUNTERED,
                    mapOf(
                        PropertyName.ERROR_NAME.toString() to (code ?: ""),
                        PropertyName.ERROR_TYPE.toString() to "Masterpass",
                        PropertyName.ERROR_EP.toString() to operation
                    )
                )
                MasterpassErrorHandler.handleServiceError(
                    code,
                    result?.responseDesc,    // desc
                    retryBlock
                )
            }
        }
        resumeOnce(mapped)
    }

    open fun onServiceError(error: ServiceError?) {
        val code = error?.responseCode
        analytics.masterpassEvent(
            EventTypesNew.ERROR_ENCOUNTERED,
            mapOf(
                PropertyName.ERROR_NAME.toString() to (code ?: ""),
                PropertyName.ERROR_TYPE.toString() to "Masterpass",
                PropertyName.ERROR_EP.toString() to operation
            )
        )
        resumeOnce(
            MasterpassErrorHandler.handleServiceError(
                error?.responseCode,
                error?.responseDesc,     // desc
                retryBlock
            )
        )
    }

    /**
     * Internal errors take no retry block, which matches handleInternalError's signature.
     */
    open fun onInternalError(error: InternalError?) {
        val code = error?.errorCode
        analytics.masterpassEvent(
            EventTypesNew.ERROR_ENCOUNTERED,
            mapOf(
                PropertyName.ERROR_NAME.toString() to (code ?: ""),
                PropertyName.ERROR_TYPE.toString() to "Masterpass",
                PropertyName.ERROR_EP.toString() to operation
            )
        )
        resumeOnce(
            MasterpassErrorHandler.handleInternalError(
                error?.errorCode,
                error?.errorDesc
            )
        )
    }

    /**
     * Does nothing by default, so a subclass that does not override it and call resumeOnce never
     * delivers a result on success.
     */
    open fun onSuccess(result: T) { }
}
