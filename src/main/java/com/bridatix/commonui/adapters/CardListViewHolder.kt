/*
 * Fills one saved-card row with the holder name, card number, radio and delete button visibility,
 * and a status badge chosen from the card's flags. bind stores the binding, model and callback in
 * public fields that CardListAdapter's row click handler reads. The delete button's own listener
 * reports the card with isDeleteButton true. Inside CreditCardListActivity, radio and delete
 * visibility follow CreditCardListViewModel state.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.BaseViewHolder
import com.bridatix.common.databinding.PaymentListItemBinding
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.payment.CreditCardListActivity
import com.bridatix.commonui.activity.payment.CreditCardListViewModel
import com.bridatix.model.scootermodels.ktxmodel.CardListModel

class CardListViewHolder(private val viewBinding: PaymentListItemBinding) :
    BaseViewHolder<CardListModel>(viewBinding.root) {
    /**
     * Set by bind together with binding and itemClickListener, and read by CardListAdapter's row
     * click handler; null until the first bind.
     */
    var item: CardListModel? = null

    var binding: PaymentListItemBinding? = null
    var itemClickListener: ((model: CardListModel, position: Int, isDeleteButton: Boolean) -> Unit)? =
        null

    // Delete button stays visible unless the card list screen disables deleting
    private fun getDeleteButtonVisibility(context: Context): Int =
        if (context is CreditCardListActivity && (context.viewModel as CreditCardListViewModel).isDisableDelete.value!!) View.GONE else View.VISIBLE

    /**
     * The radio shows only inside CreditCardListActivity while isCardChange is false and is hidden
     * anywhere else, the opposite default of the delete button. Both helpers need their view-model
     * value set, since value!! throws on null.
     */
    private fun getSelectedRadioVisibility(context: Context): Int =
        if (context is CreditCardListActivity && !(context.viewModel as CreditCardListViewModel).isCardChange.value!!) View.VISIBLE else View.GONE

    override fun bind(
        model: CardListModel,
        position: Int,
        onItemClickListener: (model: CardListModel, position: Int, isDeleteButton: Boolean) -> Unit,
        context: Context
    ) {
        binding = viewBinding
        itemClickListener = onItemClickListener
        item = model
        viewBinding.apply {
            cardHolder.text = model.nameOnCard
            cardNo.text = model.cardNumber
            // Both visibilities are set on every bind so a recycled row reflects the current
            // screen state.
            selected.visibility = getSelectedRadioVisibility(context)
            btnDelete.visibility = getDeleteButtonVisibility(context)
            btnDelete.setOnClickListener {
                onItemClickListener.invoke(model, position, true)
            }
            KtxUtils.visibleIf(isMasterCard, item?.isMasterpass == true)

            // isMasterpass takes precedence over is3dVerified, so a card with both flags shows the
            // repeat icon.
            if (item?.isMasterpass == true) {
                ivInstructed.setImageResource(R.drawable.ic_repeat)
                ivInstructed.visible()

                // Green while isInInstruction is true, grey when it is false or null.
                val color = if (item?.isInInstruction == true) R.color.color_green else R.color.grey
                ivInstructed.setColorFilter(
                    ContextCompat.getColor(context, color),
                    PorterDuff.Mode.SRC_IN
                )
            } else if (item?.is3dVerified == true) {
                ivInstructed.setImageResource(R.drawable.ic_3d_secure)
                ivInstructed.visible()
                ivInstructed.setColorFilter(
                    ContextCompat.getColor(context, R.color.color_green),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                // Neither flag is true, so the badge is hidden and a recycled row does not keep
                // another card's icon.
                ivInstructed.gone()
            }
        }
    }
}
