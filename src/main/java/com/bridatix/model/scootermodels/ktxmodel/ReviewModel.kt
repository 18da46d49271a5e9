/*
 * Carries one float score with a fallback from Defaults.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

class ReviewModel(
    val points: Float = Defaults.emptyFloat(),

    ) : BaseModel()
