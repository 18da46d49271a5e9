/*
 * Shows past subscription entries by passing the item binding class, holder class, items, click
 * callback and context to the shared base adapter. Row contents and clicks are handled by
 * MartiPassHistoryViewHolder.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.MartipassHistoryListItemBinding
import com.bridatix.model.response.martipass.SubscriptionHistoryModel

class MartiPassHistoryAdapter(
    itemList: List<SubscriptionHistoryModel>,
    onItemClickListener: (SubscriptionHistoryModel, position: Int, isButtonClicked: Boolean) -> Unit,
    context: Context
) :
    BaseAdapter<SubscriptionHistoryModel, MartipassHistoryListItemBinding, MartiPassHistoryViewHolder>(
        MartipassHistoryListItemBinding::class,
        MartiPassHistoryViewHolder::class,
        itemList,
        onItemClickListener,
        context
    ) {
}
