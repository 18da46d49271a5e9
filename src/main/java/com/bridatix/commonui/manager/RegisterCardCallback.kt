/*
 * Adapts the SDK register-card callback into a coroutine result. Any success resumes with
 * Success.Only and the result is ignored. DefaultListener handles the other events.
 */
package com.bridatix.commonui.manager

import android.content.Context
import cardtek.masterpass.interfaces.RegisterCardListener
import cardtek.masterpass.results.RegisterCardResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class RegisterCardCallback(
    private val continuation: Continuation<MasterpassResult>,
    context: Context
) : DefaultListener(continuation, context), RegisterCardListener {
    override fun onSuccess(result: RegisterCardResult?) {
        continuation.resume(MasterpassResult.Success.Only)
    }
}
