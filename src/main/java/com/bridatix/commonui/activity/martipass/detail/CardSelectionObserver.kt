/*
 * Reacts to the card chosen for payment: a non-null card makes credit card the payment type, posts
 * it to changeCardLiveData and shows it; null clears changeCardLiveData and shows the
 * no-payment-method state.
 */
package com.bridatix.commonui.activity.martipass.detail

import com.bridatix.model.enums.PaymentTypes
import com.bridatix.model.scootermodels.ktxmodel.CardListModel

class CardSelectionObserver(
    private val viewModel: MartiPassSubscriptionDetailViewModel,
    private val activity: MartiPassSubscriptionDetailActivity
) : (CardListModel?) -> Unit {
    override fun invoke(model: CardListModel?) {
        if (model != null) {
            activity.paymentType = PaymentTypes.CREDIT_CARD
            viewModel.changeCardLiveData.postValue(model)
            activity.showPaymentCard()
        } else {
            viewModel.changeCardLiveData.postValue(null)
            activity.noPaymentMethodFound()
        }
    }
}
