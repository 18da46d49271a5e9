/*
 * Holds one optional topic name, which is null by default, for use as a response payload.
 */
package com.bridatix.trip.data

data class ShareMyLocationModel(
    val topicName: String? = null
)
