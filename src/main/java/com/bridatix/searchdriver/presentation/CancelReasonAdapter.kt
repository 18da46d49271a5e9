/*
 * Lists cancellation reason keys in a recycler list, showing each key's localized text from PoKeys
 * and forwarding the raw key to the click callback given to the base adapter. Rows are diffed by
 * plain string equality.
 */
package com.bridatix.searchdriver.presentation

import androidx.recyclerview.widget.DiffUtil
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemCancelReasonBinding

class CancelReasonAdapter(
    private val onReasonClick: (String) -> Unit
) : BaseListAdapter<String, ItemCancelReasonBinding>(
    ItemCancelReasonBinding::inflate,
    ReasonDiffCallback,
    { reason -> onReasonClick(reason) }
) {

    private var selectedReason: String? = null

    // Stores the picked key and rebinds every row, because notifyDataSetChanged refreshes the
    // whole list rather than the single changed row.
    fun setSelectedReason(reason: String) {
        selectedReason = reason
        notifyDataSetChanged()
    }

    override fun createViewHolder(binding: ItemCancelReasonBinding): BaseViewHolder<String, ItemCancelReasonBinding> {
        return object : BaseViewHolder<String, ItemCancelReasonBinding>(binding) {
            override fun bind(item: String) {
                binding.tvReason.text = PoKeys.get(item)
                // Hides the divider under the final row only: with three reasons, position 2
                // equals itemCount - 1, so just that row drops its divider.
                val isLast = bindingAdapterPosition == itemCount - 1
                binding.divider.visibleIf(!isLast)
            }
        }
    }

    companion object {
        private object ReasonDiffCallback : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
