/*
 * Forwards a push token to the Adjust repository on invocation, passing the string unchanged.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.AdjustRepository

import javax.inject.Inject

class AdjustSetPushTokenUseCase @Inject constructor(private val adjustRepository: AdjustRepository) {
    operator fun invoke(token: String) {
        adjustRepository.setPushToken(token)
    }
}
