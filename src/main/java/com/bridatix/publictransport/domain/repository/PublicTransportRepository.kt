/*
 * Turns a route request into a cold Flow that calls the routes API once and emits that single
 * response each time the flow is collected.
 */
package com.bridatix.publictransport.domain.repository

import com.bridatix.base.basepackage.domain.entitiy.request.PublicTransportRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransportRouteResponse
import com.bridatix.publictransport.data.source.remote.api.PublicTransportApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PublicTransportRepository @Inject constructor(
    private val api: PublicTransportApiService
) {

    fun getTransport(
        request: PublicTransportRequest
    ): Flow<TransportRouteResponse> =
        flow {
            // The API takes each endpoint as one "lat,lon" string; for example, fromLat 52.5 and
            // fromLon 13.4 give "52.5,13.4".
            val fromLatLon = "${request.fromLat},${request.fromLon}"
            val toLatLon = "${request.toLat},${request.toLon}"

            // Nothing here catches errors, so a failed call surfaces to the collector as an
            // exception.
            val response = api.getRoutes(
                fromLatLon,
                toLatLon,
                request.time,
                request.date,
                request.isArrival,
                request.optimizeFor
            )

            emit(response)
        }
}
