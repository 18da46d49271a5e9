/*
 * Exposes booking-related backend calls as Kotlin flows. Each method builds a cold flow that makes
 * one call on the injected BookingPassengerApiService when collected, emits the result and
 * completes. No state is kept besides the service reference, and this class enforces no call
 * order.
 */
package com.bridatix.booking.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.domain.entitiy.request.ByCoordinatesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ByPlaceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CreateBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CreateBridgeCourierBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.DriverBadgesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.EtaLocationLogsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.GetCourierVehicleOptionsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RebookingDriverDetailRequest
import com.bridatix.base.basepackage.domain.entitiy.request.SessionPriceRequest
import com.bridatix.base.basepackage.domain.entitiy.request.StickyLocationsRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TorosCreateBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.VehicleOptionSelectRequest
import com.bridatix.booking.data.source.remote.api.BookingPassengerApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

/**
 * Gets its service through constructor injection.
 */
class BookingPassengerRepository @Inject constructor(
    private val bookingApiService: BookingPassengerApiService
) : BaseRepository() {
    /**
     * The service call runs only when the flow is collected, and again on each new collection, so
     * collecting twice sends the create request twice. Exceptions from the service are not caught
     * here and reach the collector.
     */
    fun createBooking(createBookingRequest: CreateBookingRequest) = flow {
        emit(bookingApiService.createPassengerBooking(createBookingRequest))
    }

    /**
     * Takes the same CreateBookingRequest type as createBooking and differs only in the service
     * method it calls.
     */
    fun createCourierBooking(createBookingRequest: CreateBookingRequest) = flow {
        emit(bookingApiService.createCourierBooking(createBookingRequest))
    }

    fun cancelBooking(cancelBookingRequest: CancelBookingRequest) = flow {
        emit(bookingApiService.cancelPassengerBooking(cancelBookingRequest))
    }

    fun getBookingInfo() = flow {
        emit(bookingApiService.getBookingInfo())
    }

    /**
     * Passes the request straight through, like byPlace, so any checking of its values happens
     * beyond this class.
     */
    fun byCoordinates(byCoordinatesRequest: ByCoordinatesRequest) = flow {
        emit(bookingApiService.byCoordinates(byCoordinatesRequest))
    }

    fun byPlace(byPlaceRequest: ByPlaceRequest) = flow {
        emit(bookingApiService.byPlace(byPlaceRequest))
    }

    fun etaLocationLogs(etaLocationLogsRequest: EtaLocationLogsRequest) = flow {
        emit(bookingApiService.etaLocationLogs(etaLocationLogsRequest))
    }

    /**
     * The courier methods from here to createBridgeCourierBooking keep nothing between calls, so
     * callers must put options or prices into each request themselves.
     */
    fun getCourierVehicleOptions(params: GetCourierVehicleOptionsRequest) = flow {
        emit(bookingApiService.getCourierVehicleOptions(params))
    }

    fun calculateCourierPrice(params: SessionPriceRequest) = flow {
        emit(bookingApiService.calculateCourierPrice(params))
    }

    fun createBridgeCourierBooking(params: CreateBridgeCourierBookingRequest) = flow {
        emit(bookingApiService.createBridgeCourierBooking(params))
    }

    fun vehicleOptionSelect(params: VehicleOptionSelectRequest) = flow {
        emit(bookingApiService.vehicleOptionSelect(params))
    }

    fun getRebookingDriverDetail(request: RebookingDriverDetailRequest) = flow {
        emit(bookingApiService.getRebookingDriverDetail(request))
    }

    fun torosCreateBooking(request: TorosCreateBookingRequest) = flow {
        emit(bookingApiService.torosCreateBooking(request))
    }

    /**
     * Sends no argument, unlike torosCreateBooking.
     */
    fun torosCancelBooking() = flow {
        emit(bookingApiService.torosCancelBooking())
    }

    fun getDriverBadges(request: DriverBadgesRequest) = flow {
        emit(bookingApiService.getDriverBadges(request))
    }

    /**
     * No flowOn is applied here, so the service call starts in the collector's coroutine context.
     */
    fun getStickyLocations(request: StickyLocationsRequest) = flow {
        emit(bookingApiService.getStickyLocations(request))
    }

}
