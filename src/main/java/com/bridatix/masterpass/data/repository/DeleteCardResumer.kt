/*
 * Adapts a Continuation to the (MasterpassResult) -> Unit resumer form that DeleteCardCallback's
 * constructor accepts.
 */
package com.bridatix.masterpass.data.repository

import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumer ------------------------------------------------------------------------------------------------------------

internal class DeleteCardResumer(
    private val receiver: Continuation<MasterpassResult>,
) : Function1<MasterpassResult, Unit> {
    override fun invoke(result: MasterpassResult) {
        // Invoking twice throws, because a continuation can be resumed only once.
        receiver.resume(result)
    }
}
