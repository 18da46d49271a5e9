/*
 * Binds a saved-address row: a title with a fallback label, a second line with a fallback field,
 * and a tap that reports the model and its position.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseViewHolder
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.passenger.databinding.SavedPlaceItemRowBinding

class OtherAddressViewHolder(private val binding: SavedPlaceItemRowBinding) :
    BaseViewHolder<GetAddressModel>(binding.root) {
    fun bindExtra(extra: Boolean?) {
        // Only an explicit true shows the pen icon; false and null do not.
        binding.ivPen.visibleIf(extra == true)
    }

    override fun bind(
        model: GetAddressModel,
        position: Int,
        onItemClickListener: (GetAddressModel, Int, Boolean) -> Unit,
        context: Context,
    ) {
        // A null or blank title falls back to the PoKeys savedPlacesMyFavoriteAddress value.
        binding.streetName.text =
            if (model.title.isNullOrBlank()) PoKeys.savedPlacesMyFavoriteAddress.value else model.title

        // title3 is used when mainText is null or blank, and title3 itself may be null.
        binding.cityCountry.text =
            if (model.mainText.isNullOrBlank()) model.title3 else model.mainText
        binding.root.setOnClickListener {
            // The Boolean argument is always false here, and position is the value captured when
            // the row was bound.
            onItemClickListener(model, position, false)
        }
    }

}
