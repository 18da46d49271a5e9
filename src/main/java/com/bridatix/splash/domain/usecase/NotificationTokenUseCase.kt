/*
 * Forwards a push token update request to the splash repository as a flow use case whose result
 * carries no data.
 */
package com.bridatix.splash.domain.usecase

import com.bridatix.model.request.scooterrequest.FirebasePushTokenUpdateRequest
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.splash.domain.repository.SplashRepository
import javax.inject.Inject

class NotificationTokenUseCase @Inject constructor(
    private val splashRepository: SplashRepository
) : BaseFlowUseCase<FirebasePushTokenUpdateRequest, Unit>() {
    /**
     * The request passes through unchanged.
     */
    override fun execute(params: FirebasePushTokenUpdateRequest) =
        splashRepository.updateNotificationToken(params)
}
