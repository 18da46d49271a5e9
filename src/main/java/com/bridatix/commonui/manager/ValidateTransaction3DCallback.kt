/*
 * Adapts the SDK 3D Secure validation callback into a coroutine result. Success resumes with
 * Success.Only and the result's contents are ignored. Other events are left to DefaultListener.
 */
package com.bridatix.commonui.manager

import android.content.Context
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.results.ValidateTransaction3DResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ValidateTransaction3DCallback(
    private val continuation: Continuation<MasterpassResult>,
    context: Context
) : DefaultListener(continuation, context), ValidateTransaction3DListener {
    override fun onSuccess(result: ValidateTransaction3DResult?) {
        continuation.resume(MasterpassResult.Success.Only)
    }
}
