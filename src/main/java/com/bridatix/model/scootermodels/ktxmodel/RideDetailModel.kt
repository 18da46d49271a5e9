/*
 * Groups the scooter, ride, reservation, review, debt and payment records of one ride into a
 * single model.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

/**
 * Every part is nullable, so callers must check each one before use.
 */
class RideDetailModel(
    val scooter: ScooterModel? = Defaults.nullObject(),
    val ride: RideModel? = Defaults.nullObject(),
    val reservation: ReservationModel? = Defaults.nullObject(),
    val review: ReviewModel? = Defaults.nullObject(),
    val debt: DebtModel? = Defaults.nullObject(),
    val payment: PaymentModel? = Defaults.nullObject(),
    val incentivizedZoneDiscount: Boolean? = Defaults.emptyBoolean(),
    ) : BaseModel()
