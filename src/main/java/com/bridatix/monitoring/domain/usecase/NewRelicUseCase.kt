/*
 * Starts New Relic by handing an Android Context to the repository's initialize call and returns
 * its result unchanged.
 */
package com.bridatix.monitoring.domain.usecase

import android.content.Context

import com.bridatix.monitoring.domain.repository.NewrelicRepository

import javax.inject.Inject

class NewRelicUseCase @Inject constructor(
    private val newrelicRepository: NewrelicRepository
) {
    operator fun invoke(context: Context) = newrelicRepository.initialize(context)
}
