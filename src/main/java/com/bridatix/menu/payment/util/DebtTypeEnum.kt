/*
 * Lists debt categories with their string codes; fromValue returns the exactly matching entry, or
 * null.
 */
package com.bridatix.menu.payment.util

enum class DebtTypeEnum(val value: String) {
    RIDE("RIDE_DEBT"),
    RESERVATION("RESERVATION_DEBT"),
    TRAFFIC("TRAFFIC_DEBT"),
    FINE("FINE_DEBT"),
    ;

    companion object {
        fun fromValue(value: String): DebtTypeEnum? = entries.find { it.value == value }
    }
}
