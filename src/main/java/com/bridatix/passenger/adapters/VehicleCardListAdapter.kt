/*
 * Shows vehicle options as cards through the shared base adapter. updateSelectState toggles the
 * given option and clears the flag on every other option, so at most one remains selected, then
 * redraws the whole list.
 */
package com.bridatix.passenger.adapters

import android.content.Context

import com.bridatix.base.BaseAdapter
import com.bridatix.model.passengermodels.VehicleOptionsModel
import com.bridatix.passenger.databinding.VehicleCardListItemBinding

class VehicleCardListAdapter(
    context: Context,
    onItemClickListener: (VehicleOptionsModel, position: Int, isLongPress: Boolean) -> Unit,
    val itemList: List<VehicleOptionsModel>
) : BaseAdapter<VehicleOptionsModel, VehicleCardListItemBinding, VehicleCardListViewHolder>(
    VehicleCardListItemBinding::class,
    VehicleCardListViewHolder::class,
    itemList,
    onItemClickListener,
    context
) {
    fun updateSelectState(model: VehicleOptionsModel) {
        // indexOf matches by equals, so the model must equal an item in this list; when none
        // matches, no flags change but the list still redraws.
        val index = itemList.indexOf(model)

        if (index != -1) {
            itemList.forEachIndexed { iterationIndex, _ ->
                itemList[iterationIndex].isSelected = index == iterationIndex && !itemList[iterationIndex].isSelected
            }
        }
        notifyDataSetChanged()
    }
}
