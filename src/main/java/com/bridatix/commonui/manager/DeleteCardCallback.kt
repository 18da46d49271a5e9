/*
 * Adapts the SDK's delete-card callback into a coroutine result. Success carries no data, so it
 * resumes with Success.Only. Other events are left to DefaultListener, which shares the
 * continuation.
 */
package com.bridatix.commonui.manager

import android.content.Context
import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.results.DeleteCardResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DeleteCardCallback(
    private val continuation: Continuation<MasterpassResult>,
    context: Context
) : DefaultListener(continuation, context), DeleteCardListener {
    override fun onSuccess(result: DeleteCardResult?) {
        continuation.resume(MasterpassResult.Success.Only)
    }
}
