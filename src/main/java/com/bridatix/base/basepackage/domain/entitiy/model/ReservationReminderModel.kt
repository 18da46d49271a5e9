/*
 * Holds a reservation reminder in which every field is optional and defaults to null, and derives
 * a display time from its start date text.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

data class ReservationReminderModel (
    val id: Int? = null,
    val driverId: Int? = null,
    val passengerId: Int? = null,
    val status: Int? = null,
    val reservationStartDate: String? = null,
    val createdDate: String? = null,
    val updatedDate: String? = null,
    val estimatedDistance: String? = null,
    val estimatedDuration: String? = null,
    val vehicleType: Int? = null,
    val origin: String? = null,
    val destination: String? = null,
    val startLocation: String? = null,
    val endLocation: String? = null,
    val subStatusHistory: Any? = null
) {
    /**
     * Parses reservationStartDate as ISO-8601 instant text and formats its UTC clock time as
     * 24-hour HH:mm, so an instant at half past two in the afternoon UTC gives 14:30; null input
     * returns null, and unparseable text makes Instant.parse throw.
     */
    fun getReservationStartTime(): String? =
        reservationStartDate?.let {
            LocalDateTime
            .ofInstant(Instant.parse(it), ZoneOffset.UTC)
            .toLocalTime()
            .format(DateTimeFormatter.ofPattern("HH:mm"))
        }
}
