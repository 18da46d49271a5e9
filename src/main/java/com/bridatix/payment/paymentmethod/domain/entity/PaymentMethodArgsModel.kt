/*
 * Carries payment-method options as one Parcelable value, so it can travel through a Bundle or
 * Intent; @Parcelize generates the parceling code from the constructor properties, in declaration
 * order.
 */
package com.bridatix.payment.paymentmethod.domain.entity

import android.os.Parcelable
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Defaults
import kotlinx.parcelize.Parcelize


/**
 * Every property has a default, so callers set only what they need; selectedPaymentType falls back
 * to CREDIT_CARD and the three nullable fields to null.
 */
@Parcelize
data class PaymentMethodArgsModel(
    val source: String = Defaults.emptyString(),
    val isCameFrom: String = Defaults.emptyString(),
    val isCashVisible: Boolean = Defaults.emptyBoolean(),
    val isWalletVisible: Boolean = Defaults.emptyBoolean(),
    val debtAmountForWalletVisible: Float = Defaults.emptyFloat(),
    val tripVehicleTypes: TripVehicleTypes? = null,
    val campaignVisible: Boolean = Defaults.emptyBoolean(),
    val cashCampaignTitle: String = Defaults.emptyString(),
    val cardCampaignTitle: String = Defaults.emptyString(),
    val campaignPaymentMethod: Int = Defaults.emptyNumber(),
    val resCardId: Int = Defaults.emptyNumber(),
    val selectedPaymentType: PaymentTypes = PaymentTypes.CREDIT_CARD,
    val claimableCampaignTitle:String?=null,
    val isAutoRenewEnabled: Boolean = Defaults.emptyBoolean(),
    val hasCampaign: Boolean = Defaults.emptyBoolean(),
    val superMemberCampaignName:String?=null
) : Parcelable
