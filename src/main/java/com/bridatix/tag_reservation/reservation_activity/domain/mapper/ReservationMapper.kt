/*
 * Converts a ReservationModel into an ActivityAdapterModel. Reservation-specific fields are
 * copied, and fields the reservation does not carry get fixed defaults.
 */
package com.bridatix.tag_reservation.reservation_activity.domain.mapper

import com.bridatix.base.basepackage.domain.entitiy.model.ReservationModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.basepackage.domain.entitiy.type.toVehicleType
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel

fun ReservationModel.toActivityAdapterModel(): ActivityAdapterModel {
    // Origin and destination hold label strings fetched from PoKeys, not the reservation's place
    // names. startPoint, endPoint and bookingPaymentInfo stay null, debtAmount is zero, and
    // isFavoriteDriver is always false.
    return ActivityAdapterModel(
        id = id,
        // Date and time joined as "<date>T<time>"
        startDate = "$reservationDate" + "T" + "$reservationTime",
        mainText = this.endPlaceName,
        startPoint = null,
        endPoint = null,
        origin = PoKeys.get(PoKeyProperties.activityTripDetailsStartingPoint),
        destination = PoKeys.get(PoKeyProperties.activityTripDetailsEndingPoint),
        // Reservations without a vehicle type are shown as a car trip
        vehicleType = vehicleType?.toVehicleType() ?: VehicleType.TripVehicle(TripVehicleTypes.CAR),
        bookingPaymentInfo = null,
        debtAmount = 0f,
        isFavoriteDriver = false
    )
}
