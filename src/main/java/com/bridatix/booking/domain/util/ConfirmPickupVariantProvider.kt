/*
 * Groups three distinct integer codes, 0 to 2, naming confirm-pickup variants.
 */
package com.bridatix.booking.domain.util

object ConfirmPickupVariantProvider {
    const val VARIANT_HIDE_PICKUP = 0
    const val VARIANT_LEGACY_PICKUP = 1
    const val VARIANT_NEW_PICKUP = 2
}
