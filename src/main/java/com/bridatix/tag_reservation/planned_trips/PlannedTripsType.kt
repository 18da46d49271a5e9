/*
 * The two planned-trips modes; actionGlobalPlannedTrips defaults to MAIN.
 */
package com.bridatix.tag_reservation.planned_trips

enum class PlannedTripsType {
    MAIN, DATE
}
