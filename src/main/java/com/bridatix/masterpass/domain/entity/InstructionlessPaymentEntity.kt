/*
 * Holds a payment request's card, amount, order and provider details. Only cardName, amount and
 * providerOwnerType must be given; each of the other five fields defaults to null. As a data
 * class, its equality and copy cover all eight fields.
 */
package com.bridatix.masterpass.domain.entity

import com.bridatix.base.basepackage.domain.entitiy.model.PaymentProviderInfoModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentProviderSelectionType
import com.bridatix.base.basepackage.domain.entitiy.type.ProviderOwnerType

data class InstructionlessPaymentEntity(
    val cardId: Int? = null,
    val cardName: String,
    val amount: Float,
    val orderNo: String? = null,
    val providerType: PaymentProviderSelectionType? = null,
    val macroMerchantId: String? = null,
    val providerOwnerType: ProviderOwnerType,
    val paymentProviderInfoModel: PaymentProviderInfoModel? = null,
)
