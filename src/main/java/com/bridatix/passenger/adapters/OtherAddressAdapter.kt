/*
 * Lists saved addresses through BaseAdapter's binding. On every bind it passes the isShown flag to
 * the holder, which decides whether an edit icon appears.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.passenger.databinding.SavedPlaceItemRowBinding

class OtherAddressAdapter(
    context: Context,
    private val itemList: List<GetAddressModel>,
    private val isShown: Boolean? = false,
    onItemClickListener: (GetAddressModel, Int, Boolean) -> Unit
) : BaseAdapter<GetAddressModel, SavedPlaceItemRowBinding, OtherAddressViewHolder>(
    SavedPlaceItemRowBinding::class,
    OtherAddressViewHolder::class,
    itemList,
    onItemClickListener,
    context
) {
    override fun onBindViewHolder(holder: OtherAddressViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This runs after the base bind, so a recycled row gets its icon state set again.
        holder.bindExtra(isShown)
    }

}
