/*
 * Turns a continuation into a function that the purchase flow can call once to resume the waiting
 * caller.
 */
package com.bridatix.masterpass.data.repository

import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MasterpassPurchaseResume(
    private val continuation: Continuation<MasterpassResult>
): (MasterpassResult) -> Unit {
    override fun invoke(result: MasterpassResult) {
        continuation.resume(result)
    }

}
