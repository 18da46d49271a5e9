/*
 * Holds a reservation's start time, end time and duration, defaulting each from Defaults.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

class ReservationModel(
    val startTime: String = Defaults.emptyString(),
    val endTime: String = Defaults.emptyString(),
    val duration: Int = Defaults.emptyNumber()
) : BaseModel()
