/*
 * Relays a click on a card list item, with its position and checked state, to the preview's
 * cardListItemClickListener.
 */
package com.bridatix.commonui.activity.paymentpreview

import com.bridatix.model.scootermodels.ktxmodel.CardListModel

internal class CardListItemClickHandler(
    private val preview: PaymentPreview
) : (CardListModel, Int, Boolean) -> Unit {

    override fun invoke(card: CardListModel, position: Int, isChecked: Boolean) {
        // The arguments pass through unchanged and in the same order.
        preview.cardListItemClickListener(card, position, isChecked)
    }
}
