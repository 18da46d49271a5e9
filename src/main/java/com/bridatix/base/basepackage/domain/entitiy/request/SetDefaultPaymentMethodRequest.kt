/*
 * Holds the default payment method as an integer type code.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class SetDefaultPaymentMethodRequest(
    val type: Int,
)
