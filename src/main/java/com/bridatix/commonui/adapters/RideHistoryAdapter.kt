/*
 * Ride history list adapter that passes the items, context and click callback to BaseAdapter,
 * which pairs the RideHistoryItemBinding layout with RideHistoryViewHolder.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.RideHistoryItemBinding
import com.bridatix.model.scootermodels.ktxmodel.RideHistoryModel

/**
 * The callback's three arguments are the item, its position and a flag.
 */
class RideHistoryAdapter(
    itemList: List<RideHistoryModel>,
    context: Context,
    onItemClickListener: (RideHistoryModel, Int, Boolean) -> Unit
) : BaseAdapter<RideHistoryModel, RideHistoryItemBinding, RideHistoryViewHolder>(
    RideHistoryItemBinding::class,
    RideHistoryViewHolder::class,
    itemList = itemList,
    onItemClickListener = onItemClickListener,
    context = context
)
