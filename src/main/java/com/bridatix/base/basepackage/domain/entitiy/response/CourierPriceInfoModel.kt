package com.bridatix.base.basepackage.domain.entitiy.response

/**
 * One vehicle type's courier price, as the courier price response's priceInfo gives it.
 */
data class CourierPriceInfoModel(
    val totalPrice: Double? = null,
    val duration: Int? = null,
    val distance: Double? = null,
    val pricingKey: String? = null,
    val discount: String? = null
)

/**
 * The courier wallet: the balance the package payment may reach.
 */
data class CourierWalletModel(
    val possibleBalance: Double? = null
)
