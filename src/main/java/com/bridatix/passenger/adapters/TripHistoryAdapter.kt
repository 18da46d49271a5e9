/*
 * Shows past trips as list rows through the shared base adapter, passing it the binding and view
 * holder classes, the items, the click callback and the context; one constructor flag sets
 * total-price visibility for every row.
 */
package com.bridatix.passenger.adapters

import android.content.Context

import com.bridatix.base.BaseAdapter
import com.bridatix.model.passengermodels.TripHistoryModel
import com.bridatix.passenger.databinding.TripHistoryItemBinding

class TripHistoryAdapter(
    context: Context,
    onClickListener: (TripHistoryModel, pos: Int, clicked: Boolean) -> Unit,
    itemList: List<TripHistoryModel>,
    private val tripConfigValue: Boolean
) :
    BaseAdapter<TripHistoryModel, TripHistoryItemBinding, TripHistoryViewHolder>(
        TripHistoryItemBinding::class,
        TripHistoryViewHolder::class,
        itemList,
        onClickListener,
        context
    ) {
    override fun onBindViewHolder(holder: TripHistoryViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Runs after the superclass binding call, so each row's total price visibility always
        // follows the flag given to this adapter.
        holder.bindExtra(tripConfigValue)
    }
}
