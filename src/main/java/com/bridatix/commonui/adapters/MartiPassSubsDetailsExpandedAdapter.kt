/*
 * Lists usage-detail text lines for an expanded subscription view. Each tap on a line logs a
 * usage-details analytics event and has no other effect.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.databinding.SubscriptionDescriptionUsageDetailsItemBinding

/**
 * Rows are driven by this read-only list, and its size is the item count.
 */
class MartiPassSubsDetailsExpandedAdapter(
    val list: List<String>,
    val context: Context,
) : RecyclerView.Adapter<MartiPassSubsDetailsExpandedAdapter.SubsDescriptionExpandedItemViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SubsDescriptionExpandedItemViewHolder, position: Int) {
        // Unlike the description adapter, this one gives the holder only the string at its
        // position.
        holder.bind(model = list[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubsDescriptionExpandedItemViewHolder {
        val view = SubscriptionDescriptionUsageDetailsItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SubsDescriptionExpandedItemViewHolder(view)
    }

    inner class SubsDescriptionExpandedItemViewHolder(
        private val viewBinding: SubscriptionDescriptionUsageDetailsItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(
            model: String,
        ) {
            viewBinding.apply {
                tvDesc.text = model
                // The empty listener means the click handler below only logs.
                tvDesc.onUsageDetailsClick { }
            }
        }

        /**
         * Logs with the outer adapter's context, which the holder can reach because it is an inner
         * class, then runs the given listener.
         */
        private fun View.onUsageDetailsClick(onClickListener: View.OnClickListener){
            this.setOnClickListener {
                Utils.logEvent(this@MartiPassSubsDetailsExpandedAdapter.context, EventTypes.SUPER_MEMBERSHIP_USE_DETAILS_LIST)
                onClickListener.onClick(it)
            }
        }

    }
}
