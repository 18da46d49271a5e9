/*
 * Wraps a suspending call in a cold Flow that emits the call's single result once collected.
 */
package com.bridatix.base.base.repo

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class BaseRepository {
    fun <T : Any> safeApiCallFlow(apiCall: suspend () -> T): Flow<T> = flow {
        try {
            emit(apiCall.invoke())
        } catch (e: CancellationException) {
            // Cancellation passes through unwrapped, so it is not turned into an ordinary failure.
            throw e
        } catch (e: Exception) {
            throw Exception(e)
        }
    }
}
