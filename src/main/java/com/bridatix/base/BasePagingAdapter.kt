/*
 * Paged RecyclerView adapter that builds each view holder reflectively from the given binding and
 * holder classes. On bind, it hands the loaded item, its position, the click callback and the
 * context to the holder's bind.
 */
package com.bridatix.base

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.bridatix.common.helpers.AppKoin
import com.bridatix.model.BaseModel
import kotlin.jvm.javaObjectType
import kotlin.reflect.KClass

abstract class BasePagingAdapter<Model : BaseModel, VB : ViewBinding, VH : BasePagingViewHolder<Model>>(
    private val viewBindingType: KClass<VB>,
    private val viewHolderType: KClass<VH>,
    private val onItemClickListener: ((item: Model, position: Int, isLongClick: Boolean) -> Unit)?,
    private val context: Context,
    diffUtil: DiffUtil.ItemCallback<Model>,
) : PagedListAdapter<Model, VH>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // VH must declare a constructor whose only parameter is exactly the binding class, or
        // getDeclaredConstructor throws NoSuchMethodException here.
        val viewBinding = AppKoin.extGetAdapterViewBinding(
            context = context,
            parent = parent,
            viewBindingType = viewBindingType
        )
        // The view holder is built reflectively from its view binding constructor
        val viewHolder = viewHolderType.javaObjectType.getDeclaredConstructor(viewBindingType.javaObjectType)
            .newInstance(viewBinding)
        return viewHolder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders that are not yet loaded, and such rows are left
        // unbound.
        item?.let {
            holder.bind(it, position, onItemClickListener, context)
        }
    }
}
