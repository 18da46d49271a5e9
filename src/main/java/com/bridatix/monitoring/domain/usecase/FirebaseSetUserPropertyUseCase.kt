/*
 * Forwards a map of user properties to the Firebase repository.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.FirebaseRepository

import javax.inject.Inject

class FirebaseSetUserPropertyUseCase @Inject constructor(
    private val firebaseRepository: FirebaseRepository
) {
    /**
     * Calling with no argument passes null, not an empty map.
     */
    operator fun invoke(properties: Map<String, Any?>? = null) {
        firebaseRepository.setUserProperties(properties)
    }
}
