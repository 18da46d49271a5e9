/*
 * Shares a trip with trusted contacts by passing a ShareTripWithContactsRequest to the
 * repository's shareTripWithContacts and returning its result as the use case output.
 */
package com.bridatix.menu.trustedcontacts.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.ShareTripWithContactsRequest
import com.bridatix.base.basepackage.domain.entitiy.response.ShareTripWithContactsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.trustedcontacts.domain.repository.TrustedContactsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShareTripWithContactsUseCase @Inject constructor(
    private val repository: TrustedContactsRepository,
) : BaseFlowUseCase<ShareTripWithContactsRequest, ShareTripWithContactsResponse>() {
    /**
     * Nothing is mapped or checked here, so the request reaches the repository exactly as the
     * caller built it.
     */
    override fun execute(params: ShareTripWithContactsRequest) = repository.shareTripWithContacts(params)
}
