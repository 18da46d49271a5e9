/*
 * Passes a user id, possibly null, to the New Relic repository's setUserId and returns its result.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.NewrelicRepository

import javax.inject.Inject

class NewRelicSetUserIdUseCase @Inject constructor(
    private val newrelicRepository: NewrelicRepository
) {
    operator fun invoke(uuid: String?) = newrelicRepository.setUserId(uuid)
}
