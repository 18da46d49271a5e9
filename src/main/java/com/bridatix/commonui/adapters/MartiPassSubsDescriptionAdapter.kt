/*
 * Lists plain-text benefit lines, inflating each row from its own binding. Tapping a line logs a
 * benefits analytics event and does nothing else.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.databinding.SubscriptionDescriptionListItemBinding

/**
 * Keeps the caller's list as given, and both the item count and each row's text read from it.
 */
class MartiPassSubsDescriptionAdapter(
    val list: MutableList<String>,
    val context: Context
) : RecyclerView.Adapter<MartiPassSubsDescriptionAdapter.SubsDescriptionItemViewHolder>() {
    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: SubsDescriptionItemViewHolder, position: Int) {
        // Passes the whole list plus the position, and the holder picks its own line, so position
        // must be below list.size.
        holder.bind(model = list, position = position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SubsDescriptionItemViewHolder {
        val view = SubscriptionDescriptionListItemBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SubsDescriptionItemViewHolder(view)
    }

    inner class SubsDescriptionItemViewHolder(
        private val viewBinding: SubscriptionDescriptionListItemBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(
            model: MutableList<String>,
            position: Int
        ) {
            viewBinding.apply {
                tvDesc.text = model[position]

                tvDesc.onBenefitsClick{}
            }
        }

        /**
         * As an inner class, the holder can reach the adapter's context for logging. The listener
         * passed in from bind is empty.
         */
        private fun View.onBenefitsClick(onClickListener: View.OnClickListener){
            this.setOnClickListener {
                Utils.logEvent(this@MartiPassSubsDescriptionAdapter.context, EventTypes.SUPER_MEMBER_PACKAGE_CARD_BENEFITS)
                onClickListener.onClick(it)
            }
        }
    }
}
