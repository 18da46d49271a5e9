/*
 * Holds a latitude and longitude pair as two required, non-null Double values.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class GetPassengerCampaignsRequest(
    val lat: Double,
    val lng: Double
)
