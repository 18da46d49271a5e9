/*
 * Subscribes through martiPassSubscribeInfo by passing the MartiPassSubscribeRequest straight to
 * the repository and returning its Flow of GiftPackageSubscribeResponseData; it yields the same
 * response type as MartiPassSubscribeWithNoInstructionUseCase but takes a different request.
 */
package com.bridatix.menu.supermember.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.MartiPassSubscribeRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GiftPackageSubscribeResponseData
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SubscribeMartiPassUseCase @Inject constructor(
    private val repository: SuperMemberRepository
) : BaseFlowUseCase<MartiPassSubscribeRequest, GiftPackageSubscribeResponseData>() {
    override fun execute(params: MartiPassSubscribeRequest): Flow<GiftPackageSubscribeResponseData> {
        return repository.martiPassSubscribeInfo(params)
    }
}
