/*
 * Adapts the SDK resend-OTP callback into a coroutine result. Success resumes with Success.Only,
 * while the other listener events are left to DefaultListener with the same continuation.
 */
package com.bridatix.commonui.manager

import android.content.Context
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.results.ResendOtpResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResendOtpCallback(
    private val continuation: Continuation<MasterpassResult>,
    context: Context
) : DefaultListener(continuation, context), ResendOtpListener {
    override fun onSuccess(result: ResendOtpResult?) {
        continuation.resume(MasterpassResult.Success.Only)
    }
}
