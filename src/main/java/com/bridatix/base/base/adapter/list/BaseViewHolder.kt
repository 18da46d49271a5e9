package com.bridatix.base.base.adapter.list

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A row of a [BaseListAdapter] or [BasePagingAdapter], holding the row's binding.
 */
abstract class BaseViewHolder<Model, VB : ViewBinding>(open val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    /** Shows [item] in the row's views. */
    abstract fun bind(item: Model)
}
