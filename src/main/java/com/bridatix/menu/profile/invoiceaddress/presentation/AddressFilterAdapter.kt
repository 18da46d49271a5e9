/*
 * Renders a selectable list of address entries, each row showing a name, a divider on every row
 * but the last, and a check icon on the row equal to the selected item. Diff identity is id plus
 * type, so entries sharing an id but differing in type are separate rows, and row clicks go
 * straight to the supplied callback.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation

import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.AddressAdapterModel
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.login.databinding.ItemAddressRowBinding

class AddressFilterAdapter(
    private val onItemClick: (AddressAdapterModel) -> Unit
) : BaseListAdapter<AddressAdapterModel, ItemAddressRowBinding>(
    inflate = ItemAddressRowBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            oldItem.id == newItem.id && oldItem.type == newItem.type
        },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    ),
    onItemClick = { item ->
        onItemClick(item)
    }
) {

    private var selectedItem: AddressAdapterModel? = null

    fun setSelectedItem(item: AddressAdapterModel?) {
        selectedItem = item
        // The selection is not part of the item data, so the diff callback would see no change,
        // and the full rebind is what refreshes the check icons.
        notifyDataSetChanged()
    }

    override fun createViewHolder(binding: ItemAddressRowBinding): BaseViewHolder<AddressAdapterModel, ItemAddressRowBinding> {
        return object : BaseViewHolder<AddressAdapterModel, ItemAddressRowBinding>(binding) {
            override fun bind(item: AddressAdapterModel) {
                binding.tvItemName.text = item.name
                val isSelected = item == selectedItem
                // Hides the divider on the last bound row: with itemCount 5, only position 4 has
                // none.
                binding.divider.visibleIf(bindingAdapterPosition != itemCount - 1)
                binding.ivSelectedIcon.visibleIf(isSelected)
            }
        }
    }
}
