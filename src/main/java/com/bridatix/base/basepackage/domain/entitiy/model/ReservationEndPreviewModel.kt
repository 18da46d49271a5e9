/*
 * Carries a preview price and duration, each defaulted through the Defaults helpers.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class ReservationEndPreviewModel(
    val price: Float? = Defaults.emptyFloat(),
    val duration: Int? = Defaults.emptyNumber(),
)
