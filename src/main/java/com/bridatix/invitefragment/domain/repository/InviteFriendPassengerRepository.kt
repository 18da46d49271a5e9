package com.bridatix.invitefragment.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.TagInviteFriendRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TagInviteFriendResponse
import com.bridatix.invitefragment.data.source.remote.api.InviteFriendPassengerApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InviteFriendPassengerRepository @Inject constructor(
    private val inviteFriendPassengerApiService: InviteFriendPassengerApiService
) : BaseRepository() {

    /**
     * Cold flow: the invitation is sent on each collection; errors reach the collector.
     */
    fun inviteFriendToTag(req: TagInviteFriendRequest): Flow<TagInviteFriendResponse> = flow {
        emit(inviteFriendPassengerApiService.inviteFriendToTag(req))
    }
}
