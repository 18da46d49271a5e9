/*
 * Renders saved payment methods as rows of CardListModel, and diffs updates by id and by the card
 * fields shown. Constructor flags stay fixed for the adapter's life and choose the mode:
 * showDefaultIcon makes rows clickable and checkable, isCameForReservation marks the reserved
 * card, and a wallet type hides the default mark. Each bind fills the row, then sets
 * accessibility, then passes the root to maskSensitiveView.
 */
package com.bridatix.payment.paymentmethod.presentation

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.ItemCardListRowBinding

/**
 * Only the id decides item identity. A row rebinds only when its id, name, number, provider,
 * default flag or instruction flag changes.
 */
class PaymentListAdapter(
    private val showDefaultIcon: Boolean = true,
    private val selectedPaymentType: PaymentTypes? = null,
    private val isCameForReservation: Boolean = false,
    private val reservationCardId: Int = 0,
    private val isAccessibilityEnabled: Boolean,
    private val onItemClick: (CardListModel) -> Unit,
    private val onDeleteClick: ((CardListModel) -> Unit)? = null,
    private val maskSensitiveView: ((View) -> Unit)? = null
) : BaseListAdapter<CardListModel, ItemCardListRowBinding>(
    ItemCardListRowBinding::inflate,
    GenericDiffCallback(
        areItemsTheSame = { old, new -> old.id == new.id },
        areContentsTheSame = { old, new ->
            old.id == new.id &&
                old.nameOnCard == new.nameOnCard &&
                old.cardNumber == new.cardNumber &&
                old.cardProvider == new.cardProvider &&
                old.isDefault == new.isDefault &&
                old.isInInstruction == new.isInInstruction
        }
    ),
    onItemClick = onItemClick
) {

    // This is computed once from the constructor argument, so changing the selected type needs a
    // new adapter.
    private val isWalletSelected = selectedPaymentType == PaymentTypes.WALLET

    override fun onBindViewHolder(
        holder: BaseViewHolder<CardListModel, ItemCardListRowBinding>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
        // Only default-icon mode wires the row to onItemClick. In the other mode, bind also makes
        // the root non-clickable.
        if (showDefaultIcon) {
            holder.itemView.setOnClickListener { onItemClick(item) }
        }
    }

    override fun createViewHolder(binding: ItemCardListRowBinding): BaseViewHolder<CardListModel, ItemCardListRowBinding> {
        return PaymentListVH(binding)
    }

    inner class PaymentListVH(
        override val binding: ItemCardListRowBinding
    ) : BaseViewHolder<CardListModel, ItemCardListRowBinding>(binding) {

        override fun bind(item: CardListModel): Unit = with(binding) {
            // These views are hidden on every bind, because payment rows show no price, discount
            // or arrow.
            tvPrice.gone()
            ivArrowRight.gone()
            tvDiscountedPrice.gone()

            tvCardName.text = item.nameOnCard
            tvCardNumber.text = item.cardNumber
            // An item whose id is -1 shows its name with no number line.
            tvCardNumber.visibleIf(item.id != -1)

            ivCardIcon.setSafeDrawable(setCreditCardImage(item.cardProvider))
            // isInInstruction is nullable, so a null value hides the recurring icon just as false
            // does.
            ivCardRecurringIcon.visibleIf(item.isInInstruction == true)

            /**When user come reservation screen, we are going to show item with reservationCardId*/
            if (isCameForReservation)
                // Reservation mode ignores isDefault and wallet selection. For example, with
                // reservationCardId 7, only the row with id 7 shows the mark.
                ivCardDefaultIcon.visibleIf(item.id == reservationCardId)
            else
                ivCardDefaultIcon.visibleIf(
                    !isWalletSelected && showDefaultIcon && item.isDefault == true
                )

            divider.visibleIf(item.type != PaymentMethodTypes.CASH)

            if (!showDefaultIcon) {
                root.apply {
                    isClickable = false
                    isFocusable = false
                }
            }

            // Masking comes last, so it sees the finished row.
            configureItemAccessibility(this, item)
            maskSensitiveView?.invoke(root)
        }

        private fun configureItemAccessibility(
            itemBinding: ItemCardListRowBinding,
            item: CardListModel
        ) {
            if (!isAccessibilityEnabled) return

            // A null nameOnCard becomes empty. A card named Visa with number 1234 reads "Visa
            // 1234", while a nameless card reads " 1234".
            val paymentLabel = if (item.type == PaymentMethodTypes.CASH) {
                PoKeys.get(PoKeyProperties.paymentOptionsCash)
            } else {
                "${item.nameOnCard.orEmpty()} ${item.cardNumber}"
            }

            val description = PoKeys.get(PoKeyProperties.accessibilityPaymentType)
                .format(paymentLabel)

            // In default-icon mode the row is announced as checkable, and it is checked when
            // isDefault is true. Otherwise the row only carries the description.
            if (showDefaultIcon) {
                val isSelected = item.isDefault == true
                itemBinding.root.accessibility {
                    asCheckable(description, isSelected)
                }
            } else {
                itemBinding.root.accessibility {
                    describe(description)
                }
            }

            // Child views are silenced, so a screen reader speaks the row's single description
            // instead of each text and icon.
            itemBinding.ivCardIcon.accessibility { decorative() }

            if (showDefaultIcon) {
                itemBinding.ivCardDefaultIcon.accessibility { decorative() }
            }

            itemBinding.ivCardRecurringIcon.accessibility { decorative() }
            itemBinding.tvCardName.accessibility { decorative() }
            itemBinding.tvCardNumber.accessibility { decorative() }

            // Rows are recycled, so any delete action left over from a previous item is cleared
            // first. Without this, a cash row could keep a delete action for another card.
            ViewCompat.removeAccessibilityAction(itemBinding.root, R.id.delete)
            if (item.type != PaymentMethodTypes.CASH && onDeleteClick != null) {
                val deleteActionLabel = PoKeys.get(PoKeyProperties.deleteButton)
                // This sets the action under R.id.delete with the localized label, and its handler
                // calls onDeleteClick with the item bound at that time.
                ViewCompat.replaceAccessibilityAction(
                    itemBinding.root,
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(R.id.delete, deleteActionLabel),
                    deleteActionLabel
                ) { _, _ ->
                    onDeleteClick.invoke(item)
                    // Returning true reports the action as handled.
                    true
                }
            }
        }
    }
}
