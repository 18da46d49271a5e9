/*
 * Shows each leg of a route as a coloured card in a list, choosing the card colour, text colour
 * and icon from the line's type. The adapter hands its inflater, diff callback and click handler
 * to BaseListAdapter. Two rows count as the same item when both name and type match. bind fills
 * the card, shows or hides the arrow, and then calls configureAccessibility. That call reads the
 * icon and arrow visibility that bind has just set, so it must stay last. When accessibility is
 * on, the whole row is read as one label and its child views are marked decorative.
 */
package com.bridatix.publictransport.presentation

import android.view.View
import androidx.core.content.ContextCompat
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.RouteLineUiModel
import com.bridatix.base.basepackage.domain.entitiy.type.LineType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemRouteLineBinding
import com.bridatix.resource.R

/**
 * isAccessibilityEnabled is a constructor val with no setter, so turning accessibility on or off
 * takes effect only when a new adapter is created. onItemClick is passed straight to the base
 * class and not stored here.
 */
class RouteLineAdapter(
    private val isAccessibilityEnabled: Boolean,
    onItemClick: (RouteLineUiModel) -> Unit,
) : BaseListAdapter<RouteLineUiModel, ItemRouteLineBinding>(
    inflate = ItemRouteLineBinding::inflate,
    diffCallback = GenericDiffCallback(
        areItemsTheSame = { oldItem, newItem ->
            oldItem.name == newItem.name && oldItem.type == newItem.type
        },
    ),
    onItemClick = onItemClick
) {
    // Returns an anonymous holder that keeps a reference to the adapter's isAccessibilityEnabled,
    // so every holder sees the same flag.
    override fun createViewHolder(binding: ItemRouteLineBinding): BaseViewHolder<RouteLineUiModel, ItemRouteLineBinding> {
        return object : BaseViewHolder<RouteLineUiModel, ItemRouteLineBinding>(binding) {
            override fun bind(item: RouteLineUiModel) {
                binding.tvLineName.text = item.name

                // Every branch sets all four of card colour, text colour, icon image and icon
                // visibility. A recycled holder then keeps nothing from the previous item. A new
                // branch that skips any of these would leak colours or icons between rows.
                when (item.type) {
                    // Walking is the only leg drawn on the neutral surface colour with primary
                    // text. All transit branches use icon_on_color text on a coloured card.
                    LineType.WALK -> {
                        binding.cvRoute.setCardBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.background_surface)
                        )
                        binding.tvLineName.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.text_primary)
                        )
                        binding.ivIcon.setImageResource(R.drawable.ic_walk)
                        // showIcon only controls visibility; the image is set either way, so the
                        // right icon is already in place when the view is shown.
                        if (item.showIcon) binding.ivIcon.visible() else binding.ivIcon.gone()
                    }

                    LineType.BUS -> {
                        binding.cvRoute.setCardBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.yellow_6)
                        )
                        binding.tvLineName.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.icon_on_color)
                        )
                        binding.ivIcon.setImageResource(R.drawable.ic_bus)
                        if (item.showIcon) binding.ivIcon.visible() else binding.ivIcon.gone()
                    }

                    LineType.METRO -> {
                        binding.cvRoute.setCardBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.green_10)
                        )
                        binding.tvLineName.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.icon_on_color)
                        )
                        binding.ivIcon.setImageResource(R.drawable.ic_metro)
                        if (item.showIcon) binding.ivIcon.visible() else binding.ivIcon.gone()
                    }

                    LineType.TRAM -> {
                        binding.cvRoute.setCardBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.icon_purple)
                        )
                        binding.tvLineName.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.icon_on_color)
                        )
                        binding.ivIcon.setImageResource(R.drawable.ic_tramway)
                        if (item.showIcon) binding.ivIcon.visible() else binding.ivIcon.gone()
                    }

                    LineType.MINIBUS -> {
                        binding.cvRoute.setCardBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.icon_blue)
                        )
                        binding.tvLineName.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.icon_on_color)
                        )
                        binding.ivIcon.setImageResource(R.drawable.ic_minibus)
                        if (item.showIcon) binding.ivIcon.visible() else binding.ivIcon.gone()
                    }

                    LineType.FERRY -> {
                        binding.cvRoute.setCardBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.blue_6)
                        )
                        binding.tvLineName.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.icon_on_color)
                        )
                        binding.ivIcon.setImageResource(R.drawable.ic_ferry)
                        if (item.showIcon) binding.ivIcon.visible() else binding.ivIcon.gone()
                    }

                    LineType.MARMARAY -> {
                        binding.cvRoute.setCardBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.red_9)
                        )
                        binding.tvLineName.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.icon_on_color))
                        binding.ivIcon.setImageResource(R.drawable.ic_marmaray)
                        if (item.showIcon) binding.ivIcon.visible() else binding.ivIcon.gone()
                    }

                    // Metrobus reuses the bus drawable and is told apart from BUS only by its
                    // orange card.
                    LineType.METROBUS -> {
                        binding.cvRoute.setCardBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.icon_orange)
                        )
                        binding.tvLineName.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.icon_on_color))
                        binding.ivIcon.setImageResource(R.drawable.ic_bus)
                        if (item.showIcon) binding.ivIcon.visible() else binding.ivIcon.gone()
                    }

                    // The text colour call is split across lines, but it sets the same
                    // icon_on_color as the other transit branches.
                    LineType.TAKSIDOLMUS -> {
                        binding.cvRoute.setCardBackgroundColor(
                            ContextCompat.getColor(binding.root.context, R.color.gray_5)
                        )
                        binding.tvLineName.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.icon_on_color
                            )
                        )
                        binding.ivIcon.setImageResource(R.drawable.ic_dolmus)
                        if (item.showIcon) binding.ivIcon.visible() else binding.ivIcon.gone()
                    }
                }
                // The connecting arrow is never shown after the last line
                val isLastItem = bindingAdapter?.let {
                    // bindingAdapter is null when the holder is not attached to an adapter, and
                    // the elvis then treats the row as not last. For example, with 3 items,
                    // position 2 equals 3 - 1, so the arrow is hidden even if showArrow is true.
                    bindingAdapterPosition == it.itemCount - 1
                } ?: false
                // Both conditions must hold for the arrow to appear. The else branch uses gone
                // rather than invisible, so a hidden arrow takes no space in the row.
                if (item.showArrow && !isLastItem) {
                    binding.ivArrow.visible()
                    binding.ivArrow.setImageResource(R.drawable.ic_transport_arrow)
                } else {
                    binding.ivArrow.gone()
                }
                // Must run after the visibility calls above, because configureAccessibility
                // decides from current visibility which views to mark decorative.
                configureAccessibility(item)
            }

            /**
             * Does nothing when accessibility is disabled. In that case the views keep whatever
             * accessibility settings they already had.
             */
            private fun configureAccessibility(item: RouteLineUiModel) {
                if (isAccessibilityEnabled) {
                    // Each label comes from a localized template fetched by key, with the line
                    // name filled in through format. Walking uses a walking-time template, so its
                    // name value is inserted into that sentence. FERRY and TAKSIDOLMUS both use
                    // the generic other-public-transports template.
                    val label = when (item.type) {
                        LineType.WALK -> PoKeys.get(
                            PoKeyProperties.accessibilityWalkingTime
                        ).format(item.name)
                        LineType.BUS -> PoKeys.get(
                            PoKeyProperties.accessibilityTakeTheBus
                        ).format(item.name)
                        LineType.METRO -> PoKeys.get(PoKeyProperties.accessibilityTakeTheMetro)
                            .format(item.name)
                        LineType.TRAM  -> PoKeys.get(PoKeyProperties.accessibilityTakeTheTram)
                            .format(item.name)
                        // The minibus branch uses the acccessibilityTakeTheMiniTeleBus key as it
                        // is spelled in PoKeyProperties.
                        LineType.MINIBUS -> PoKeys.get(PoKeyProperties.acccessibilityTakeTheMiniTeleBus)
                            .format(item.name)
                        LineType.FERRY -> PoKeys.get(PoKeyProperties.accessibilityTakeOtherPublicTransports)
                            .format(item.name)
                        LineType.MARMARAY -> PoKeys.get(PoKeyProperties.accessibilityTakeTheMarmaray)
                            .format(item.name)
                        LineType.METROBUS -> PoKeys.get(PoKeyProperties.accessibilityTakeTheMetroBus)
                            .format(item.name)
                        LineType.TAKSIDOLMUS -> PoKeys.get(PoKeyProperties.accessibilityTakeOtherPublicTransports)
                            .format(item.name)
                    }
                    // The description goes on the root so a screen reader announces the whole card
                    // as one element with this label.
                    binding.root.accessibility { describe(label) }
                    // The card and the name text are marked decorative so they are not read again
                    // after the root's label.
                    binding.cvRoute.accessibility { decorative() }
                    binding.tvLineName.accessibility { decorative() }
                    // Only a visible icon is marked decorative. A gone icon is skipped.
                    if (binding.ivIcon.visibility == View.VISIBLE) {
                        binding.ivIcon.accessibility { decorative() }
                    }
                    // The same check applies to the arrow, whose visibility bind set from
                    // showArrow and the last-row test.
                    if (binding.ivArrow.visibility == View.VISIBLE) {
                        binding.ivArrow.accessibility { decorative() }
                    }
                }
            }
        }
    }
}
