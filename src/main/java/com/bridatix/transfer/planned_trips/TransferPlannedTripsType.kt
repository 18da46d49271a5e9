/*
 * Chooses between the MAIN and INFO variants that actionGlobalTransferPlannedTrips forwards.
 */
package com.bridatix.transfer.planned_trips

enum class TransferPlannedTripsType {
    MAIN,
    INFO
}
