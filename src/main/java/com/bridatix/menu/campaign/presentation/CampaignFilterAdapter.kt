/*
 * Shows the campaign filter chips as a list on top of BaseListAdapter, which inflates each item
 * binding, diffs the lists and forwards clicks to onItemClick. For each CampaignFilterChipUi, the
 * view holder sets the chip text from a key chosen by filter type and applies selected or
 * unselected styling. When the accessibility checker allows it, the holder also describes the chip
 * as a tab. Styling uses the adapter's context.
 */
package com.bridatix.menu.campaign.presentation

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignFilterType
import com.bridatix.login.databinding.ItemCampaignFilterChipBinding
import com.bridatix.menu.campaign.domain.CampaignFilterChipUi
import com.bridatix.resource.R

/**
 * accessibilityChecker is called on every bind, so a change in its result shows up the next time a
 * chip is bound.
 */
class CampaignFilterAdapter(
    private val context: Context,
    private val accessibilityChecker: () -> Boolean,
    onItemClick: (CampaignFilterChipUi) -> Unit
) : BaseListAdapter<CampaignFilterChipUi, ItemCampaignFilterChipBinding>(
    inflate = ItemCampaignFilterChipBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { oldItem, newItem -> oldItem.filterType == newItem.filterType },
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    ),
    onItemClick = onItemClick
) {

    override fun createViewHolder(binding: ItemCampaignFilterChipBinding): BaseViewHolder<CampaignFilterChipUi, ItemCampaignFilterChipBinding> =
        CampaignFilterChipViewHolder(binding)

    inner class CampaignFilterChipViewHolder(
        override val binding: ItemCampaignFilterChipBinding
    ) : BaseViewHolder<CampaignFilterChipUi, ItemCampaignFilterChipBinding>(binding) {

        override fun bind(item: CampaignFilterChipUi) {
            with(binding) {
                // The accessibility label further down is read from this TextView after this call.
                tvCampaignFilterChip.setPoTextKey(item.filterType.toPoTextKey())
                // Both the background and the text colour are set on every bind, so a recycled
                // view never keeps the previous chip's look.
                setChipSelected(
                    textView = tvCampaignFilterChip,
                    isSelected = item.isSelected
                )

                if (accessibilityChecker()) {
                    binding.root.accessibility {
                        describeTab(
                            label = binding.tvCampaignFilterChip.text.toString(),
                            isSelected = item.isSelected
                        )
                    }
                }
            }
        }
    }

    // A selected chip gets the primary pill background with on-colour text. An unselected chip
    // gets the default background with primary text.
    private fun setChipSelected(
        textView: TextView,
        isSelected: Boolean
    ) {
        val backgroundRes = if (isSelected) {
            R.drawable.background_rectangle_radius_full_48_button_primary
        } else {
            R.drawable.background_rectangle_radius_full_48_background_default
        }
        val textColorRes = if (isSelected) {
            R.color.text_on_color
        } else {
            R.color.text_primary
        }
        textView.setBackgroundResource(backgroundRes)
        // ContextCompat.getColor turns the resource id into a colour int, which setTextColor
        // needs.
        textView.setTextColor(ContextCompat.getColor(context, textColorRes))
    }

    // The `when` has no else branch, so adding a CampaignFilterType value will not compile until
    // it gets a key here.
    private fun CampaignFilterType.toPoTextKey(): String {
        return when (this) {
            CampaignFilterType.ALL -> PO_KEY_ALL
            CampaignFilterType.PASSENGER -> PO_KEY_PASSENGER
            CampaignFilterType.RIDER -> PO_KEY_RIDER
            CampaignFilterType.COURIER -> PO_KEY_COURIER
        }
    }

    // These are the text keys passed to setPoTextKey. Their names do not match the enum names, so
    // go by this mapping, not by name.
    companion object {
        private const val PO_KEY_ALL = "menuCampaignAllButtonText"
        private const val PO_KEY_PASSENGER = "menuCampaignTagButtonText"
        private const val PO_KEY_RIDER = "menuCampaignMartiButtonText"
        private const val PO_KEY_COURIER = "menuCampaignCourierButtonText"
    }
}
