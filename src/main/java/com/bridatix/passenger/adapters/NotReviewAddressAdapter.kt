/*
 * Lists TitleModel rows through BaseAdapter's shared binding, then asks each holder to pick its
 * route icons from its position in the list.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.model.passengermodels.TitleModel
import com.bridatix.passenger.databinding.NotReviewAddressRowBinding

class NotReviewAddressAdapter(
    context: Context,
    private val itemList: List<TitleModel>,
    onItemClickListener: (TitleModel, Int, Boolean) -> Unit
) : BaseAdapter<TitleModel, NotReviewAddressRowBinding, NotReviewViewHolder>(
    NotReviewAddressRowBinding::class, NotReviewViewHolder::class, itemList, onItemClickListener,context
){
    override fun onBindViewHolder(holder: NotReviewViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // This runs after the base bind. It passes the whole list and its last index so the holder
        // can tell first, last and middle rows apart.
        holder.setIcons(itemList,itemList.lastIndex,position)
    }
}
