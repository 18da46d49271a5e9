/*
 * Binds paged wallet transactions into list rows. The adapter gives the base paging adapter the
 * row inflater, a diff callback and the click callback, and creates one view holder per row. Each
 * holder fills in the label, the date, the amount with a sign-based colour and direction icon, and
 * shows a receipt icon only when the invoice PDF is ready. Tapping that icon passes the item to
 * onItemClick.
 */
package com.bridatix.menu.payment.presentation.wallettransactions

import android.content.Context
import com.bridatix.base.base.adapter.list.BasePagingAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.TransactionsModel
import com.bridatix.base.basepackage.domain.entitiy.model.isPdfReady
import com.bridatix.base.utils.getFormattedDateHour
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.toTurkishLiraPrice
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.gone
import com.bridatix.login.databinding.ItemWalletTransactionsBinding
import com.bridatix.menu.payment.util.getLocalizedLabel
import com.bridatix.resource.R

class WalletTransactionsAdapter(
    private val context: Context,
    val onItemClick: (TransactionsModel) -> Unit
) :
    BasePagingAdapter<TransactionsModel, ItemWalletTransactionsBinding>(
        ItemWalletTransactionsBinding::inflate,
        GenericDiffCallback(
            { old, new -> old.txId == new.txId },
            { old, new -> old == new }
        ), onItemClick
    ) {
    override fun createViewHolder(binding: ItemWalletTransactionsBinding): BaseViewHolder<TransactionsModel, ItemWalletTransactionsBinding> {
        return WalletTransactionsVH(binding)
    }

    inner class WalletTransactionsVH(override val binding: ItemWalletTransactionsBinding) :
        BaseViewHolder<TransactionsModel, ItemWalletTransactionsBinding>(binding) {

        override fun bind(item: TransactionsModel) {
            binding.apply {
                // The type's localized label is shown unless it is null or blank, in which case
                // the raw type is shown; a null type gives an empty string.
                tvPackageName.text =
                    item.type
                        ?.getLocalizedLabel()
                        ?.takeIf { it.isNotBlank() }
                        ?: item.type.orEmpty()
                // "-" is shown when the formatter returns null.
                tvDate.text = item.transactionTime.getFormattedDateHour(context) ?: "-"

                tvPrice.text = item.amount.toTurkishLiraPrice()
                // Only positive amounts take the accent colour, so zero and negative amounts are
                // red, while the icon below treats zero as incoming.
                tvPrice.setSafeColor(if (item.amount > 0) R.color.text_accent else R.color.text_red)
                ivStartIcon.setSafeDrawable(
                    if (item.amount >= 0) R.drawable.ic_incoming else R.drawable.ic_outgoing
                )
                // Both branches set visibility because holders are recycled; without the else
                // branch, a row reused from a ready invoice would keep showing its receipt.
                if (item.invoice.isPdfReady()) {
                    ivReceipt.visible()
                    ivReceipt.setSafeDrawable(R.drawable.ic_receipt)
                } else {
                    ivReceipt.gone()
                }
                // The listener is set again on each bind so that it captures the row's current
                // item rather than a stale one.
                ivReceipt.setOnClickListener {
                    onItemClick(item)
                }
            }
        }
    }

}
