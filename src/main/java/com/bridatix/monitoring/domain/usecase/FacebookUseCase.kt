/*
 * Triggers the Facebook repository's initialization when invoked. It takes no input and returns
 * nothing.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.FacebookRepository

import javax.inject.Inject

class FacebookUseCase @Inject constructor(private val facebookRepository: FacebookRepository) {
    operator fun invoke() {
        facebookRepository.initialize()
    }
}
