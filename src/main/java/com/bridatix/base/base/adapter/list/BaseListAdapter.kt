package com.bridatix.base.base.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.viewbinding.ViewBinding

/**
 * A list adapter whose rows are ViewBinding holders: [inflate] makes a row's binding,
 * [createViewHolder] wraps it, and a tap on a row hands its item to [onItemClick].
 */
abstract class BaseListAdapter<Model : Any, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    diffCallback: DiffUtil.ItemCallback<Model>,
    private val onItemClick: ((Model) -> Unit)? = null,
) : ListAdapter<Model, BaseViewHolder<Model, VB>>(diffCallback) {

    abstract fun createViewHolder(binding: VB): BaseViewHolder<Model, VB>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Model, VB> =
        createViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<Model, VB>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        onItemClick?.let { click -> holder.itemView.setOnClickListener { click(item) } }
    }
}
