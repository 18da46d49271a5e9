/*
 * Shows saved addresses as rows, each with fixed start and end icons, the title and an address
 * line. The base adapter receives the row inflater, the click callback and a diff callback. The
 * diff callback matches rows by addressId and compares their contents by title alone.
 */
package com.bridatix.savedplace.presentation

import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.login.databinding.SavedPlaceRowBinding
import com.bridatix.resource.R

class SavedPlaceAdapter(
    onItemClick: (MyAddressesModel) -> Unit
) : BaseListAdapter<MyAddressesModel, SavedPlaceRowBinding>(
    inflate = SavedPlaceRowBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { old, new -> old.addressId == new.addressId },
        areContentsTheSame = { old, new -> old.title == new.title }
    ),
    onItemClick = onItemClick
) {

    override fun createViewHolder(binding: SavedPlaceRowBinding): BaseViewHolder<MyAddressesModel, SavedPlaceRowBinding> {
        return SavedPlaceViewHolder(binding)
    }

    inner class SavedPlaceViewHolder(override val binding: SavedPlaceRowBinding)
        : BaseViewHolder<MyAddressesModel, SavedPlaceRowBinding>(binding) {

        /**
         * Both icons are set again on every bind, so a reused row always shows the same pair.
         */
        override fun bind(item: MyAddressesModel) {
            binding.ivStart.setSafeDrawable(R.drawable.ic_address_fav)
            binding.ivEnd.setSafeDrawable(R.drawable.ic_arrow_right)
            binding.tvTittle.text = item.title

            // Fall back to "city / district" (or just the city) when there is no main text
            binding.tvFullAddress.text = when {
                !item.mainText.isNullOrBlank() -> item.mainText
                // A null, empty or whitespace-only mainText reaches this branch, so city "Ankara"
                // with district "Cankaya" gives "Ankara / Cankaya".
                item.city != null && item.district != null -> "${item.city} / ${item.district}"
                // With no city, the line is left empty even when a district is present.
                item.city != null -> item.city
                else -> ""
            }
        }
    }
}
