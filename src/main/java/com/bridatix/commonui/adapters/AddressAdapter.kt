/*
 * Shows a mutable list of AddressAdapterModel rows through BaseAdapter, which works with
 * AddressViewHolder rows built from ItemAddressBinding. After the base binding runs, it sets a new
 * click listener on each row, so a tap reports the bound item and position with the flag false.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.ItemAddressBinding
import com.bridatix.model.scootermodels.ktxmodel.AddressAdapterModel

class AddressAdapter (
    val countryList: MutableList<AddressAdapterModel>,
    context: Context,
    onItemClickListener: (AddressAdapterModel, Int, Boolean) -> Unit
) :
    BaseAdapter<AddressAdapterModel, ItemAddressBinding, AddressViewHolder>(
        ItemAddressBinding::class,
        AddressViewHolder::class,
        countryList,
        onItemClickListener,
        context
    ) {
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only AddressViewHolder.bind sets binding and item, and it sets both together. If binding
        // is still null here, no listener is set. Setting it after super replaces the listener
        // that bind put on the same root view.
        holder.binding?.root?.setOnClickListener {
            holder.itemClickListener?.invoke(holder.item!!, position, false)
        }
    }
}
