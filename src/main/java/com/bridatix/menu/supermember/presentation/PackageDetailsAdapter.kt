/*
 * Shows a package's description lines as a list with one String per row, each drawn with the same
 * gift icon beside its text.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.login.databinding.ItemPackageDetailDescRowBinding
import com.bridatix.resource.R

class PackageDetailsAdapter :
    BaseListAdapter<String, ItemPackageDetailDescRowBinding>(
        inflate = ItemPackageDetailDescRowBinding::inflate,
        diffCallback = GenericDiffCallback(
            areItemsTheSame = { old, new -> old == new }
        ),
        onItemClick = { }
    ) {

    override fun createViewHolder(
        binding: ItemPackageDetailDescRowBinding
    ): BaseViewHolder<String, ItemPackageDetailDescRowBinding> {
        return object : BaseViewHolder<String, ItemPackageDetailDescRowBinding>(binding) {
            override fun bind(item: String) {
                binding.tvText.setText(item)
                // The icon is fixed, so rows differ only in their text.
                binding.ivIcon.setImageResource(R.drawable.ic_gift)
            }
        }
    }
}
