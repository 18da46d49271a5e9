/*
 * Starts a subscription through the repository's martiPassSubscribeWithNoInstruction call,
 * forwarding the request untouched and returning its Flow of GiftPackageSubscribeResponseData.
 */
package com.bridatix.menu.supermember.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.MartipassSubsWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GiftPackageSubscribeResponseData
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MartiPassSubscribeWithNoInstructionUseCase @Inject constructor(
    private val superMemberRepository: SuperMemberRepository
) : BaseFlowUseCase<MartipassSubsWithNoInstructionRequest, GiftPackageSubscribeResponseData>() {
    /**
     * The result type matches SubscribeMartiPassUseCase, so callers can handle both subscription
     * paths the same way; only the request type and the repository method differ.
     */
    override fun execute(params: MartipassSubsWithNoInstructionRequest): Flow<GiftPackageSubscribeResponseData> {
        return superMemberRepository.martiPassSubscribeWithNoInstruction(params)
    }
}
