/*
 * Exposes the campaign-detail request as a cold Flow that emits one list per collection.
 */
package com.bridatix.menu.campaign.domain.repository

import com.bridatix.base.basepackage.domain.entitiy.model.RiderCampaignDetailModel
import com.bridatix.menu.campaign.data.source.remote.api.AwsCampaignApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AwsCampaignRepository @Inject constructor(
    private val awsCampaignApiService: AwsCampaignApiService
) {
    fun getCampaignDetail(
        url: String
    ): Flow<List<RiderCampaignDetailModel>> = flow {
        // The request runs only once the flow is collected, and it runs again on each collection;
        // errors reach the collector.
        emit(awsCampaignApiService.getCampaignDetail(url))
    }
}
