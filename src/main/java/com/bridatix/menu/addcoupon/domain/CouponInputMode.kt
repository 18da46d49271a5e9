/*
 * Selects whether coupon input adds a coupon or verifies a promo.
 */
package com.bridatix.menu.addcoupon.domain

enum class CouponInputMode {
    ADD_COUPON,
    VERIFY_PROMO
}
