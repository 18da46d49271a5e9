/*
 * Contract for paging view holders: bind receives the item, its adapter position, the optional
 * click callback and a context, and fills the row from them.
 */
package com.bridatix.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.model.BaseModel

abstract class BasePagingViewHolder<Model : BaseModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(
        item: Model,
        position: Int,
        onItemClickListener: ((item: Model, position: Int, isLongClick: Boolean) -> Unit)?,
        context: Context
    )
}
