/*
 * Builds the analytics payload for a trip start and sends it once, inside a coroutine. Common
 * properties go into one mutable map first, and tag trips add stop and ETA-source details. The
 * driver badge lookup comes next and is bounded by a timeout, so a slow lookup never blocks the
 * event. Transfer trips skip that map and send their own three-property event.
 */
package com.bridatix.trip.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.basepackage.domain.entitiy.model.TripInfoModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.util.manipulateVehicleTypeForCourier
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Sends the trip started event for tag, courier and transfer trips.
 * Tag trips also get stop counts, ETA source configs and the start point's city;
 * the driver's badge count and tier are added when they arrive within the timeout.
 */
fun TripVM.trackTripStartedEvent(model: TripInfoModel, type: BusinessType) {
    // The work runs in viewModelScope, so the event is never sent if the view model is cleared
    // before the badge wait ends.
    viewModelScope.launch {
        // When the vehicle or its type is null, the chain ends in null and toString turns it into
        // the text "null".
        val vehicleTypeId = model.vehicle?.type?.let {
            it.manipulateVehicleTypeForCourier(model.isPackage)
        }?.id.toString()
        // A missing price is reported as amount "0", while the revenue value below stays null.
        val price = model.price ?: 0
        val priceDouble = model.price?.toDouble()
        // A stored card's last four digits mark the payment as card; without them it counts as
        // cash.
        val paymentMethodStr = (
            if (model.bookingPaymentInfo?.detail?.lastFourDigits != null) {
                PaymentMethodTypes.CREDIT_CARD
            } else PaymentMethodTypes.CASH
            ).eventString

        val routeRearrangeChanged = model.remainingRouteChangeCount > 0

        val propertyData = mutableMapOf<String, Any?>(
            PropertyName.DISTANCE.toString() to model.distance.toString(),
            PropertyName.PREFERRED_VEHICLE_TYPE.toString() to vehicleTypeId,
            PropertyName.TRIP_AMOUNT.toString() to price.toString(),
            PropertyName.CURRCENCY.toString() to "TRY",
            PropertyName.PAYMENT_METHOD.toString() to paymentMethodStr,
            PropertyName.IS_IBAN_ENABLE.toString() to (!model.iban.isNullOrBlank()).toTF(),
            PropertyName.TRIGGER_POINT.toString() to "Trip",
        )
        // Only a value of exactly 1 means the app is the ETA source; a null value counts as 0.
        val isEtaSourceApp = (etaSourceTrip().value ?: 0) == 1
        // The lookup runs for every trip type, but its result is used only for tag trips; it is
        // null unless both coordinates exist.
        val province = model.startPoint?.let { startPoint ->
            val lat = startPoint.lat
            val lon = startPoint.lon
            if (lat != null && lon != null) getProvinceUseCase(lat, lon) else null
        }

        if (type == BusinessType.TAG) {
            // Adds one to the stop list size, so two stops give "3" and no stop list gives "1".
            propertyData[PropertyName.NUMBER_OF_STOPS.toString()] = ((model.stopsInfo?.size ?: 0) + 1).toString()
            propertyData[PropertyName.IS_ROUTE_ARRANGE_ENABLE.toString()] = routeRearrangeChanged.toTF()
            propertyData[PropertyName.NUMBER_OF_PASSED_STOPS.toString()] =
                (model.stopsInfo?.filter { it.isArrived }?.size ?: 0).toString()
            propertyData[PropertyName.APP_CONFIG.toString()] = isEtaSourceApp
            propertyData[PropertyName.FIREBASE_CONFIG.toString()] = etaSourceTripRemoteConfig()
            // An empty or blank province leaves the city property out.
            if (!province.isNullOrBlank()) {
                propertyData[PropertyName.CITY.toString()] = province
            }
        }

        // Waits at most 3000 ms; on timeout, badges is null, the badge count becomes 0 and no tier
        // is added.
        val badges = withTimeoutOrNull(3000L) {
            DriverBadgesLoader(this@trackTripStartedEvent)()
        }
        propertyData[PropertyName.BADGE_NUMBER.toString()] = badges?.badges?.size ?: 0
        badges?.tier?.let {
            propertyData[PropertyName.DRIVER_TIER.toString()] = it
        }

        // The transfer event uses the raw vehicle type id, not the courier-adjusted one.
        if (model.isTransfer) {
            trackEvent(
                eventName = EventTypesNew.TRANSFER_TRIP_STARTED,
                eventProperties = mutableMapOf<String, Any?>(
                    PropertyName.TRIP_AMOUNT.toString() to price.toString(),
                    PropertyName.PAYMENT_METHOD.toString() to paymentMethodStr,
                    PropertyName.VEHICLE_TYPE.toString() to model.vehicle?.type?.id.toString()
                )
            )
        } else {
            trackEvent(
                eventName = when (type) {
                    // Any business type other than TAG is reported as a courier trip.
                    BusinessType.TAG -> EventTypesNew.TAG_TRIP_STARTED
                    else -> EventTypesNew.COURIER_TRIP_STARTED
                },
                eventProperties = propertyData,
                targets = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.ADJUST, EventTarget.FIREBASE, EventTarget.DENGAGE),
                revenue = priceDouble
            )
        }
    }
}
