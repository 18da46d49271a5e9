/*
 * Carries a code together with a required latitude and longitude pair.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class VehicleStatusRequest(
    val code:String,
    val latitude:Double,
    val longitude:Double
)
