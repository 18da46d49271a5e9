package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * The place where the rider asked for a vehicle and found none.
 */
data class SetCustomerDemandRequest(
    val latitude: Double,
    val longitude: Double,
)
