/*
 * Fills one subscription history row with the name, the formatted start date and a coloured price,
 * and wires clicks that log analytics events. Only the invoice link reaches the item callback, and
 * only when the model has an invoice URL.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bridatix.base.BaseViewHolder
import com.bridatix.common.ext.getFormattedDate
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.MartipassHistoryListItemBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.response.martipass.SubscriptionHistoryModel

class MartiPassHistoryViewHolder(
    private val viewBinding: MartipassHistoryListItemBinding
) :
    BaseViewHolder<SubscriptionHistoryModel>(viewBinding.root) {
    override fun bind(
        model: SubscriptionHistoryModel,
        position: Int,
        onItemClickListener: (SubscriptionHistoryModel, position: Int, isButtonClicked: Boolean) -> Unit,
        context: Context
    ) {
        viewBinding.apply {
            // The row and amount taps pass empty listeners, so they only log their events.
            root.onHistoryItemClick {  }
            title.text = model.name
            description.text = getFormattedDate(model.startDate)
            // A null price is treated as 0 and shown green, while any non-zero price, such as
            // 4.99, is shown red.
            setAmountHint(viewBinding.amount, model.price?.toFloat() ?: 0f)
            amount.text = context.resources.getString(
                R.string.transaction_amount,
                model.price
            )
            amount.onAmountClick {  }
            // The link is hidden only for a price of exactly zero. A null price is not equal to
            // 0.0f, so the link stays visible.
            invoiceUrl.isVisible = model.price != 0.0f
            invoiceUrl.setOnClickListener {
                // With a null invoice URL a tap does nothing: there is no callback and no event.
                model.invoiceUrl?.let {
                    onItemClickListener(model, position, true)
                    viewBinding.invoiceUrl.context.logEvent(
                        EventTypes.SUPER_MEMBER_ITEM_RECEIPT,
                        logInsider = true
                    )
                }
            }
        }
    }

    /**
     * signum is 0 only for 0 and -0, so those pick green. Positive, negative and NaN amounts pick
     * red.
     */
    private fun setAmountHint(mInput: TextView, amount: Float) {
        val hintColorRes = when {
            Math.signum(amount) == 0f -> R.color.color_green
            else -> R.color.end_ride_red
        }

        mInput.setTextColor(ContextCompat.getColor(mInput.context, hintColorRes))
    }

    private fun View.onHistoryItemClick(onClickListener: View.OnClickListener){
        this.setOnClickListener {
            context.logEvent(EventTypes.SUPER_MEMBER_HISTORY_ITEM)
            onClickListener.onClick(it)
        }
    }

    private fun View.onAmountClick(onClickListener: View.OnClickListener){
        this.setOnClickListener {
            context.logEvent(EventTypes.SUPER_MEMBER_HISTORY_ITEM_AMOUNT)
            onClickListener.onClick(it)
        }
    }

}
