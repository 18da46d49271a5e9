/*
 * Campaign id and code are required, and the coordinate defaults to null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class ApplyPassengerCrmCouponRequest(
    val campaignId: String,
    val code: String,
    val coordinate: LatLonModel? = null
)
