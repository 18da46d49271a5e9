/*
 * Passes a user id string to the Firebase repository when invoked, without transforming or
 * checking it.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.FirebaseRepository

import javax.inject.Inject

class FirebaseSetUserIdUseCase @Inject constructor(
    private val firebaseRepository: FirebaseRepository
) {
    operator fun invoke(userId: String) {
        firebaseRepository.setUserId(userId)
    }
}
