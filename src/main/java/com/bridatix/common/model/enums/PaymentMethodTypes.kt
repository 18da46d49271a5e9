/*
 * Integer codes for three payment method kinds, held as compile-time constants.
 */
package com.bridatix.common.model.enums

object PaymentMethodTypes {
    const val MARTI_BONUS: Int = 1
    const val MARTI_WALLET: Int = 2
    const val MARTI_GIFT: Int = 3
}
