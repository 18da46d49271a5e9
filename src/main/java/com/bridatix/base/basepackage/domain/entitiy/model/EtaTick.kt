/*
 * Holds an id, optional duration and distance text, and a booking flag.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class EtaTick(
    val id: Int,
    val duration: String?,
    val distance: String?,
    val isBooking: Boolean
)
