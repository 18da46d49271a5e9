/*
 * Asks for one campaign's details by id at a given coordinate.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class GetPassengerCampaignDetailRequest(
    val lat: Double,
    val lng: Double,
    val campaignId: String
)
