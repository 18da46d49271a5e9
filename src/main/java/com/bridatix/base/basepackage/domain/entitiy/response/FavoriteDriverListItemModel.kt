/*
 * Read-only data class of five non-null fields, with favoritedAt held as a String rather than a
 * date type.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

data class FavoriteDriverListItemModel(
    val tripId: Int,
    val driverName: String,
    val driverScore: Double,
    val favoritedAt: String,
    val vehicleType: Int
)
