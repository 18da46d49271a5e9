/*
 * Holds rider-side configuration values as one immutable value; only provisionPrice and
 * androidVersion have defaults, so every other field must be passed, even as null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class RiderConfigModel(
    val provisionPrice: String? = Defaults.emptyString(),
    val androidVersion: Float = 0f,
    val scooterFineAmount: Float?,
    val motorFineAmount: Float?,
    val mopedFineAmount: Float?,
    val idState: Int?,
    val integrationId: String?,
    val instructionProductId: String?,
    val subscriptionPartialPaymentCheckedByDefault: Boolean?,
    val subscriptionPartialPaymentMinWalletAmount: Float?
)
