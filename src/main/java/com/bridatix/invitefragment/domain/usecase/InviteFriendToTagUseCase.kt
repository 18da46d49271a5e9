/*
 * Passes a tag-invite request straight to the repository and returns its response flow, giving the
 * base flow use case its concrete execute step.
 */
package com.bridatix.invitefragment.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.TagInviteFriendRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TagInviteFriendResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.invitefragment.domain.repository.InviteFriendPassengerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class InviteFriendToTagUseCase @Inject constructor(
    private val repository: InviteFriendPassengerRepository
) :
    BaseFlowUseCase<TagInviteFriendRequest, TagInviteFriendResponse>() {
    /**
     * There is no mapping or error handling here, so whatever the repository flow emits or throws
     * reaches the collector unchanged.
     */
    override fun execute(params: TagInviteFriendRequest): Flow<TagInviteFriendResponse> =
        repository.inviteFriendToTag(params)
}
