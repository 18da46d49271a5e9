/*
 * Read-only data class whose generated equals, hashCode and copy cover all nine fields; route,
 * origin, destination and reviewScore are the only nullable ones.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class FavoriteDriverDetailResponseModel(
    val vehicleType: Int,
    val tripStartDate: String,
    val route: String?,
    val origin: String?,
    val destination: String?,
    val reviewScore: Float?,
    val paymentType: Int,
    val startPoint: LatLonModel,
    val endPoint: LatLonModel
)
