/*
 * Shows BonusModel rows in ItemBonusBinding views: the remaining amount as a fixed lira price, the
 * validity date or a localized no-expiry text, and an expiring-soon icon. BaseListAdapter does the
 * inflation and the diffing through GenericDiffCallback. createViewHolder supplies the BonusVH
 * that binds each row. Item clicks do nothing.
 */
package com.bridatix.menu.payment.presentation.bonuslist

import android.content.Context
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.BonusModel
import com.bridatix.base.utils.getFormattedDate
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.toTurkishLiraFixedPrice
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemBonusBinding

class BonusListAdapter(private val context: Context) : BaseListAdapter<BonusModel, ItemBonusBinding>(
    inflate = ItemBonusBinding::inflate,
    diffCallback = GenericDiffCallback(areItemsTheSame = { oldItem, newItem -> oldItem == newItem },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }),
    onItemClick = {}) {

    override fun createViewHolder(binding: ItemBonusBinding): BaseViewHolder<BonusModel, ItemBonusBinding> =
        BonusVH(binding)

    inner class BonusVH(override val binding: ItemBonusBinding) : BaseViewHolder<BonusModel, ItemBonusBinding>(binding) {
        override fun bind(item: BonusModel) {
            with(binding) {
                // A null remaining amount is shown as a zero price rather than leaving the field
                // blank.
                tvAmount.text = (item.remainingAmount ?: 0F).toTurkishLiraFixedPrice()
                // Null, empty or whitespace-only dates such as "" or "  " go straight to the
                // no-expiry text. A date that getFormattedDate returns null for also falls back to
                // that text.
                tvDate.text = if (!item.validUntil.isNullOrBlank()) {
                    item.validUntil.orEmpty().getFormattedDate(this@BonusListAdapter.context)
                        ?: PoKeys.get(PoKeyProperties.walletBonusNoExpireDate)
                } else {
                    PoKeys.get(PoKeyProperties.walletBonusNoExpireDate)
                }
                // Only an explicit true shows the icon; null and false both hide it. The hidden
                // state is set explicitly because recycled views keep the previous item's
                // visibility.
                if (item.isExpiringSoon == true) ivExpiringSoon.visible() else ivExpiringSoon.gone()
            }
        }
    }
}
