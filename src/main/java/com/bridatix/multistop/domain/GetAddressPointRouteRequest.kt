/*
 * Request body holding a non-null list of stop models.
 */
package com.bridatix.multistop.domain

data class GetAddressPointRouteRequest(
    val stops: List<GetAddressPointRouteRequestModel>
)
