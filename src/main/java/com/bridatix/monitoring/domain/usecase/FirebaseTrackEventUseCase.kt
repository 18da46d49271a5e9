/*
 * Sends a named event through the Firebase repository with an optional Bundle of parameters.
 * Unlike the Adjust and Dengage calls, the name is a plain String.
 */
package com.bridatix.monitoring.domain.usecase

import android.os.Bundle

import com.bridatix.monitoring.domain.repository.FirebaseRepository

import javax.inject.Inject

class FirebaseTrackEventUseCase @Inject constructor(
    private val firebaseRepository: FirebaseRepository
) {
    operator fun invoke(eventName: String, bundle: Bundle? = null) {
        firebaseRepository.trackEvent(eventName, bundle)
    }
}
