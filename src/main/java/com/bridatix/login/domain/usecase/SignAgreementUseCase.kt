/*
 * Sends an AgreementsSignRequest to PassengerRepository.signAgreements and returns the
 * repository's Flow of the shared BaseResponse unchanged.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.repository.PassengerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SignAgreementUseCase @Inject constructor(
private val repository: PassengerRepository
) : BaseFlowUseCase<AgreementsSignRequest, BaseResponse>() {
    /**
     * Nothing here checks or alters the request, so what reaches the repository is exactly what
     * the caller built.
     */
    override fun execute(params: AgreementsSignRequest): Flow<BaseResponse> =
        repository.signAgreements(params)
}
