package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.domain.entitiy.response.TripStatus
import com.bridatix.base.basepackage.domain.entitiy.type.BookingStatus
import com.bridatix.base.basepackage.domain.entitiy.type.TripPhase
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.PriceFormatter

/**
 * What the trip's live update notification shows: the phase, the driver, the ETA and progress,
 * and where the driver is heading. It is built from a booking (before the ride), from trip info
 * (during the ride) or from a trip update push, and kept in TripStateManager.
 *
 * [stopCount] counts the extra stops plus the final destination; [currentStopIndex] is the number
 * of stops already reached. Before the ride the destination is the pickup point the driver heads
 * to.
 */
data class TripNotificationData(
    val tripId: Int,
    val phase: TripPhase,
    val vehicleType: TripVehicleTypes = TripVehicleTypes.CAR,
    val driverName: String? = null,
    val driverPhoneNumber: String? = null,
    val vehiclePlate: String? = null,
    val destinationAddress: String? = null,
    val fare: Float? = null,
    val stopCount: Int = 1,
    val currentStopIndex: Int = 0,
    val progressPercent: Int = 0,
    val eta: Int? = null,
    val etaTime: String? = null,
    val distanceKm: Float? = null,
    val driverLat: Double? = null,
    val driverLon: Double? = null,
    val destinationLat: Double? = null,
    val destinationLon: Double? = null,
) {

    /** The driver's name and the plate, as far as they are known. */
    val driverDisplayInfo: String
        get() = listOfNotNull(driverName, vehiclePlate)
            .filter { it.isNotBlank() }
            .joinToString(" · ")

    /** The fare with the currency sign, or empty while it is not known. */
    val fareDisplay: String
        get() = fare?.let { PriceFormatter.formatPriceWithSymbol(it.toInt()) }.orEmpty()

    /** The minutes left in [minutesFormat], or empty without an ETA. */
    fun getStatusChipText(minutesFormat: String): String =
        eta?.let { String.format(minutesFormat, it) }.orEmpty()

    companion object {
        private const val KEY_TRIP_ID = "tripId"
        private const val KEY_PHASE = "phase"
        private const val KEY_VEHICLE_TYPE = "vehicleType"
        private const val KEY_DRIVER_NAME = "driverName"
        private const val KEY_DRIVER_PHONE = "driverPhone"
        private const val KEY_PLATE = "plate"
        private const val KEY_DESTINATION_ADDRESS = "destinationAddress"
        private const val KEY_FARE = "fare"
        private const val KEY_STOP_COUNT = "stopCount"
        private const val KEY_CURRENT_STOP_INDEX = "currentStopIndex"
        private const val KEY_PROGRESS = "progress"
        private const val KEY_ETA = "eta"
        private const val KEY_ETA_TIME = "etaTime"
        private const val KEY_DISTANCE_KM = "distanceKm"
        private const val KEY_DRIVER_LAT = "driverLat"
        private const val KEY_DRIVER_LON = "driverLon"
        private const val KEY_DESTINATION_LAT = "destinationLat"
        private const val KEY_DESTINATION_LON = "destinationLon"

        /** True for a push that carries a trip's id and a known phase. */
        fun isTripUpdate(data: Map<String, String>): Boolean = fromFcmData(data) != null

        /** The state a trip update push carries, or null when its id or phase is missing. */
        fun fromFcmData(data: Map<String, String>): TripNotificationData? {
            val tripId = data[KEY_TRIP_ID]?.toIntOrNull() ?: return null
            val phase = data[KEY_PHASE]?.let { name ->
                TripPhase.entries.firstOrNull { it.name.equals(name, ignoreCase = true) }
            } ?: return null
            return TripNotificationData(
                tripId = tripId,
                phase = phase,
                vehicleType = TripVehicleTypes.fromString(data[KEY_VEHICLE_TYPE]),
                driverName = data[KEY_DRIVER_NAME],
                driverPhoneNumber = data[KEY_DRIVER_PHONE],
                vehiclePlate = data[KEY_PLATE],
                destinationAddress = data[KEY_DESTINATION_ADDRESS],
                fare = data[KEY_FARE]?.toFloatOrNull(),
                stopCount = data[KEY_STOP_COUNT]?.toIntOrNull() ?: 1,
                currentStopIndex = data[KEY_CURRENT_STOP_INDEX]?.toIntOrNull() ?: 0,
                progressPercent = data[KEY_PROGRESS]?.toIntOrNull() ?: 0,
                eta = data[KEY_ETA]?.toIntOrNull(),
                etaTime = data[KEY_ETA_TIME],
                distanceKm = data[KEY_DISTANCE_KM]?.toFloatOrNull(),
                driverLat = data[KEY_DRIVER_LAT]?.toDoubleOrNull(),
                driverLon = data[KEY_DRIVER_LON]?.toDoubleOrNull(),
                destinationLat = data[KEY_DESTINATION_LAT]?.toDoubleOrNull(),
                destinationLon = data[KEY_DESTINATION_LON]?.toDoubleOrNull(),
            )
        }

        /**
         * The state of a booking before its ride: searching, no driver, the driver on the way or
         * waiting, or cancelled. Null without an id or for a status with no phase.
         */
        fun fromBookingModel(booking: BookingModel): TripNotificationData? {
            val id = booking.id ?: return null
            val phase = when (booking.status) {
                BookingStatus.CREATED, BookingStatus.WAITINGFORDRIVERAPPROVE -> TripPhase.SEARCHING_DRIVER
                BookingStatus.NOAVAILABLEDRIVER -> TripPhase.NO_AVAILABLE_DRIVER
                BookingStatus.WAITINGFORPICKUP -> TripPhase.WAITING_FOR_PICKUP
                BookingStatus.WAITINGFORPASSENGERFORPICKUP -> TripPhase.DRIVER_WAITING_FOR_PASSENGER
                BookingStatus.CONVERTEDTOTRIP -> TripPhase.TRIP_STARTED
                BookingStatus.CANCELBYPASSENGER, BookingStatus.CANCELBYDRIVER,
                BookingStatus.CANCELSEARCH -> TripPhase.CANCELLED
                else -> return null
            }
            val stops = booking.stopsInfo ?: booking.stops.orEmpty()
            return TripNotificationData(
                tripId = id,
                phase = phase,
                vehicleType = TripVehicleTypes.fromId(booking.vehicleType)
                    ?: booking.vehicle?.type ?: TripVehicleTypes.CAR,
                driverName = booking.driver?.displayName ?: booking.driver?.name,
                driverPhoneNumber = booking.driver?.mobilePhone,
                vehiclePlate = booking.vehicle?.plate,
                destinationAddress = booking.stopsInfo?.lastOrNull()?.address?.mainText
                    ?: booking.destination?.mainText,
                fare = booking.totalPrice,
                stopCount = stops.size + 1,
                driverLat = booking.driver?.location?.lat,
                driverLon = booking.driver?.location?.lon,
                destinationLat = booking.origin?.coordinate?.lat ?: booking.startPoint?.lat,
                destinationLon = booking.origin?.coordinate?.lon ?: booking.startPoint?.lon,
            )
        }

        /**
         * The state of a ride under way, awaiting fare approval, or ended. Null without an id or
         * for a status with no phase.
         */
        fun fromTripInfoModel(trip: TripInfoModel): TripNotificationData? {
            val id = trip.id ?: return null
            val phase = when (trip.status) {
                TripStatus.ACTIVE, TripStatus.FARE_APPROVAL_ACCEPTED,
                TripStatus.FARE_APPROVAL_REJECTED -> TripPhase.TRIP_STARTED
                TripStatus.FARE_APPROVAL_REQUIRED -> TripPhase.FARE_APPROVAL_REQUIRED
                TripStatus.COMPLETE, TripStatus.INCOMPLETEPROCESS, TripStatus.INPAYMENTPROCESS,
                TripStatus.WAITINGFORPAYMENTRESULT -> TripPhase.TRIP_COMPLETED
                else -> return null
            }
            val stops = trip.stopsInfo.orEmpty()
            val destination = trip.destination?.coordinate ?: trip.endPoint
            return TripNotificationData(
                tripId = id,
                phase = phase,
                vehicleType = trip.vehicle?.type ?: TripVehicleTypes.CAR,
                driverName = trip.driver?.displayName ?: trip.driver?.name,
                driverPhoneNumber = trip.driver?.mobilePhone,
                vehiclePlate = trip.vehicle?.plate,
                destinationAddress = trip.destination?.mainText,
                fare = trip.currentFare.takeIf { it > 0f } ?: trip.price?.toFloat(),
                stopCount = stops.size + 1,
                currentStopIndex = stops.count { it.isArrived },
                driverLat = trip.driver?.location?.lat,
                driverLon = trip.driver?.location?.lon,
                destinationLat = destination?.lat,
                destinationLon = destination?.lon,
            )
        }
    }
}
