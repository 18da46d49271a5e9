/*
 * Sends the analytics event that marks the start of a dispatch. For TAG bookings it first adds
 * coupon, timing, config flags, city and driver-badge data to the caller's eventProperty map.
 * Transfer bookings send a separate event built from a fresh map. All other bookings send
 * eventProperty to five targets under a TAG or courier event type. The function can suspend for up
 * to three seconds while it waits for badge data.
 */
package com.bridatix.dispatch

import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal suspend fun DispatchFR.trackDispatchStarted(
    newBookingModel: BookingModel,
    eventProperty: MutableMap<String, Any>,
    couponCode: String,
    isYolbilEtaSource: Boolean,
    isYolbilEnabledRemoteConfig: Boolean,
    isRebooking: Boolean,
    showDispatchRouteRebooking: Boolean,
    tripAmount: Float,
    paymentMethod: String,
) {
    val startPoint = newBookingModel.startPoint
    // The province is looked up only when the start point, lat and lon are all non-null. Otherwise
    // city stays null and CITY is left out.
    val city: String? = startPoint?.let { point ->
        point.lat?.let { lat ->
            point.lon?.let { lon ->
                viewModel.getProvinceUseCase(lat, lon)
            }
        }
    }

    // tracks
    if (argsModel.businessType == BusinessType.TAG) {
        // These writes change the caller's map in place, and that same map is passed to trackEvent
        // in the non-transfer branch.
        eventProperty[PropertyName.COUPON_CODE.toString()] = couponCode
        eventProperty[PropertyName.MEETING_MINUTES.toString()] =
            newBookingModel.matchDuration ?: 0
        eventProperty[PropertyName.APP_CONFIG.toString()] = isYolbilEtaSource
        eventProperty[PropertyName.IN_TRIP_VEHICLE_SHOW.toString()] = true
        eventProperty[PropertyName.FIREBASE_CONFIG.toString()] = isYolbilEnabledRemoteConfig
        eventProperty[PropertyName.IS_REBOOKING.toString()] = isRebooking
        eventProperty[PropertyName.DISPATCH_ROUTE_VISIBLE.toString()] = showDispatchRouteRebooking
        eventProperty[PropertyName.DISPATCH_DURATION.toString()] = (newBookingModel.matchDuration ?: 0)
        eventProperty[PropertyName.VARIANT.toString()] = viewModel.showLongDispatchBottomsheet()
        if (!city.isNullOrBlank()) {
            eventProperty[PropertyName.CITY.toString()] = city
        }
        // Include driver badge count and, if available, tier
        val badgesInfo = withTimeoutOrNull(3000) {
            viewModel.driverBadgesFlow.filterNotNull().first()
        }
        eventProperty[PropertyName.BADGE_NUMBER.toString()] = badgesInfo?.badges?.size ?: 0
        if (badgesInfo != null) {
            val tierValue = badgesInfo.tier
            if (tierValue != null) {
                eventProperty[PropertyName.DRIVER_TIER.toString()] = tierValue
            }
        }

    }
    // Only an explicit true counts as a transfer. A null transfer or a null isTransfer leads to
    // the non-transfer branch.
    val isTransfer = newBookingModel.transfer?.isTransfer == true
    if (isTransfer) {
        // Builds a new map, so the TAG entries added above are not part of this event. A null
        // vehicle type id becomes the text "null" through toString.
        viewModel.trackEvent(
            EventTypesNew.TRANSFER_DISPATCH_STARTED,
            mutableMapOf<String, Any>(
                PropertyName.TRIP_AMOUNT.toString() to tripAmount,
                PropertyName.PAYMENT_METHOD.toString() to paymentMethod,
                PropertyName.VEHICLE_TYPE.toString() to newBookingModel.vehicle?.type?.id.toString(),
            )
        )
    } else {
        // Every business type other than TAG is reported as a courier dispatch.
        val eventType: EventTypesNew = when (argsModel.businessType) {
            BusinessType.TAG -> EventTypesNew.TAG_DISPATCH_STARTED
            else -> EventTypesNew.COURIER_DISPATCH_STARTED
        }
        viewModel.trackEvent(
            eventType,
            eventProperty,
            listOf(
                EventTarget.AMPLITUDE,
                EventTarget.INSIDER,
                EventTarget.ADJUST,
                EventTarget.FIREBASE,
                EventTarget.DENGAGE
            )
        )
    }
}
