/*
 * Converts four kinds of activity records (trip history, rides, transfer history and transfer list
 * items) into the one ActivityAdapterModel shape, so each source can be shown through a single
 * model. Each converter fills only what its source holds and leaves the other constructor
 * parameters at the model's defaults. Missing place labels fall back to localized start and end
 * texts from PoKeys. Missing vehicle types fall back to a car trip or a plain transfer. Coordinate
 * lists are turned into points by toLatLon.
 */
package com.bridatix.menu.activities.domain.mapper

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.LocationSearchResultModel
import com.bridatix.base.basepackage.domain.entitiy.model.RideModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripHistoryModel
import com.bridatix.base.basepackage.domain.entitiy.type.TransferVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.basepackage.domain.entitiy.type.toVehicleType
import com.bridatix.base.utils.Defaults
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.menu.activities.data.dto.TransferListItemDto
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.entity.TransferHistoryModel

/**
 * Unlike the origin and destination labels, mainText and district are copied raw from destination
 * below, so they can still be null or blank.
 */
fun TripHistoryModel.toActivityAdapterModel(): ActivityAdapterModel {
    // Falls back from main text to district to a localized placeholder
    val distrinctStart = origin?.mainText.takeUnless { it.isNullOrBlank() }
        ?: origin?.district.takeUnless { it.isNullOrBlank() }
        ?: PoKeys.get(PoKeyProperties.activityTripDetailsStartingPoint)
    // Uses the same chain as the start label; a destination with a blank mainText and district
    // "Center" yields "Center", and a null destination yields the localized ending-point text.
    val distrinctEnd = destination?.mainText.takeUnless { it.isNullOrBlank() }
        ?: destination?.district.takeUnless { it.isNullOrBlank() }
        ?: PoKeys.get(PoKeyProperties.activityTripDetailsEndingPoint)
    return ActivityAdapterModel(
        id = id,
        startDate = startDate,
        endDate = endDate,
        mainText = destination?.mainText,
        startPoint = startPoint,
        endPoint = endPoint,
        origin = distrinctStart,
        destination = distrinctEnd,
        destinationLocation = destination,
        stopPoints = stopPoints.orEmpty(),
        district = destination?.district,
        price = price,
        vehicleType = if(isPackage) {
            // Packages are shown as courier vehicles, wrapping the raw vehicleType without
            // converting it.
            VehicleType.CourierVehicle(vehicleType)
        } else {
            // A vehicleType that is null, or whose conversion gives null, falls back to a car
            // trip.
            vehicleType?.toVehicleType() ?: VehicleType.TripVehicle(TripVehicleTypes.CAR)
        },
        bookingPaymentInfo = bookingPaymentInfo,
        review = score,
        reviewable = reviewable,
        debtAmount = fineAmount ?: 0f,
        route = route,
        isCourier = isPackage,
        isFavoriteDriver = favoriteDriver,
        driver = driver
    )
}

/**
 * Ride records carry no place names, so both labels are the localized start and end placeholders.
 * The start and end points come from the first and last entries of mapData, each entry read
 * through toLatLon.
 */
fun RideModel.toActivityAdapterModel(): ActivityAdapterModel {
    // A null mapData becomes an empty list, and the review number is converted to a float.
    return ActivityAdapterModel(
        id = id,
        startDate = startTime,
        endDate = endTime,
        mainText = addressLine,
        startPoint = mapData?.first()?.toLatLon(),
        endPoint = mapData?.last()?.toLatLon(),
        origin = PoKeys.get(PoKeyProperties.activityTripDetailsStartingPoint),
        destination = PoKeys.get(PoKeyProperties.activityTripDetailsEndingPoint),
        price = price,
        vehicleType = vehicleType.toVehicleType(),
        debtAmount = debtAmount,
        review = review.toFloat(),
        bookingPaymentInfo = null,
        mapData = mapData ?: emptyList()
    )
}

/**
 * Both location objects get the place id and point, but only the destination gets a name; price
 * and debt are left at the model's defaults.
 */
fun TransferHistoryModel.toActivityAdapterModel(): ActivityAdapterModel {
    return ActivityAdapterModel(
        id = id,
        startDate = transferStartDate,
        endDate = tripEndDate,
        mainText = endPlaceName,
        startPoint = startPoint,
        endPoint = endPoint,
        reviewable = reviewable,
        vehicleType = TransferVehicleTypes.fromId(vehicleType)?.let {
            // An id that TransferVehicleTypes.fromId cannot resolve falls back to the generic
            // TRANSFER type.
            VehicleType.TransferVehicle(it)
        } ?: VehicleType.TransferVehicle(TransferVehicleTypes.TRANSFER),
        destinationLocation = LocationSearchResultModel(
            placeId= endPlaceId,
            mainText = endPlaceName,
            coordinate = endPoint
        ),
        originLocation = LocationSearchResultModel(
            placeId= startPlaceId,
            coordinate = startPoint
        ),
        bookingPaymentInfo = null
    )
}

fun TransferListItemDto.toActivityAdapterModel(): ActivityAdapterModel {
    // Joins date and time into a single date-time string when both are present
    val compositeDate = when {
        // A date d and time t give d, then the letter T, then t. With no time only the date is
        // kept, and with no date the start date is null even when a time exists.
        transferDate != null && transferTime != null -> "$transferDate" + "T" + transferTime
        else -> transferDate
    }
    // A missing id is replaced by Defaults.emptyNumber(); list items carry no end date or
    // coordinates, so those stay null.
    return ActivityAdapterModel(
        id = id ?: Defaults.emptyNumber(),
        startDate = compositeDate,
        endDate = null,
        mainText = endPlaceName,
        startPoint = null,
        endPoint = null,
        vehicleType = TransferVehicleTypes.fromId(vehicleType)?.let {
            // Uses the same TRANSFER fallback as the transfer history mapping.
            VehicleType.TransferVehicle(it)
        } ?: VehicleType.TransferVehicle(TransferVehicleTypes.TRANSFER),
        bookingPaymentInfo = null
    )
}

/**
 * The first element becomes LatLonModel's first argument and the last element its second, so [a,
 * b] gives LatLonModel(a, b); an empty list makes first() throw NoSuchElementException.
 */
fun List<Double>.toLatLon(): LatLonModel {
    return LatLonModel(
        first(),
        last()
    )
}
