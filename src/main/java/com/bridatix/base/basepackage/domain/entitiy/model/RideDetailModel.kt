/*
 * Groups a ride's scooter, ride, review, debt, payment, eco summary and invoice into one object,
 * so a single value carries everything a detail view needs.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

/**
 * Each model part is nullable and defaults to Defaults.nullObject(), so callers must handle any
 * part being absent.
 */
class RideDetailModel(
    val scooter: ScooterModel? = Defaults.nullObject(),
    val ride: RideModel? = Defaults.nullObject(),
    val review: RideReviewModel? = Defaults.nullObject(),
    val debt: RideDebtModel? = Defaults.nullObject(),
    val payment: PaymentModel? = Defaults.nullObject(),
    val incentivizedZoneDiscount: Boolean? = Defaults.emptyBoolean(),
    val ecoSummary: EcoSummaryModel? = Defaults.nullObject(),
    val invoice: Invoice? = Defaults.nullObject()
)
