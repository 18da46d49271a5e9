/*
 * Pairs an optional latitude and longitude, and either one may be null on its own.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class CommonLatLonModel(
    val latitude: Double? = null,
    val longitude: Double? = null,
)
