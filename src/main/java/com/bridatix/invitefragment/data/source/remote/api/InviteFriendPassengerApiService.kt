package com.bridatix.invitefragment.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.request.TagInviteFriendRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TagInviteFriendResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The passenger referral call: invites a friend by phone number.
 */
interface InviteFriendPassengerApiService {
    @POST("/reward/invitePassenger")
    suspend fun inviteFriendToTag(@Body request: TagInviteFriendRequest): TagInviteFriendResponse
}
