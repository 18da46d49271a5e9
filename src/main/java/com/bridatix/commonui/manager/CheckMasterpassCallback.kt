/*
 * Adapts the Masterpass SDK's check-user callback into a coroutine result. A successful check
 * resumes the waiting coroutine with the value mapped by getResult. Every other listener event is
 * left to DefaultListener, which gets the same continuation.
 */
package com.bridatix.commonui.manager

import android.content.Context
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.results.CheckMasterPassResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CheckMasterpassCallback(
    private val continuation: Continuation<MasterpassResult>,
    context: Context
) : DefaultListener(continuation, context), CheckMasterPassListener {
    override fun onSuccess(result: CheckMasterPassResult?) {
        // A Continuation may be resumed only once, so this success path must be the only resume
        // for a given check.
        continuation.resume(getResult(result))
    }
}
