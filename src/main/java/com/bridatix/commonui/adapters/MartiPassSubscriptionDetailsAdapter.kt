/*
 * Shows a list of plain text lines, one per row, in an inflated
 * SubscriptionDescriptionListExpandedItemBinding layout. onCreateViewHolder inflates a row,
 * onBindViewHolder hands the string at that position to the holder's bind, and bind sets the text
 * and a click handler. Tapping a row only logs an analytics event and does not report which line
 * was tapped.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.databinding.SubscriptionDescriptionListExpandedItemBinding

class MartiPassSubscriptionDetailsAdapter(
    val list: List<String>,
    val context: Context
) :
    RecyclerView.Adapter<MartiPassSubscriptionDetailsAdapter.SubsDescriptionExpandedItemViewHolder>() {
    /**
     * Row count follows the list passed in, so an empty list shows no rows.
     */
    override fun getItemCount() = list.size

    inner class SubsDescriptionExpandedItemViewHolder(
        private val viewBinding: SubscriptionDescriptionListExpandedItemBinding

    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Called again for each recycled holder, so the text and click listener are replaced on
         * every bind.
         */
        fun bind(model: String) {

            viewBinding.tvDesc.text = model

            viewBinding.subscriptionDescItem.setOnClickListener {
               // The outer adapter's context is named explicitly because the inner holder has no
               // context of its own.
               Utils.logEvent(this@MartiPassSubscriptionDetailsAdapter.context,EventTypes.SUPER_MEMBER_DETAIL_PAGE_LIST)
            }
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubsDescriptionExpandedItemViewHolder {
        return SubsDescriptionExpandedItemViewHolder(
            SubscriptionDescriptionListExpandedItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * position comes from RecyclerView and stays within list.size as long as the list is not
     * changed without notifying the adapter.
     */
    override fun onBindViewHolder(
        holder: SubsDescriptionExpandedItemViewHolder,
        position: Int
    ) = holder.bind(list[position])
}
