/*
 * Flat ride summary holding scooter code, locations, photo and time strings.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

/**
 * Every field is nullable and defaults to null, so any subset may be set.
 */
data class RideDetailsModel(
    val id: Int? = null,
    val scooterCode: String? = null,
    val startLocation: String? = null,
    val endLocation: String? = null,
    val photo: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
