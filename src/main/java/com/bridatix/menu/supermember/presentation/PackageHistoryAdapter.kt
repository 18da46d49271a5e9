/*
 * Lists past subscriptions with one row per SubscriptionHistoryModel, showing name, start date and
 * price. Each row has a receipt icon when the invoice is ready and a divider under every row but
 * the last. Tapping the receipt passes that row's model to the caller's onReceiptClick; taps on
 * the rest of the row do nothing. The Context is used only for date formatting.
 */
package com.bridatix.menu.supermember.presentation

import android.content.Context
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.isPdfReady
import com.bridatix.base.basepackage.domain.entitiy.response.SubscriptionHistoryModel
import com.bridatix.base.utils.extensions.toTurkishLiraPrice
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.getFormattedDate
import com.bridatix.login.databinding.SubscriptionHistoryItemBinding

class PackageHistoryAdapter(
    private val context: Context,
    private val onReceiptClick: (SubscriptionHistoryModel) -> Unit
) : BaseListAdapter<SubscriptionHistoryModel, SubscriptionHistoryItemBinding>(
    inflate = SubscriptionHistoryItemBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { old, new -> old.refId == new.refId },
        areContentsTheSame = { old, new -> old == new }
    ),
    onItemClick = { }
) {

    override fun createViewHolder(
        binding: SubscriptionHistoryItemBinding
    ): BaseViewHolder<SubscriptionHistoryModel, SubscriptionHistoryItemBinding> =
        object : BaseViewHolder<SubscriptionHistoryModel, SubscriptionHistoryItemBinding>(binding) {

            override fun bind(item: SubscriptionHistoryModel) = with(binding) {

                // A null name, date or price shows a dash.
                tvPackageName.text = item.name ?: "-"
                tvDate.text = item.startDate.getFormattedDate(context) ?: "-"
                tvPrice.text = item.price?.toTurkishLiraPrice() ?: "-"

                ivReceipt.visibleIf(item.invoice.isPdfReady())
                ivReceipt.setOnClickListener {
                    onReceiptClick(item)
                }

                // itemCount is the adapter's current size, so with 3 items only position 2 counts
                // as last.
                val isLast = bindingAdapterPosition == itemCount - 1

                // No divider below the last row
                dividerView.visibleIf(isLast.not())
            }
        }
}
