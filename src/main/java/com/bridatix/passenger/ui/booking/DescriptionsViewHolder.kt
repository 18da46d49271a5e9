/*
 * Fills one description page from a DescriptionModel.
 */
package com.bridatix.passenger.ui.booking

import android.content.Context

import com.bridatix.base.BaseViewHolder
import com.bridatix.passenger.databinding.DescriptionBinding

class DescriptionsViewHolder(
    private val binding: DescriptionBinding,
) : BaseViewHolder<DescriptionModel>(binding.root) {
    override fun bind(
        model: DescriptionModel,
        position: Int,
        onItemClickListener: (DescriptionModel, Int, Boolean) -> Unit,
        context: Context,
    ) {
        // This passes the enum constant's name, such as TAGWaitingDriverInfo1, and not a resolved
        // text.
        binding.description.setPoText(model.key.name)
    }
}
