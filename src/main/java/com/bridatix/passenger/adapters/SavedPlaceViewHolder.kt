/*
 * Fills a saved-place row with a location result's title and subtitle and reports taps to the
 * listener.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import com.bridatix.base.BaseViewHolder
import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.passenger.databinding.SavedPlaceItemRowBinding

class SavedPlaceViewHolder(private val binding: SavedPlaceItemRowBinding) :
    BaseViewHolder<LocationSearchResultModel>(binding.root) {
    override fun bind(
        model: LocationSearchResultModel,
        position: Int,
        onItemClickListener: (LocationSearchResultModel, Int, Boolean) -> Unit,
        context: Context
    ) {
        binding.streetName.text = model.title
        binding.cityCountry.text = model.subtitle
        // Each bind replaces the click listener, so a recycled row reports its current model. The
        // position is the one captured at bind time, and the flag is always false.
        binding.root.setOnClickListener {
            onItemClickListener(model, position, false)
        }
    }

}
