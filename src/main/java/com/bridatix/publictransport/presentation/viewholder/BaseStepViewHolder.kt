/*
 * Common parent of the step row holders, so an adapter can call bind with any StepItem whatever
 * the row type.
 */
package com.bridatix.publictransport.presentation.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.publictransport.util.StepItem

abstract class BaseStepViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    abstract fun bind(step: StepItem)
}
