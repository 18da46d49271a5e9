/*
 * Request body holding a single required integer vehicleType, with no default.
 */
package com.bridatix.model.request.martipass

data class MartipassCustomerSubsRequest(
    val vehicleType: Int
)
