/*
 * Carries a driver position with nullable coordinates and a polyline string, where match duration
 * and distance default to zero when omitted.
 */
package com.bridatix.model.passengermodels

import com.bridatix.model.BaseModel

data class DriverLocationUpdateModel(
    val latitude: Double?,
    val longitude: Double?,
    val matchDuration: Int? = 0,
    val matchDistance: Float? = 0f,
    val polyLine: String?
):BaseModel()
