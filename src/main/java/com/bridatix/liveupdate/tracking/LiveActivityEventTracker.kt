/*
 * Turns live activity interactions into analytics events: each public method picks an event type
 * and hands it, with a small map of string properties, to the injected TrackEventsUseCase for the
 * one target in MIXPANEL_TARGET. The activated and clicked events also carry a vehicle id and a
 * status label derived from the TripPhase, while review, message and call clicks carry only the
 * domain. The class keeps no mutable state, so its methods can be called in any order.
 */
package com.bridatix.liveupdate.tracking

import com.bridatix.base.basepackage.domain.entitiy.type.TripPhase
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LiveActivityEventTracker @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
) {

    /**
     * Sends domain, vehicle id and phase status; for example, a courier trip in WAITING_FOR_PICKUP
     * yields domain Courier and status Dispatch.
     */
    fun trackActivated(vehicleType: TripVehicleTypes, phase: TripPhase, isCourier: Boolean) {
        trackEventsUseCase.invoke(
            targets = MIXPANEL_TARGET,
            event = EventTypesNew.LIVE_ACTIVITY_ACTIVATED,
            params = mapOf(
                PropertyName.DOMAIN.toString() to toDomain(isCourier),
                PropertyName.VEHICLE_TYPE.toString() to toEventValue(vehicleType),
                PropertyName.STATUS.toString() to toStatus(phase),
            ),
        )
    }

    /**
     * Carries the same three properties as trackActivated, so the two events can be compared by
     * domain, vehicle and status.
     */
    fun trackClicked(vehicleType: TripVehicleTypes, phase: TripPhase, isCourier: Boolean) {
        trackEventsUseCase.invoke(
            targets = MIXPANEL_TARGET,
            event = EventTypesNew.LIVE_ACTIVITY_CLICKED,
            params = mapOf(
                PropertyName.DOMAIN.toString() to toDomain(isCourier),
                PropertyName.VEHICLE_TYPE.toString() to toEventValue(vehicleType),
                PropertyName.STATUS.toString() to toStatus(phase),
            ),
        )
    }

    /**
     * Review, message and call clicks record only the domain property.
     */
    fun trackReviewClicked(isCourier: Boolean) {
        trackEventsUseCase.invoke(
            targets = MIXPANEL_TARGET,
            event = EventTypesNew.LIVE_ACTIVITY_REVIEW_CLICKED,
            params = mapOf(
                PropertyName.DOMAIN.toString() to toDomain(isCourier),
            ),
        )
    }

    fun trackMessageClicked(isCourier: Boolean) {
        trackEventsUseCase.invoke(
            targets = MIXPANEL_TARGET,
            event = EventTypesNew.LIVE_ACTIVITY_MESSAGE_CLICKED,
            params = mapOf(
                PropertyName.DOMAIN.toString() to toDomain(isCourier),
            ),
        )
    }

    fun trackCallClicked(isCourier: Boolean) {
        trackEventsUseCase.invoke(
            targets = MIXPANEL_TARGET,
            event = EventTypesNew.LIVE_ACTIVITY_CALL_CLICKED,
            params = mapOf(
                PropertyName.DOMAIN.toString() to toDomain(isCourier),
            ),
        )
    }

    /**
     * Any call with isCourier false is reported with the TAG domain value.
     */
    private fun toDomain(isCourier: Boolean) = if (isCourier) DOMAIN_COURIER else DOMAIN_TAG

    /**
     * Reports the vehicle type's id as a string, so the value follows id rather than the enum
     * constant's name.
     */
    private fun toEventValue(vehicleType: TripVehicleTypes) = vehicleType.id.toString()

    /**
     * This when is used as an expression with no else, so it must cover every TripPhase, and a new
     * phase will not compile until it is mapped here. Some phases share a label: TRIP_STARTED and
     * ARRIVE_AT_STOP both report Trip.
     */
    private fun toStatus(phase: TripPhase) = when (phase) {
        TripPhase.SEARCHING_DRIVER -> STATUS_SEARCH_DRIVER
        TripPhase.NO_AVAILABLE_DRIVER -> STATUS_NOT_AVAILABLE_DRIVER
        TripPhase.WAITING_FOR_PICKUP -> STATUS_DISPATCH
        TripPhase.DRIVER_WAITING_FOR_PASSENGER -> STATUS_DRIVER_ARRIVED
        TripPhase.TRIP_STARTED,
        TripPhase.ARRIVE_AT_STOP -> STATUS_TRIP
        TripPhase.TRIP_COMPLETED -> STATUS_REVIEW
        TripPhase.FARE_APPROVAL_REQUIRED -> STATUS_PAYMENT
        TripPhase.CANCELLED -> STATUS_NOT_AVAILABLE_DRIVER
    }

    /**
     * Property values are sent as these exact strings, so editing one changes what is reported.
     */
    companion object {
        private const val DOMAIN_TAG = "TAG"
        private const val DOMAIN_COURIER = "Courier"
        private const val STATUS_SEARCH_DRIVER = "Search Driver"
        private const val STATUS_NOT_AVAILABLE_DRIVER = "Not Available Driver"
        private const val STATUS_DISPATCH = "Dispatch"
        private const val STATUS_DRIVER_ARRIVED = "Driver Arrived"
        private const val STATUS_TRIP = "Trip"
        private const val STATUS_REVIEW = "Review"
        private const val STATUS_PAYMENT = "Payment"

        /**
         * Every event in this class is sent to this list, which holds only EventTarget.AMPLITUDE.
         */
        private val MIXPANEL_TARGET = listOf(EventTarget.AMPLITUDE)
    }
}
