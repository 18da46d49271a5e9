/*
 * Outcome of a promo check: idle, success, or an error carrying a nullable key.
 */
package com.bridatix.menu.addcoupon

sealed class PromoVerificationState {
    object Idle : PromoVerificationState()
    object Success : PromoVerificationState()
    data class Error(val errorPoKey: String?) : PromoVerificationState()
}
