/*
 * Immutable card and price details for a transfer payment; cardProvider defaults to 0.
 */
package com.bridatix.menu.activities.domain.entity

data class TransferPaymentModel(
    val cardLabel: String,
    val lastFour: String,
    val price: Float,
    val cardProvider: Int = 0
)
