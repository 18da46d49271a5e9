/*
 * Holds one ride's start and end timestamps as raw strings, its duration and distance as integers,
 * and flags for debt and reservation.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

class RideModel(
    val startTime: String = Defaults.emptyString(),
    val endTime: String = Defaults.emptyString(),
    val duration: Int = Defaults.emptyNumber(),
    val distance: Int = Defaults.emptyNumber(),
    val hasDebt: Boolean = Defaults.emptyBoolean(),
    val hasReservation: Boolean = Defaults.emptyBoolean(),
    ) : BaseModel()
