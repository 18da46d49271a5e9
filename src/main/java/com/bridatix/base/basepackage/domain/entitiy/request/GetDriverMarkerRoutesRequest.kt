package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.model.request.passengerrequest.MainMapRequest

/**
 * The body of `/landing/getDriverMarkerRoutes` (latitude, longitude), the request the landing map
 * already sends under the name [MainMapRequest].
 */
typealias GetDriverMarkerRoutesRequest = MainMapRequest
