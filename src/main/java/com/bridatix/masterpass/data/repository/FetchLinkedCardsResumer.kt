/*
 * Adapts a continuation into a result callback, so each invoked result resumes the suspended
 * caller as a success value.
 */
package com.bridatix.masterpass.data.repository

import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlin.coroutines.Continuation

internal class FetchLinkedCardsResumer (
    private val receiver: Continuation<MasterpassResult>
): (MasterpassResult) -> Unit {
    override fun invoke(result: MasterpassResult) {
        receiver.resumeWith(Result.success(result))
    }
}
