/*
 * Bundles a payment type, the recipient's country code and phone number, and a nullable amount and
 * card id.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes

data class SendMoneyRequest(
 val paymentType: PaymentTypes,
 val countryCode: String,
 val mobilePhone: String,
 val amount: Int?,
 val cardId: Int?
)
