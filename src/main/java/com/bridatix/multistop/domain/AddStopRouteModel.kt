/*
 * Route result holding the polyline points string, distance, duration and stop list; each defaults
 * to null.
 */
package com.bridatix.multistop.domain

import com.bridatix.multistop.domain.usecase.RouteStopModel

data class AddStopRouteModel(
    val polylinePoints: String? = null,
    val distance: Double? = null,
    val duration: Double? = null,
    val stops: List<RouteStopModel>?=null
)
