/*
 * Shows a list of reservation-rule texts, one per row, each paired with an icon chosen from the
 * row's position rather than its text. Rows are compared by plain string equality, so two
 * identical strings count as the same row, and the click callback is handed to BaseListAdapter
 * unchanged. Each row gets its holder from createViewHolder and its content from bind.
 */
package com.bridatix.tag_reservation.planned_trips

import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.login.databinding.ItemReservationAboutBinding
import com.bridatix.resource.R

class ReservationRulesAdapter(
    onItemClick: (String) -> Unit
) : BaseListAdapter<String, ItemReservationAboutBinding>(
    ItemReservationAboutBinding::inflate,
    GenericDiffCallback({ oldItem, newItem ->
        oldItem == newItem
    }), onItemClick
) {

    inner class ReservationRulesVH(
        override val binding: ItemReservationAboutBinding
    ) : BaseViewHolder<String, ItemReservationAboutBinding>(binding) {

        override fun bind(item: String) {
            binding.tvTagReservation.text = item
            binding.ivTag.apply {
                // The icon follows position only: row 0 gets the where-to icon, row 1 the time
                // icon, and rows 2 and later all get the card icon, so reordering the list changes
                // which text shows which icon.
                when (bindingAdapterPosition) {
                    0 -> setSafeDrawable(R.drawable.ic_tag_reservation_where_to)
                    1 -> setSafeDrawable(R.drawable.ic_time)
                    else -> setSafeDrawable(R.drawable.ic_card_def)
                }
            }
        }
    }

    override fun createViewHolder(binding: ItemReservationAboutBinding): BaseViewHolder<String, ItemReservationAboutBinding> {
        return ReservationRulesVH(binding)
    }

}
