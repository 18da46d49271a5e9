/*
 * Adapts the SDK OTP validation callback into a coroutine result. Success resumes with
 * Success.Only and the result's contents are ignored. Other events are handled by DefaultListener,
 * which shares the continuation.
 */
package com.bridatix.commonui.manager

import android.content.Context
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.results.ValidateTransactionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ValidateTransactionCallback(
    private val continuation: Continuation<MasterpassResult>,
    context: Context
) : DefaultListener(continuation, context), ValidateTransactionListener {
    override fun onSuccess(result: ValidateTransactionResult?) {
        continuation.resume(MasterpassResult.Success.Only)
    }
}
