/*
 * Shows a fixed list of checklist items in a RecyclerView. It inflates one item_checklist row per
 * item and binds the item's text and a checkmark whose visibility follows isChecked.
 */
package com.bridatix.rider_checklist.start.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bridatix.base.utils.extensions.invisibleIf
import com.bridatix.login.R
import com.bridatix.rider_checklist.start.model.ChecklistItem

class ChecklistAdapter(
    private val items: List<ChecklistItem>
) : RecyclerView.Adapter<ChecklistAdapter.ChecklistViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChecklistViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_checklist, parent, false)
        return ChecklistViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChecklistViewHolder, position: Int) {
        // The list is fixed at construction and never changed here, so position is always below
        // items.size.
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int = items.size

    class ChecklistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The row layout must define both ids, because a missing view throws when the holder is
         * created rather than at bind time.
         */
        private val ivCheckmark: ImageView = itemView.findViewById<ImageView>(R.id.ivCheckmark)!!
        private val tvChecklistItem: TextView = itemView.findViewById<TextView>(R.id.tvChecklistItem)!!

        fun bind(item: ChecklistItem) {
            tvChecklistItem.text = item.text

            ivCheckmark.invisibleIf(!item.isChecked)
        }
    }
}
