/*
 * Shows saved shortcut addresses as list rows, each with a title and a start icon taken from the
 * item's addressType. BaseListAdapter inflates each row, compares items with the diff callback and
 * passes row clicks to onItemClick. It calls createViewHolder to get a ShortcutAddressVH, whose
 * bind fills the row from the model.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ShortcutAddressRowBinding
import com.bridatix.resource.R

/**
 * Rows are matched by placeId, and a change of title or addressType counts as changed content,
 * so the row is rebound with the matching label and icon.
 */
class ShortCutAddressAdapter(onItemClick: (ShortcutAddressModel) -> Unit) :
    BaseListAdapter<ShortcutAddressModel, ShortcutAddressRowBinding>(
        inflate = ShortcutAddressRowBinding::inflate,
        diffCallback = GenericDiffCallback(
            areItemsTheSame = { old, new -> old.placeId == new.placeId },
            areContentsTheSame = { old, new -> old.title == new.title && old.addressType == new.addressType }
        ),
        onItemClick = onItemClick
    ) {
    // Hook that BaseListAdapter calls with a freshly inflated row binding; every row gets the same
    // holder type.
    override fun createViewHolder(binding: ShortcutAddressRowBinding): BaseViewHolder<ShortcutAddressModel, ShortcutAddressRowBinding> {
        return ShortcutAddressVH(binding)
    }

    inner class ShortcutAddressVH(
        override val binding: ShortcutAddressRowBinding
    ) : BaseViewHolder<ShortcutAddressModel, ShortcutAddressRowBinding>(binding) {

        override fun bind(item: ShortcutAddressModel) {
            binding.apply {

                // Handle title with enum-based translation
                if (!item.title.isNullOrEmpty()) {
                    // HOME and WORK always show their translated PoKeys label, even when a stored
                    // title exists; any other type keeps its own non-empty title.
                    tvTitle.text = when (item.addressType) {
                        AddressType.HOME -> PoKeys.get(PoKeyProperties.addressShortcutHome)
                        AddressType.WORK -> PoKeys.get(PoKeyProperties.addressShortcutWork)
                        else -> item.title // Use the original title for custom types
                    }
                } else {
                    // Null or empty title: HOME and WORK still get their labels, and every other
                    // type falls back to the otherLabel text, so the row is not left without a
                    // label.
                    tvTitle.text = when (item.addressType) {
                        AddressType.HOME -> PoKeys.get(PoKeyProperties.addressShortcutHome)
                        AddressType.WORK -> PoKeys.get(PoKeyProperties.addressShortcutWork)
                        else -> PoKeys.get(PoKeyProperties.otherLabel)
                    }
                }

                // OTHER gets the favourite icon, and any type other than HOME, WORK or OTHER falls
                // back to the history icon, even though the title logic above treats all of those
                // types alike.
                val drawable = when (item.addressType) {
                    AddressType.HOME -> R.drawable.ic_shortcut_home
                    AddressType.WORK -> R.drawable.ic_shortcut_work
                    AddressType.OTHER -> R.drawable.ic_address_fav
                    else -> R.drawable.ic_history
                }

                ivStart.setSafeDrawable(drawable)

            }
        }
    }

}
