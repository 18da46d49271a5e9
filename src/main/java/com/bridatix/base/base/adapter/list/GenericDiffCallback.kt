package com.bridatix.base.base.adapter.list

import androidx.recyclerview.widget.DiffUtil

/**
 * contentsTheSame defaults to equals(). itemsTheSame has no default and must be supplied.
 */
class GenericDiffCallback<T : Any>(
    private val itemsTheSame: (T, T) -> Boolean,
    private val contentsTheSame: (T, T) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        itemsTheSame(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        contentsTheSame(oldItem, newItem)
}
