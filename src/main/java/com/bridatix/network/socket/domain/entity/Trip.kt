/*
 * Defines the closed set of incoming trip socket messages: each variant either wraps one model
 * payload or, as a data object, carries none. Because the interface is sealed, a when over Trip
 * can be checked for exhaustiveness.
 */
package com.bridatix.network.socket.domain.entity

import com.bridatix.base.basepackage.domain.entitiy.model.BookingDriverUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.ResearchingModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateLatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel

sealed interface Trip: SocketCommand.Incoming {

    /**
     * The payload is nullable, so handlers must cope with a missing model.
     */
    data class PassengerInfo(
        val data : PassengerInfoModel?
    ):Trip

    /**
     * Unlike TripLocationUpdate, this payload is non-null.
     */
    data class TripLocationUpdateLatLon(
        val data : TripLocationUpdateLatLonModel
    ):Trip

    data class TripLocationUpdate(
        val data : TripLocationUpdateModel?
    ):Trip

    data object DriverWaitingForPickUp :Trip

    data object TripStart : Trip

    /**
     * The payload is nullable.
     */
    data class BookingCancel(val data : ResearchingModel?): Trip

    data class DriverLocationUpdate(val data: BookingDriverUpdateModel):Trip

    data class Complete(val data: GetLastCompletedTripModel):Trip

    data object CheckFraud:Trip

    data object BookingApproved:Trip

    data object NoAvailableDriver:Trip

    /**
     * The three rebooking signals carry no data.
     */
    data object ReBookingCreated:Trip
    data object ReBookingCancelled:Trip
    data object ReBookingStarted:Trip
}
