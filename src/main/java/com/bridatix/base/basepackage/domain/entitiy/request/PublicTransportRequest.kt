/*
 * Route query between two coordinate pairs at a time and date, with isArrival false and
 * optimizeFor "time" unless set.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class PublicTransportRequest (
    val fromLat: Double,
    val fromLon: Double,
    val toLat: Double,
    val toLon: Double,
    val time: String,
    val date: String,
    val isArrival: Boolean = false,
    val optimizeFor: String = "time"
)
