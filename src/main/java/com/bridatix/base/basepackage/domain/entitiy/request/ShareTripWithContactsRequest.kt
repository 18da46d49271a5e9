/*
 * Holds the ids of the trusted contacts to share a trip with.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class ShareTripWithContactsRequest(
    val trustedContactIds: List<Int>
)
