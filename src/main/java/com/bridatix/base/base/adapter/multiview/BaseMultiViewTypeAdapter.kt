/*
 * Base list adapter for lists that mix several row layouts, with subclasses supplying three
 * things: a view type for each item, a binding for each view type, and the code that fills a
 * binding. RecyclerView asks getItemViewType for a row's type, then onCreateViewHolder wraps the
 * new binding in BindingViewHolder, and onBindViewHolder passes the current item to bind and
 * attaches the click handler.
 */
package com.bridatix.base.base.adapter.multiview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseMultiViewTypeAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, BaseMultiViewTypeAdapter.BindingViewHolder>(diffCallback) {

    abstract fun getItemViewTypeForItem(item: T): Int
    abstract fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding
    abstract fun bind(binding: ViewBinding, item: T, position: Int)

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)!!
        return getItemViewTypeForItem(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = createBinding(parent, viewType)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val item = getItem(position)!!
        val binding = holder.binding
        bind(binding, item, position)

        // The listener is set again on every bind, so a recycled row reports the item it shows
        // now.
        holder.itemView.setOnClickListener { onItemClicked(item) }
    }

    open fun onItemClicked(item: T) {
        // no-op by default
    }

    /**
     * ViewBinding'i itemView tag'inden almak için yardımcı.
     */
    protected fun getBinding(itemView: View): ViewBinding {
        // This only succeeds for views built by BindingViewHolder, whose init stores the binding
        // in the tag; any other view throws.
        val binding = itemView.tag as? ViewBinding
        return binding ?: throw IllegalStateException("ViewBinding tag not found on itemView.")
    }

    class BindingViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Keeping the binding in the root tag lets getBinding get it back from a bare
            // itemView.
            binding.root.tag = binding
        }
    }
}
