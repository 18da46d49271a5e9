/*
 * Shows address rows in a list, as history entries or search results. BaseListAdapter inflates
 * each row with HistoryRowBinding, createViewHolder wraps it in a HistoryViewHolder, and bind
 * fills the icon, title and city/district line from one MyAddressesModel. Row taps reach
 * onItemClick through the base adapter, while taps on the end icon go to favClick.
 */
package com.bridatix.selectaddress

import android.view.View
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.HistoryRowBinding
import com.bridatix.resource.R

/**
 * The diff treats rows as the same by addressId and redraws a row when title, positionInList,
 * addressType, mainText, city or district changes.
 */
class HistoryAdapter(
    private val type: HistoryAddressType,
    private val isFromSelectAddress: Boolean = true,
    val favClick: (MyAddressesModel) -> Unit,
    private val maskSensitiveView: ((View) -> Unit)? = null,
    onItemClick: (MyAddressesModel) -> Unit
) : BaseListAdapter<MyAddressesModel, HistoryRowBinding>(
    HistoryRowBinding::inflate,
    GenericDiffCallback(
        areItemsTheSame = { oldItem, newItem -> 
            oldItem.addressId == newItem.addressId
        },
        areContentsTheSame = { oldItem, newItem ->
            oldItem.title == newItem.title &&
            oldItem.positionInList == newItem.positionInList &&
            oldItem.addressType == newItem.addressType &&
            oldItem.mainText == newItem.mainText &&
            oldItem.city == newItem.city &&
            oldItem.district == newItem.district
        }
    ),
    onItemClick = onItemClick
) {

    override fun createViewHolder(binding: HistoryRowBinding): BaseViewHolder<MyAddressesModel, HistoryRowBinding> {
        return HistoryViewHolder(binding)
    }

    // Inner so that bind can read the adapter's type, isFromSelectAddress, favClick and
    // maskSensitiveView.
    inner class HistoryViewHolder(override val binding: HistoryRowBinding) : BaseViewHolder<MyAddressesModel, HistoryRowBinding>(binding) {
        override fun bind(item: MyAddressesModel) {
            // The list type is checked first: SEARCH always gets the search pin. Otherwise a
            // current-location item gets the location icon, and other items are picked by
            // addressType, with null falling to the history icon.
            binding.ivStart.setSafeDrawable(
                when (type) {
                    HistoryAddressType.SEARCH -> R.drawable.ic_search_pin
                    else -> {
                        if (item.isMyLocation){
                            R.drawable.ic_address_location
                        } else {
                            when (item.addressType) {
                                AddressType.WORK -> R.drawable.ic_work
                                AddressType.HOME -> R.drawable.ic_home
                                AddressType.OTHER -> R.drawable.ic_address_fav
                                else -> R.drawable.ic_address_history
                            }
                        }
                    }
                }
            )

            // The end icon shows only on the select-address screen, for items without a saved
            // type; the empty city and district check below can hide it again.
            binding.ivEnd.visibleIf(isFromSelectAddress && item.addressType == null)

            // For example, an OTHER item whose title is "" shows mainText, because empty titles
            // are handled like missing ones.
            binding.tvTittle.text = when (item.addressType) {
                AddressType.WORK -> PoKeys.get(PoKeyProperties.savedAddressesWorkAddressTitle)
                AddressType.HOME -> PoKeys.get(PoKeyProperties.savedAddressesHomeAddressTitle)
                AddressType.OTHER -> item.title?.takeIf { it.isNotEmpty() } ?: item.mainText
                else -> item.mainText
            }
            // With city "A" and district "B" this reads "A/ B". Masking runs after the text is
            // set.
            binding.tvFullAddress.text = (item.city + "/ " + item.district)
            maskSensitiveView?.invoke(binding.tvFullAddress)
            binding.tvFullAddress.visibleIf(!item.city.isNullOrEmpty() || !item.district.isNullOrEmpty())

            // When both are empty, the row also loses its end icon, overriding the visibility set
            // above.
            if (item.city.isNullOrEmpty() && item.district.isNullOrEmpty()) {
                binding.tvFullAddress.gone()
                binding.ivEnd.gone()
            }

            // Set on every bind so that a recycled holder's listener passes the item it shows now
            // rather than an earlier one.
            binding.ivEnd.setOnClickListener {
                favClick.invoke(item)
            }
        }
    }
}
