/*
 * Wraps a single required promo code string under the field name code.
 */
package com.bridatix.model.request.passengerrequest

data class RemovePromoCodeRequest(
    val code: String
)
