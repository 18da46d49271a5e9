/*
 * Builds the booking request objects for a trip from the chosen start, end and stop addresses. It
 * copies each place id and turns each address location into a LatLonModel. The two methods differ
 * on a half-filled location: mapToCreateBookingRequest keeps it with null fields, while
 * mapToTorosCreateBookingRequest drops it. Stops keep their input order, and an empty stop list
 * yields an empty list.
 */
package com.bridatix.booking.domain.mapper

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.request.CreateBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ExtraStopsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TorosCreateBookingRequest

/**
 * Holds no state, so both methods can be called by any caller in any order.
 */
object TripConfirmMapper {

    /**
     * The latitude and longitude arguments are passed through as given and are separate from the
     * start place coordinates. An address with no location gets a null place. One with only a
     * latitude gets LatLonModel(lat = value, lon = null).
     */
    fun mapToCreateBookingRequest(
        startAddress: MyAddressesModel,
        endAddress: MyAddressesModel,
        stops: List<MyAddressesModel> = emptyList(),
        latitude: Double,
        longitude: Double,


        ): CreateBookingRequest {
        return CreateBookingRequest(
            startPlaceId = startAddress.placeId,
            endPlaceId = endAddress.placeId,
            startPlace = startAddress.location?.let {
                LatLonModel(
                    lat = it.latitude?.toDouble(),
                    lon = it.longitude?.toDouble()
                )
            },
            endPlace = endAddress.location?.let {
                LatLonModel(
                    lat = it.latitude?.toDouble(),
                    lon = it.longitude?.toDouble()
                )
            },
            stops = stops.map { stop ->
                ExtraStopsRequest(
                    placeId = stop.placeId,
                    place = stop.location?.let {
                        LatLonModel(
                            lat = it.latitude?.toDouble(),
                            lon = it.longitude?.toDouble()
                        )
                    }
                )
            },
            latitude = latitude,
            longitude = longitude
        )
    }

    /**
     * Unlike the method above, this takes no extra latitude or longitude, and it builds a place
     * only when both coordinates are present.
     */
    fun mapToTorosCreateBookingRequest(
        startAddress: MyAddressesModel,
        endAddress: MyAddressesModel,
        stops: List<MyAddressesModel> = emptyList()
    ): TorosCreateBookingRequest {
        return TorosCreateBookingRequest(
            startPlaceId = startAddress.placeId,
            endPlaceId = endAddress.placeId,
            startPlace = startAddress.location?.let {
                // Example: a location with latitude set but longitude null gives null here, so the
                // request carries the place id with no place.
                if (it.latitude != null && it.longitude != null) {
                    LatLonModel(
                        lat = it.latitude,
                        lon = it.longitude
                    )
                } else {
                    null
                }
            },
            endPlace = endAddress.location?.let {
                if (it.latitude != null && it.longitude != null) {
                    LatLonModel(
                        lat = it.latitude,
                        lon = it.longitude
                    )
                } else {
                    null
                }
            },
            stops = stops.map { stop ->
                ExtraStopsRequest(
                    placeId = stop.placeId,
                    place = stop.location?.let {
                        if (it.latitude != null && it.longitude != null) {
                            LatLonModel(
                                lat = it.latitude,
                                lon = it.longitude
                            )
                        } else {
                            null
                        }
                    }
                )
            }
        )
    }
}
