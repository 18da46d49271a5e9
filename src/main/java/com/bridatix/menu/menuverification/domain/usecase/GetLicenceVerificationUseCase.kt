/*
 * Exposes the licence verification status as a use case that takes no input and hands back the
 * repository's flow.
 */
package com.bridatix.menu.menuverification.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.LicenceStatusResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.menuverification.domain.repository.RiderVerificationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLicenceVerificationUseCase @Inject constructor(
    private val riderVerificationRepository: RiderVerificationRepository,
) : BaseFlowUseCase<Unit, LicenceStatusResponse>() {

    /**
     * Params is Unit, so callers pass Unit; the flow is returned unchanged, so each collection
     * starts a fresh request.
     */
    override fun execute(params: Unit): Flow<LicenceStatusResponse> =
        riderVerificationRepository.getLicenceVerification()

}
