/*
 * Returns the rider menu repository's profile flow through the use-case type; Unit means the call
 * takes no input.
 */
package com.bridatix.menu.home.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetProfileResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.home.domain.repository.RiderMenuRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetUserProfileUseCase @Inject constructor(private val riderMenuRepository: RiderMenuRepository) : BaseFlowUseCase<Unit, GetProfileResponse>() {
    override fun execute(params: Unit): Flow<GetProfileResponse> {
        // The profile request runs each time the returned flow is collected, not when execute is
        // called.
        return  riderMenuRepository.getProfile()
    }
}
