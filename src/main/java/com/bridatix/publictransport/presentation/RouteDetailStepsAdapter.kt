/*
 * Shows the steps of a route as a RecyclerView list, with one of seven row layouts for each
 * StepItem subtype. ListAdapter diffs each submitted list using the callback built in the
 * constructor. getItemViewType maps an item's class to an integer, onCreateViewHolder turns that
 * integer into a holder built on the matching binding, and onBindViewHolder hands the item to that
 * holder. The accessibility flag is fixed at construction and passed to every holder the adapter
 * creates.
 */
package com.bridatix.publictransport.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.login.databinding.ItemStepArrivalBinding
import com.bridatix.login.databinding.ItemStepDestinationBinding
import com.bridatix.login.databinding.ItemStepLocationBinding
import com.bridatix.login.databinding.ItemStepTransferBinding
import com.bridatix.login.databinding.ItemStepTransitLineBinding
import com.bridatix.login.databinding.ItemStepTransitStopBinding
import com.bridatix.login.databinding.ItemStepWalkBinding
import com.bridatix.publictransport.presentation.viewholder.ArrivalStepViewHolder
import com.bridatix.publictransport.presentation.viewholder.BaseStepViewHolder
import com.bridatix.publictransport.presentation.viewholder.DestinationStepViewHolder
import com.bridatix.publictransport.presentation.viewholder.LocationStepViewHolder
import com.bridatix.publictransport.presentation.viewholder.TransferStepViewHolder
import com.bridatix.publictransport.presentation.viewholder.TransitLineViewHolder
import com.bridatix.publictransport.presentation.viewholder.TransitStopViewHolder
import com.bridatix.publictransport.presentation.viewholder.WalkStepViewHolder
import com.bridatix.publictransport.util.StepItem

/**
 * Item identity here requires full equality, so a step whose fields change counts as one removal
 * plus one insertion rather than a content change, and areContentsTheSame is then only reached for
 * equal pairs.
 */
class RouteDetailStepsAdapter(
    private val isAccessibilityEnabled: Boolean,
) : ListAdapter<StepItem, BaseStepViewHolder>(
    GenericDiffCallback(
        areItemsTheSame = { old, new ->
            old::class == new::class && old == new
        },
        areContentsTheSame = { old, new -> old == new }
    )
) {

    // These values need only be distinct; they tie getItemViewType to onCreateViewHolder, and
    // RecyclerView reuses a recycled holder only for a row with the same value.
    companion object {
        private const val VIEW_TYPE_LOCATION = 0
        private const val VIEW_TYPE_WALK = 1
        private const val VIEW_TYPE_LINE = 2
        private const val VIEW_TYPE_ARRIVAL = 3
        private const val VIEW_TYPE_TRANSIT_STOP = 4
        private const val VIEW_TYPE_DESTINATION = 5
        private const val VIEW_TYPE_TRANSFER_STEP = 6
    }

    override fun getItemViewType(position: Int): Int {
        // Having no else branch, this when must cover every StepItem subtype, so a new subtype has
        // to be mapped here and also given a holder in onCreateViewHolder.
        return when (val item = getItem(position)) {
            is StepItem.LocationStep -> VIEW_TYPE_LOCATION
            is StepItem.TransitLineStep -> VIEW_TYPE_LINE
            is StepItem.WalkStep -> VIEW_TYPE_WALK
            is StepItem.ArrivalStopStep -> VIEW_TYPE_ARRIVAL
            is StepItem.TransitStopStep -> VIEW_TYPE_TRANSIT_STOP
            is StepItem.DestinationStep -> VIEW_TYPE_DESTINATION
            is StepItem.TransferStep -> VIEW_TYPE_TRANSFER_STEP
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStepViewHolder {
        // Inflating with the parent's context keeps its theme, and attachToRoot is false because
        // RecyclerView attaches each row itself.
        val inflater = LayoutInflater.from(parent.context)

        // The else branch is hit only by a view type outside 0 to 6, which getItemViewType never
        // returns.
        return when (viewType) {
            VIEW_TYPE_LOCATION ->
                LocationStepViewHolder(
                    ItemStepLocationBinding.inflate(inflater, parent, false), isAccessibilityEnabled
                )

            VIEW_TYPE_WALK ->
                WalkStepViewHolder(ItemStepWalkBinding.inflate(inflater, parent, false),isAccessibilityEnabled)

            VIEW_TYPE_LINE ->
                TransitLineViewHolder(
                    ItemStepTransitLineBinding.inflate(inflater, parent, false),
                    isAccessibilityEnabled
                )

            VIEW_TYPE_ARRIVAL ->
                ArrivalStepViewHolder(ItemStepArrivalBinding.inflate(inflater, parent, false),isAccessibilityEnabled)

            VIEW_TYPE_TRANSIT_STOP ->
                TransitStopViewHolder(
                    ItemStepTransitStopBinding.inflate(inflater, parent, false),
                    isAccessibilityEnabled
                )

            VIEW_TYPE_DESTINATION ->
                DestinationStepViewHolder(
                    ItemStepDestinationBinding.inflate(inflater, parent, false),
                    isAccessibilityEnabled
                )

            VIEW_TYPE_TRANSFER_STEP ->
                TransferStepViewHolder(
                    ItemStepTransferBinding.inflate(inflater, parent, false),
                    isAccessibilityEnabled
                )

            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseStepViewHolder, position: Int) {
        // The holder was created for this item's view type, so it always receives the StepItem
        // subtype it was built for.
        holder.bind(getItem(position))
    }
}
