/*
 * Shows a map of cancel reasons as a list ordered by key. Each row is bound through
 * CancelReasonViewHolder, which turns the tapped key into a number for the click callback.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.passenger.databinding.ItemCancelReasonBinding

class CancelReasonAdapter(
        val context: Context,
        private val itemList: Map<String, String>,
        val onItemClickListener: (Int?) -> Unit
) : RecyclerView.Adapter<CancelReasonViewHolder>() {
    override fun getItemCount(): Int = itemList.keys.size
    override fun onBindViewHolder(holder: CancelReasonViewHolder, position: Int) {
        // The map is copied to a list and sorted again on every bind. Sorting compares strings, so
        // a key "r10" comes before "r2" and takes the lower position.
        holder.bind(itemList.toList().sortedBy { it.first }[position], onItemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonViewHolder {
        val itemBinding =
            ItemCancelReasonBinding.inflate(LayoutInflater.from(context), parent, false)
        return CancelReasonViewHolder(itemBinding)
    }
}
