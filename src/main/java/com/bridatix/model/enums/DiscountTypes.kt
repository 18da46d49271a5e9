/*
 * Discount categories, from manual lock and first ride to coupons, geofences, wallet and pass
 * discounts.
 */
package com.bridatix.model.enums

enum class DiscountTypes(){
    MANUEL_LOCK,
    FIRST_RIDE,
    LOCATION_BASED_CAMPAIGN,
    FAULTY_RIDE,
    CAMPAIGN,
    INCENTIVIZED_PARKING_ZONE,
    COUPON,
    INCENTIVIZED_SCOOTER,
    BONUS,
    FREE_TIER,
    CC_FORCE,
    FREE_GEOFENCE,
    GEOFENCE_DISCOUNT,
    MARTI_WALLET_DISCOUNT,
    MARTI_PASS_DISCOUNT
}
