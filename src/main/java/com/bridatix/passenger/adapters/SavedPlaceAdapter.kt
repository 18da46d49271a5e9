/*
 * Shows location search results in saved-place rows. BaseAdapter does all inflation and binding
 * through SavedPlaceViewHolder, so this class only supplies the type arguments.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.passenger.databinding.SavedPlaceItemRowBinding

class SavedPlaceAdapter(
    context: Context,
    private val itemList: List<LocationSearchResultModel>,
    onItemClickListener: (LocationSearchResultModel, Int, Boolean) -> Unit
) : BaseAdapter<LocationSearchResultModel, SavedPlaceItemRowBinding, SavedPlaceViewHolder>(
    SavedPlaceItemRowBinding::class,
    SavedPlaceViewHolder::class,
    itemList,
    onItemClickListener,
    context = context
)
