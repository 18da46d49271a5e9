/*
 * Provides a generic RecyclerView adapter that holds a list of models, builds each view holder by
 * reflection from the binding and holder classes it was given, and delegates binding to
 * BaseViewHolder.bind with the item, its position, the click callback and the context. The filter
 * it exposes does nothing unless a subclass overrides customFilter.
 */
package com.bridatix.base

import android.content.Context
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bridatix.common.helpers.AppKoin
import com.bridatix.model.BaseModel
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseAdapter<Model : BaseModel,
        VB : ViewBinding,
        VH : BaseViewHolder<Model>>(
    private val viewBindingType: KClass<VB>,
    private val viewHolderType: KClass<VH>,
    private var itemList: List<Model>,
    private val onItemClickListener: (Model, Int, Boolean) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<VH>(), Filterable {

    /**
     * By default the filter returns empty results and publishes nothing, so filtering leaves the
     * list unchanged.
     */
    open val customFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults()

        override fun publishResults(
            constraint: CharSequence?,
            results: FilterResults?
        ) = Unit
    }

    override fun getFilter() = customFilter

    override fun getItemCount() = itemList.size

    /**
     * The list is swapped on the main thread inside a new coroutine, and only the row at position
     * is told to rebind; for example updateData(list, 3) redraws row 3, while getItemCount reads
     * the new size.
     */
    fun updateData(newList: List<Model>, position: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            itemList = newList
            notifyItemChanged(position)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) =
        holder.bind(itemList[position], position, onItemClickListener, context)

    /**
     * VH must declare a constructor taking exactly the VB class; otherwise getDeclaredConstructor
     * throws NoSuchMethodException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        viewHolderType.javaObjectType.getDeclaredConstructor(viewBindingType.javaObjectType).newInstance(
            AppKoin.extGetAdapterViewBinding(context, parent, viewBindingType)
        )
}
