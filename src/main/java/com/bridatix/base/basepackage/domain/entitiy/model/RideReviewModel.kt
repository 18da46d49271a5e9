/*
 * Holds a ride review's point score, defaulting to Defaults.emptyFloat().
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

class RideReviewModel(
    val points: Float = Defaults.emptyFloat()
)
