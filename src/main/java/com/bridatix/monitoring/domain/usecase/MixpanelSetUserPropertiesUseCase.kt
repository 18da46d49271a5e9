/*
 * Hands a map of user properties to the Mixpanel repository unchanged; keys are strings and values
 * may not be null.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.MixpanelRepository

import javax.inject.Inject

class MixpanelSetUserPropertiesUseCase @Inject constructor(
    private val mixpanelRepository: MixpanelRepository
) {
    operator fun invoke(properties: Map<String, Any>) = mixpanelRepository.setUserProperties(properties)
}
