/*
 * Shows saved payment cards as a single-choice list whose selected row is the index held in
 * lastPos. A row tap stores the new index, reports the card to the caller with isDeleteButton
 * false and redraws every row. CardListViewHolder fills each row and wires its delete button.
 */
package com.bridatix.commonui.adapters

import android.annotation.SuppressLint
import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.common.databinding.PaymentListItemBinding
import com.bridatix.commonui.R
import com.bridatix.model.scootermodels.ktxmodel.CardListModel

class CardListAdapter(
    private val itemList: List<CardListModel>,
    context: Context,
    onItemClickListener: (model: CardListModel, position: Int, isDeleteButton: Boolean) -> Unit,
) : BaseAdapter<CardListModel, PaymentListItemBinding, CardListViewHolder>(
    PaymentListItemBinding::class,
    CardListViewHolder::class,
    itemList,
    onItemClickListener, context
) {
    val items: List<CardListModel> get() = itemList

    /**
     * Row drawn with the on icon. When no card is default, indexOf gets null and yields -1, so no
     * row is on until one is tapped.
     */
    private var lastPos: Int = 0

    init {
        // Preselect the card marked as default
        items.firstOrNull {
            it.isDefault == true
        }.let {
            lastPos = items.indexOf(it)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: CardListViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding?.root?.setOnClickListener {
            lastPos = holder.bindingAdapterPosition
            // item and itemClickListener are assigned in CardListViewHolder.bind, so item!! throws
            // if this holder was never bound.
            holder.itemClickListener?.invoke(holder.item!!,position,false)
            // The full redraw is what turns the previously selected row's icon off.
            notifyDataSetChanged()
        }
        // Both branches are needed because a recycled row may still show the icon from its last
        // position.
        if (lastPos == position)
            holder.binding?.selected?.setImageResource(R.drawable.btn_radio_on)
        else
            holder.binding?.selected?.setImageResource(R.drawable.btn_radio_off)
    }
}
