/*
 * Fills one card-list row binding from a CardListModel, showing either the wallet balance or a
 * card's holder name, number and provider image. Every call first hides the divider, recurring and
 * default icons and shows the arrow, then the cash check decides which fields are set.
 */
package com.bridatix.payment.utils

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StrikethroughSpan
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemCardListRowBinding

fun ItemCardListRowBinding.setPayment(
    getDefaultPaymentDetailModel: CardListModel,
) {

    // Any type other than CASH is shown as a card.
    val isCash = getDefaultPaymentDetailModel.type == PaymentMethodTypes.CASH

    divider.gone()
    ivArrowRight.visible()
    ivCardRecurringIcon.gone()
    ivCardDefaultIcon.gone()

    if (isCash) {
        tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsWallet)
        // The balance is printed as-is with the lira sign appended, so 150 shows as 150₺.
        tvCardNumber.text = "${getDefaultPaymentDetailModel.balance}₺"
        ivCardIcon.setImageResource(setCreditCardImage(0, isRider = true))
    } else {

        // A missing holder name becomes empty text.
        tvCardName.text = getDefaultPaymentDetailModel.nameOnCard ?: ""

        tvCardNumber.text = getDefaultPaymentDetailModel.cardNumber
        // Only this branch makes the number visible; the cash branch leaves its visibility
        // unchanged.
        tvCardNumber.visible()
        ivCardIcon.setImageResource(setCreditCardImage(getDefaultPaymentDetailModel.cardProvider))

    }

    if (true.not()) {
        val finalPrice = SpannableString("₺")
        finalPrice.setSpan(StrikethroughSpan(), 0, finalPrice.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        tvDiscountedPrice.text = finalPrice
        tvDiscountedPrice.visible()

    }else{
        tvDiscountedPrice.gone()
    }

}
