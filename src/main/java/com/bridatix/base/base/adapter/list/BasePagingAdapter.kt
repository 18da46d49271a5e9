package com.bridatix.base.base.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

/**
 * The paged form of [BaseListAdapter]: rows load page by page; a row whose item is not loaded yet
 * stays unbound until it arrives.
 */
abstract class BasePagingAdapter<Model : Any, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    diffCallback: DiffUtil.ItemCallback<Model>,
    private val onItemClick: ((Model) -> Unit)? = null,
) : PagingDataAdapter<Model, BaseViewHolder<Model, VB>>(diffCallback) {

    abstract fun createViewHolder(binding: VB): BaseViewHolder<Model, VB>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Model, VB> =
        createViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<Model, VB>, position: Int) {
        val item = getItem(position)
        if (item == null) {
            holder.itemView.setOnClickListener(null)
            return
        }
        holder.bind(item)
        onItemClick?.let { click -> holder.itemView.setOnClickListener { click(item) } }
    }
}
