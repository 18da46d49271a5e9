/*
 * Shows top-up amounts as selectable cards and keeps one selection by rebuilding the list with
 * copied items whose isSelected flag marks the chosen position. A tap records that position,
 * resubmits the list and passes the Amount to onItemClick, while setSelectedAmount preselects by
 * Amount.index. With hasCustomAmountOption on, the last row is shown as the custom "other" entry,
 * and a positive itemWidth gives every row a fixed width.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import androidx.recyclerview.widget.RecyclerView
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.Amount
import com.bridatix.base.utils.extensions.toTurkishLiraPrice
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemTopUpAmountBinding
import com.bridatix.resource.R

class TopUpBalanceAdapter(
    private val onItemClick: (Amount) -> Unit,
    var hasCustomAmountOption: Boolean = false,
    var itemWidth: Int = 0
) : BaseListAdapter<Amount, ItemTopUpAmountBinding>(
    inflate = ItemTopUpAmountBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            oldItem.index == newItem.index
        },
        areContentsTheSame = { oldItem, newItem ->
            oldItem == newItem
        }
    ),
    onItemClick = onItemClick
) {

    // Starts at -1, so no row is selected until a tap or setSelectedAmount.
    private var selectedPosition = -1

    inner class TopUpBalanceAdapterVH(override val binding: ItemTopUpAmountBinding) :
        BaseViewHolder<Amount, ItemTopUpAmountBinding>(binding) {

        override fun bind(item: Amount) = with(binding) {
            // Only the last row of currentList becomes the "other" entry; with four amounts and
            // the flag on, position 3 shows the localized label instead of a price.
            val isOtherButton = hasCustomAmountOption && absoluteAdapterPosition == currentList.lastIndex
            tvTopUpAmount.text = if (isOtherButton) {
                PoKeys.get(PoKeyProperties.otherButtonTopUpAmount)
            } else {
                // A null amount shows empty text rather than a formatted price.
                item.amount?.toTurkishLiraPrice() ?: ""
            }

            // The suggested badge stays hidden on the "other" row even when its item is marked
            // suggested.
            llTopUp.visibleIf(item.suggested == true && !isOtherButton)

            clTopUpAmount.setBackgroundResource(
                if (item.isSelected == true) {
                    R.drawable.background_rectangle_radius_full_8_border_green
                } else {
                    R.drawable.background_rectangle_radius_full_8_color_default
                }
            )

            tvTopUpAmount.setTextColor(
                root.context.getColor(
                    if (item.isSelected == true) R.color.text_accent
                    else R.color.text_secondary
                )
            )

            clTopUpAmount.setOnClickListener {
                // Selection changes by resubmitting the list, so the rows whose isSelected flips
                // compare unequal in the diff callback and are rebound with the new styling.
                updateSelectedPosition(absoluteAdapterPosition)
                onItemClick(item)
            }
        }
    }

    fun updateSelectedPosition(newPosition: Int) {
        selectedPosition = newPosition
        // Copies every item and sets isSelected only at the new position; -1 or a position outside
        // the list leaves every item unselected.
        val newList = currentList.mapIndexed { index, item ->
            item.copy(isSelected = index == selectedPosition)
        }
        submitList(newList)
    }

    fun setSelectedAmount(amount: Amount?) {
        // Matches on Amount.index rather than list position; an index not found gives -1 and
        // nothing changes.
        val position = currentList.indexOfFirst { it.index == amount?.index }
        if (position != -1) {
            selectedPosition = position
            // Resubmits only when the matched item is not already flagged, so repeated calls with
            // the same amount do no list rebuild.
            if (currentList.getOrNull(position)?.isSelected != true) {
                updateSelectedPosition(position)
            }
        }
    }

    override fun createViewHolder(binding: ItemTopUpAmountBinding): BaseViewHolder<Amount, ItemTopUpAmountBinding> {
        return TopUpBalanceAdapterVH(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Amount, ItemTopUpAmountBinding>, position: Int) {
        // The width is set before super binds; when itemWidth is 0 or less the inflated layout
        // params are left as they are.
        if (itemWidth > 0) {
            val parentParams = RecyclerView.LayoutParams(
                itemWidth,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            holder.itemView.layoutParams = parentParams
        }
        super.onBindViewHolder(holder, position)
    }
}
