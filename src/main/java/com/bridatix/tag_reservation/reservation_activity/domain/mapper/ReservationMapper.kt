package com.bridatix.tag_reservation.reservation_activity.domain.mapper

import com.bridatix.base.basepackage.domain.entitiy.model.ReservationModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.basepackage.domain.entitiy.type.toVehicleType
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel

/**
 * Builds an activity-list row from a reservation. Trip-only fields such as duration, distance and
 * battery stay null, savedMoney is 0 and lists are empty, not null.
 */
fun ReservationModel.toActivityAdapterModel(): ActivityAdapterModel {
    // isFavoriteRide and reservationDeleted are always false for rows built here.
    return ActivityAdapterModel(
        activityId = id,
        vehicleModel = null,
        // Date and time joined as "<date>T<time>"
        time = "$reservationDate" + "T" + "$reservationTime",
        duration = null,
        distance = null,
        status = null,
        startingPointZoneName = null,
        startingPoint = this.endPlaceName,
        destinationPoint = PoKeys.get(PoKeyProperties.activityTripDetailsStartingPoint),
        endingPoint = PoKeys.get(PoKeyProperties.activityTripDetailsEndingPoint),
        endingPointZoneName =null,
        scooter =null,
        id = null,
        location = emptyList(),
        // Reservations without a vehicle type are shown as a car trip
        vehicleType = vehicleType?.toVehicleType() ?: VehicleType.TripVehicle(TripVehicleTypes.CAR),
        batteryLevel = null,
        savedMoney = 0f,
        links = null,
        childTrips = emptyList(),
        isFavoriteRide = false,
        reservationDeleted = false,
        paymentStatus = null
    )
}
