/*
 * Holds one address row. bind shows the model's name and keeps the binding, model and click
 * callback in public fields so the adapter can read them afterwards. Its own click listener
 * reports taps with the flag true, but AddressAdapter replaces it with one that passes false.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.commonui.databinding.ItemAddressBinding
import com.bridatix.model.scootermodels.ktxmodel.AddressAdapterModel

class AddressViewHolder(private val viewBinding: ItemAddressBinding) :
    BaseViewHolder<AddressAdapterModel>(
        viewBinding.root
    ) {
    /**
     * Stays null until bind runs, then refers to the same binding the constructor received.
     */
    var binding: ItemAddressBinding? = null
    var item: AddressAdapterModel? = null
    var itemClickListener: ((AddressAdapterModel, Int, Boolean) -> Unit)? = null
    override fun bind(
        model: AddressAdapterModel,
        position: Int,
        onItemClickListener: (AddressAdapterModel, Int, Boolean) -> Unit,
        context: Context
    ) {
        binding = viewBinding
        itemClickListener = onItemClickListener
        item = model
        binding!!.tvText.text = model.name
        // A view keeps only one click listener, so a later setOnClickListener on this root
        // replaces this one.
        viewBinding.root.setOnClickListener {
            onItemClickListener.invoke(
                model,
                position,
                true
            )
        }
    }
}
