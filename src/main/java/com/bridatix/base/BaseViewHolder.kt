/*
 * Abstract RecyclerView holder typed to one BaseModel subtype, which subclasses fill in through
 * bind.
 */
package com.bridatix.base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.model.BaseModel

abstract class BaseViewHolder<Model : BaseModel>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Gets the model, its adapter position and a callback that takes the model, an index and a
     * flag.
     */
    abstract fun bind(
        model: Model,
        position: Int,
        listener: (Model, Int, Boolean) -> Unit,
        context: Context
    )
}
