/*
 * Loads super-member packages for a location: the LatLonRequest goes as is to superMemberInfo, and
 * the resulting Flow of MartiPassSubsListResponse comes back with no filtering or mapping, so the
 * list arrives exactly as the repository emits it.
 */
package com.bridatix.menu.supermember.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.MartiPassSubsListResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSuperMemberPackagesUseCase @Inject constructor(
    private val repository: SuperMemberRepository
) : BaseFlowUseCase<LatLonRequest, MartiPassSubsListResponse>() {
    override fun execute(params: LatLonRequest): Flow<MartiPassSubsListResponse> {
        return repository.superMemberInfo(params)
    }
}
