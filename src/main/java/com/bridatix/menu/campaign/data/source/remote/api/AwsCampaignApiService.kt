/*
 * Fetches rider campaign detail models with a Retrofit GET whose whole address the caller supplies
 * through @Url.
 */
package com.bridatix.menu.campaign.data.source.remote.api

import com.bridatix.base.basepackage.domain.entitiy.model.RiderCampaignDetailModel

import retrofit2.http.GET
import retrofit2.http.Url

interface AwsCampaignApiService {
    @GET
    suspend fun getCampaignDetail(@Url url: String): List<RiderCampaignDetailModel>
}
