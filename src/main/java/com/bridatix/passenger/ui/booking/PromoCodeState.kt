/*
 * Models the promo code UI states, where each state turns on only the visibility flags it needs.
 */
package com.bridatix.passenger.ui.booking

import com.bridatix.model.enums.PoKeys

sealed class PromoCodeState(
	val showIdle: Boolean = false,
	val showInput: Boolean = false,
	val showValidated: Boolean = false,
	val showError: Boolean = false,
) {
	object Idle : PromoCodeState(showIdle = true)
	data class Input(val isValid: Boolean) : PromoCodeState(showInput = true)
	/**
	 * Error sets showInput as well as showError, so the input stays visible while the error is
	 * shown.
	 */
	data class Error(val error: PoKeys) : PromoCodeState(showInput = true, showError = true)
	/**
	 * Validated carries the accepted code.
	 */
	data class Validated(val promoCode: String) : PromoCodeState(showValidated = true)
}
