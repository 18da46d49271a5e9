/*
 * Groups a list of MainMapModel routes with a nullable marker speed and duration text.
 */
package com.bridatix.model.passengermodels

data class RoutesModel(
    val routes: List<MainMapModel>,
    val driverMarkerSpeed: Int?,
    val duration: String?
)
