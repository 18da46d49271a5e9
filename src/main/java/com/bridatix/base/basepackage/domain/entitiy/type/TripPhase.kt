/*
 * Trip phases, from driver search through completion, cancellation or no driver found.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class TripPhase {
    SEARCHING_DRIVER,
    WAITING_FOR_PICKUP,
    DRIVER_WAITING_FOR_PASSENGER,
    TRIP_STARTED,
    ARRIVE_AT_STOP,
    FARE_APPROVAL_REQUIRED,
    TRIP_COMPLETED,
    NO_AVAILABLE_DRIVER,
    CANCELLED;

    /**
     * Only CANCELLED counts as terminal here.
     */
    fun isTerminalPhase(): Boolean = this == CANCELLED

    /**
     * True only for ARRIVE_AT_STOP against TRIP_STARTED; every other pair, including the reverse,
     * is false.
     */
    fun isMoreSpecificThan(other: TripPhase): Boolean {
        return this == ARRIVE_AT_STOP && other == TRIP_STARTED
    }
}
