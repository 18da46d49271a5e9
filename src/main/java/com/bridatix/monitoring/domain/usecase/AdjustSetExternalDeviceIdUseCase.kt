/*
 * Injectable use case that passes an external device id straight to the Adjust repository, with no
 * checks.
 */
package com.bridatix.monitoring.domain.usecase

import com.bridatix.monitoring.domain.repository.AdjustRepository

import javax.inject.Inject

class AdjustSetExternalDeviceIdUseCase @Inject constructor(
    private val adjustRepository: AdjustRepository
) {
    operator fun invoke(externalDeviceId: String) {
        adjustRepository.setExternalDeviceId(externalDeviceId)
    }
}
