package com.bridatix.model.passengermodels

import com.bridatix.model.BaseModel

/**
 * One address row (origin, a stop or the destination) of a trip that is not reviewed yet.
 */
data class TitleModel(val title: String) : BaseModel()
