/*
 * Invokes the block once and returns its result, and any exception propagates to the caller.
 */
package com.bridatix.base.base.viewmodel

internal suspend fun <T> retryUntilSuccessResult(
    block: suspend () -> T
): T {
    return block()
}
