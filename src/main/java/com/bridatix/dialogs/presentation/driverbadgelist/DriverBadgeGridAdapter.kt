/*
 * Shows driver badges as grid cells, each with a localized title, an icon and an optional count.
 * The diff callback treats two badges with the same type as the same item and rebinds the cell
 * when any other field changes. Taps do nothing. After layout, each title is shrunk so that its
 * widest word fits on one line.
 */
package com.bridatix.dialogs.presentation.driverbadgelist

import android.util.TypedValue
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgeModel
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemDriverBadgeGridBinding

class DriverBadgeGridAdapter(
    private val glideProvider: GlideProvider,
) : BaseListAdapter<DriverBadgeModel, ItemDriverBadgeGridBinding>(
    inflate = ItemDriverBadgeGridBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { old, new -> old.type == new.type },
        areContentsTheSame = { old, new -> old == new },
    ),
    onItemClick = { }
) {
    override fun createViewHolder(binding: ItemDriverBadgeGridBinding): BaseViewHolder<DriverBadgeModel, ItemDriverBadgeGridBinding> {
        return object : BaseViewHolder<DriverBadgeModel, ItemDriverBadgeGridBinding>(binding) {
            /**
             * Read once when the holder is built, before any shrinking, so every bind starts from
             * the layout's original size.
             */
            private val defaultTitleTextSize = binding.tvBadgeTitle.textSize

            override fun bind(item: DriverBadgeModel) {
                val qrReasonDescription =
                    PoKeys["driverBadge" + item.type].ifBlank { item.badgeName }
                binding.tvBadgeTitle.text = qrReasonDescription

                // Shrink the text so that the longest word fits on one line
                binding.tvBadgeTitle.post {
                    // Reset first because a recycled holder may still carry a size it was shrunk
                    // to for a previous item.
                    binding.tvBadgeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTitleTextSize)
                    val textPaint = binding.tvBadgeTitle.paint
                    val maxWordWidth =
                        qrReasonDescription.split(" ").maxOfOrNull { word ->
                            textPaint.measureText(word)
                        } ?: 0f
                    val availableWidth = binding.tvBadgeTitle.width.toFloat()

                    if (maxWordWidth > availableWidth && availableWidth > 0) {
                        // For example, with 200 px of width and a 250 px longest word, the factor
                        // is 0.8, so a 40 px text becomes 32 px.
                        val scaleFactor = availableWidth / maxWordWidth
                        val newTextSize = binding.tvBadgeTitle.textSize * scaleFactor
                        binding.tvBadgeTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextSize)
                    }
                }

                // A blank icon URL shows the default profile drawable instead of loading anything.
                if (item.badgeIcon.isNotBlank()) {
                    glideProvider.load(item.badgeIcon, binding.ivBadgeIcon)
                } else {
                    binding.ivBadgeIcon.setImageResource(com.bridatix.resource.R.drawable.ic_profile)
                }

                val displayCount = item.displayCount
                // A null, blank or "0" count hides the label. Any other text, such as "3", is
                // shown as given.
                if (!displayCount.isNullOrBlank() && displayCount != "0") {
                    binding.tvDisplayCount.text = displayCount
                    binding.tvDisplayCount.visible()
                } else {
                    binding.tvDisplayCount.gone()
                }
            }
        }
    }
}
