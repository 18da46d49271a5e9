/*
 * Wraps two comparison lambdas as a DiffUtil item callback, so adapters can diff any item type
 * without a subclass.
 */
package com.bridatix.base.base.adapter.list

import androidx.recyclerview.widget.DiffUtil

/**
 * areContentsTheSame defaults to equals(). areItemsTheSame has no default and must be supplied.
 */
class GenericDiffCallback<T : Any>(
    private val areItemsTheSame: (T, T) -> Boolean,
    private val areContentsTheSame: (T, T) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }
) : DiffUtil.ItemCallback<T>() {

    // DiffUtil compares contents only for pairs where this returns true.
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        areItemsTheSame.invoke(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        areContentsTheSame.invoke(oldItem, newItem)
}
