/*
 * Shows address search results through BaseAdapter and adds clear, which empties the mutable list
 * given to this adapter and tells the RecyclerView.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.model.passengermodels.LocationSearchResultModel
import com.bridatix.passenger.databinding.AddressSearchResultItemViewBinding

class SearchResultAdapter(
    context: Context,
    private val itemList: MutableList<LocationSearchResultModel>,
    onItemClickListener: (LocationSearchResultModel, Int, Boolean) -> Unit
) : BaseAdapter<LocationSearchResultModel, AddressSearchResultItemViewBinding, SearchResultViewHolder>(
    AddressSearchResultItemViewBinding::class,
    SearchResultViewHolder::class,
    itemList,
    onItemClickListener,
    context
) {
    fun clear() {
        // The size must be read before clear() sets it to 0. With 5 items, the adapter reports
        // positions 0 to 4 as removed.
        val size = itemList.size
        itemList.clear()
        notifyItemRangeRemoved(0, size)
    }
}
