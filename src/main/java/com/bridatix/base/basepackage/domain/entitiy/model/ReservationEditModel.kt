/*
 * Holds the editable fields of a reservation. Every field is nullable and defaults to null, so a
 * caller sets only what it needs.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class ReservationEditModel(
    val id: Int? = null,
    val reservationStartDate: String? = null,
    val cardId: Int? = null,
    val cardLabel: String? = null,
    val lastFourDigits: String? = null,
    val cardProvider: Int? = null,
    val paymentType: Int? = null,
    val reason: String? = null,
    val minMinutes: Int? = null,
    val maxDays: Int? = null,
    val hardReminderInMinutes: Int? = null,
    val minHoursBetweenReservations: Int? = null,
) {
    /**
     * Returns the first non-null limit, checked in declaration order. For example, with minMinutes
     * null and maxDays 3, it gives 3 even if later limits are set; if all four are null, it gives
     * null.
     */
    val finalConfigValue: Int?
        get() = minMinutes
            ?: maxDays
            ?: hardReminderInMinutes
            ?: minHoursBetweenReservations
}
