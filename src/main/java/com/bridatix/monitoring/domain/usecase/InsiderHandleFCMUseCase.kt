/*
 * Hands a whole Firebase RemoteMessage to the Insider repository, where the Dengage handler takes
 * only the data map.
 */
package com.bridatix.monitoring.domain.usecase

import com.google.firebase.messaging.RemoteMessage
import com.bridatix.monitoring.domain.repository.InsiderRepository

import javax.inject.Inject

class InsiderHandleFCMUseCase @Inject constructor(private val insiderRepository: InsiderRepository) {
    operator fun invoke(remoteMessage: RemoteMessage) {
        insiderRepository.insiderFCMNotification(remoteMessage)
    }
}
