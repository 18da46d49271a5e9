/*
 * Binds one key-value cancel reason: the value is shown, and a tap passes a number taken from the
 * key to the listener.
 */
package com.bridatix.passenger.adapters

import androidx.recyclerview.widget.RecyclerView
import com.bridatix.passenger.databinding.ItemCancelReasonBinding

class CancelReasonViewHolder(private val binding: ItemCancelReasonBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Pair<String, String>, onItemClickListener: (Int?) -> Unit) {

        binding.reasonText.text = item.second
        binding.root.setOnClickListener {
            invokeItemClick(item, onItemClickListener)
        }
    }

    private fun invokeItemClick(item: Pair<String, String>, onItemClickListener: (Int?) -> Unit) {

        // Only digit characters are kept, so "a1b2" gives 12. A key with no digits, or one whose
        // digits overflow Int, makes toIntOrNull return null.
        val chars = item.first.filter { c -> c.isDigit() }
        onItemClickListener(chars.toIntOrNull())
    }

}
