/*
 * Binds one search result row: title and subtitle go into the street and city views, and a tap
 * calls the listener with the model, the bind-time position and false.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.passenger.databinding.AddressSearchResultItemViewBinding

class SearchResultViewHolder(private val binding: AddressSearchResultItemViewBinding) :
    BaseViewHolder<LocationSearchResultModel>(binding.root) {
    override fun bind(
        model: LocationSearchResultModel,
        position: Int,
                onItemClickListener: (LocationSearchResultModel, Int, Boolean) -> Unit,
                context: Context
    ) {
        binding.streetName.text = model.title
        binding.cityCountry.text = model.subtitle
        // The position is captured when the row is bound, so a tap reports that value until the
        // row is bound again.
        binding.root.setOnClickListener {
            onItemClickListener(model, position, false)
        }
    }

}
