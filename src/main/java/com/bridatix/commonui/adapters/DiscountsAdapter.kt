/*
 * Shows discount entries in a list by handing the item binding class, holder class, items, click
 * callback and context to the shared base adapter.
 */
package com.bridatix.commonui.adapters

import android.content.Context
import com.bridatix.base.BaseAdapter
import com.bridatix.commonui.databinding.DiscountsItemBinding
import com.bridatix.model.scootermodels.ktxmodel.DiscountsModel

class DiscountsAdapter(
    itemList: List<DiscountsModel>,
    context: Context,
    onItemClickListener: (DiscountsModel, position: Int, isButtonClicked: Boolean) -> Unit
) : BaseAdapter<DiscountsModel, DiscountsItemBinding, DiscountsViewHolder>(
    DiscountsItemBinding::class,
    DiscountsViewHolder::class,
    itemList,
    onItemClickListener,
    context
)
