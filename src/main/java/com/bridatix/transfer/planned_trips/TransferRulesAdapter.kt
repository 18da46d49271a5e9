/*
 * Shows a list of rule texts, each row setting its label to the string and picking an icon by the
 * row's adapter position. The base adapter takes the inflater, a diff callback and the click
 * callback, and builds each row through createViewHolder, which returns the inner holder whose
 * bind fills the views.
 */
package com.bridatix.transfer.planned_trips

import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.login.databinding.ItemTransferAboutBinding
import com.bridatix.resource.R

class TransferRulesAdapter(
    onItemClick: (String) -> Unit
): BaseListAdapter<String, ItemTransferAboutBinding>(
    inflate = ItemTransferAboutBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            oldItem == newItem
        }
    ),
    onItemClick = onItemClick
) {
    // Called by the base adapter for each new row to wrap the inflated binding in this adapter's
    // holder.
    override fun createViewHolder(binding: ItemTransferAboutBinding): BaseViewHolder<String, ItemTransferAboutBinding> {
        return TransferRulesVH(binding)
    }

    // The holder exposes the row binding so bind can reach the label and icon views directly.
    inner class TransferRulesVH(override val binding: ItemTransferAboutBinding):
        BaseViewHolder<String, ItemTransferAboutBinding>(binding) {

        override fun bind(item: String) {
            with(binding) {
                tvTagReservation.text = item
                // The icon depends on the rule's position in the list
                when (bindingAdapterPosition) {
                    // Only positions 0, 1 and 2 get their own icons; any later position, such as 3
                    // or 10, falls back to the information icon.
                    0 -> ivTag.setSafeDrawable(R.drawable.ic_tag_reservation_where_to)
                    1 -> ivTag.setSafeDrawable(R.drawable.ic_transfer_route)
                    2 -> ivTag.setSafeDrawable(R.drawable.ic_transfer_payment)
                    else -> ivTag.setSafeDrawable(R.drawable.ic_information)
                }
            }
        }

    }

}
