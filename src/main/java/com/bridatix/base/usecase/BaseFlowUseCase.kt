/*
 * A base for use cases that return a Flow: callers invoke the object with parameters, and it runs
 * the subclass's execute and passes that flow through asResult.
 */
package com.bridatix.base.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

abstract class BaseFlowUseCase<P, R> {

    operator fun invoke(params: P): Flow<R> = execute(params).asResult()

    protected abstract fun execute(params: P): Flow<R>

    /**
     * Maps each emitted value to itself, so values, their order and completion reach the caller
     * unchanged.
     */
    private fun <T> Flow<T>.asResult(): Flow<T> {
        return this
            .map { value ->
                value
            }
    }
}
