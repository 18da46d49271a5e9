/*
 * Builds the card list shown for choosing a payment method: cards come from a Masterpass card-list
 * result, a cash entry is appended when allowed, and each entry is copied with isDefault set from
 * the saved payment selection.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.getSelectedPaymentType
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel

@Suppress("CyclomaticComplexMethod", "NestedBlockDepth")
internal class ProcessedCardListTransform {
    fun process(
        event: Event<out MasterpassResult>?,
        model: PaymentMethodsModel?,
        argsModel: PaymentMethodArgsModel?
    ): List<CardListModel> {
        val list = mutableListOf<CardListModel>()

        // Any other result, or a null event, leaves the list empty before the cash step.
        if (event?.peekContent() is MasterpassResult.Success.CardList) {
            (event?.peekContent() as? MasterpassResult.Success.CardList)?.cards?.let {
                list.addAll(it)
            }
        }

        // Cash is added at most once and is skipped if the Masterpass cards already contain a
        // cash-typed entry.
        if (argsModel?.isCashVisible == true &&
            list.none { it.type == PaymentMethodTypes.CASH }
        ) {
            list.add(
                CardListModel(
                    -1,
                    PoKeys.get(PoKeyProperties.paymentOptionsCash),
                    false,
                    type = PaymentMethodTypes.CASH
                )
            )
        }

        val creditCardId = model?.creditCard?.id
        val selectedPaymentType = model?.getSelectedPaymentType()?.type

        // Mark the entry matching the selected payment method as the default one
        val matched = list.map {
            var isDefaultPayment = it.type == PaymentMethodTypes.CASH
            val balaceType = PaymentMethodTypes.CASH.type
            // If the selected type equals the cash type, only cash entries are flagged. If it is
            // the credit card type, only the card whose id equals creditCardId is flagged; with
            // creditCardId 42 and cards 17 and 42, only 42 is flagged. A null or any other type
            // flags nothing.
            if (selectedPaymentType == null || selectedPaymentType != balaceType) {
                val creditCardType = PaymentMethodTypes.CREDIT_CARD.type
                if (selectedPaymentType != null && selectedPaymentType == creditCardType) {
                    isDefaultPayment = creditCardId != null && it.id == creditCardId
                } else {
                    isDefaultPayment = false
                }
            }

            it.copy(
                isDefault = isDefaultPayment
            )
        }

        return matched
    }
}
