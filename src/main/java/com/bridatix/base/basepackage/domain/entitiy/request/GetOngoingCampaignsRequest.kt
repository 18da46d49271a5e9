/*
 * Wraps the trip id used to query that trip's ongoing campaigns.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class GetOngoingCampaignsRequest(
    val tripId: Int
)
