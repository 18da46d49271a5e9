/*
 * Holds one trip's details for a favorite driver: date, route, places, review score, payment type
 * and map points.
 */
package com.bridatix.menu.favoritedrivers.domain.entity

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so it can be passed inside a Bundle.
 */
@Parcelize
data class FavoriteDriverDetailItem(
    val vehicleType: Int,
    val tripStartDate: String,
    val route: String,
    val origin: String,
    val destination: String,
    val reviewScore: Float?,
    val paymentType: Int,
    val startPoint: LatLonModel,
    val endPoint: LatLonModel
):Parcelable
