/*
 * Shows a list of public transport routes. Each row shows its time range, duration, price and
 * description, plus a horizontal nested list of the route's lines drawn by RouteLineAdapter. The
 * diff callback treats items with the same id as the same row and redraws a row when any field
 * differs. When accessibility is enabled, each row is announced as one button whose text combines
 * the route fields and a phrase per line. The row's child views are then hidden from screen
 * readers.
 */
package com.bridatix.publictransport.presentation

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.adapter.list.BaseListAdapter
import com.bridatix.base.base.adapter.list.BaseViewHolder
import com.bridatix.base.base.adapter.list.GenericDiffCallback
import com.bridatix.base.basepackage.domain.entitiy.model.PublicTransportRouteUiModel
import com.bridatix.base.basepackage.domain.entitiy.model.RouteLineUiModel
import com.bridatix.base.basepackage.domain.entitiy.type.LineType
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemPublicTransportBinding

class PublicTransportListAdapter(
    private val isAccessibilityEnabled: Boolean,
    onRouteClick: (PublicTransportRouteUiModel) -> Unit
) : BaseListAdapter<PublicTransportRouteUiModel, ItemPublicTransportBinding>(
    ItemPublicTransportBinding::inflate,
    GenericDiffCallback(
        { old, new -> old.id == new.id },
        { old, new -> old == new }
    ),
    onRouteClick
) {

    // Each view holder creates its own line adapter and layout manager once, then reuses them
    // every time the holder is bound to a route.
    override fun createViewHolder(
        binding: ItemPublicTransportBinding
    ) = object : BaseViewHolder<PublicTransportRouteUiModel, ItemPublicTransportBinding>(binding) {

        // The line click callback is empty, so tapping a line inside a row triggers nothing from
        // here.
        private val lineAdapter = RouteLineAdapter(
            isAccessibilityEnabled,
            {}
        )

        init {
            binding.rvLines.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = lineAdapter
            }
        }

        override fun bind(item: PublicTransportRouteUiModel) {
            binding.tvTimeRange.text = item.timeRange
            binding.tvDuration.text = item.duration
            binding.tvPrice.text = item.price
            binding.tvDescription.text = item.description
            // Replacing the nested list on every bind keeps a recycled holder from showing the
            // lines of the route it held before.
            lineAdapter.submitList(item.lines)
            configureAccessibility(item)
        }

        private fun configureAccessibility(item: PublicTransportRouteUiModel) {
            // With accessibility off, the views keep their default screen reader behaviour and no
            // announcement strings are looked up.
            if (!isAccessibilityEnabled) return

            // The localized template receives four arguments in a fixed order: time range,
            // duration, price, description.
            val baseDescription = String.format(
                PoKeys.get(PoKeyProperties.accessibilityPublicTransportRoute),
                item.timeRange,
                item.duration,
                item.price,
                item.description
            )

            val linesDescription = buildRouteLinesAnnouncement(item.lines)

            // An empty line list makes joinToString return "", so only the base text is used;
            // otherwise the result reads "base, phrase1, phrase2".
            val finalDescription = if (linesDescription.isNotEmpty()) {
                "$baseDescription, $linesDescription"
            } else {
                baseDescription
            }

            // The whole row becomes one button announcement, and the pieces below are marked
            // decorative so screen readers do not read them a second time.
            binding.root.accessibility { asButton(finalDescription) }
            binding.tvTimeRange.accessibility { decorative() }
            binding.tvDuration.accessibility { decorative() }
            binding.tvPrice.accessibility { decorative() }
            binding.tvDescription.accessibility { decorative() }
            // Hiding the nested list and its descendants stops each line item from being focused
            // separately, since the lines are already in the row text.
            binding.rvLines.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }

        private fun buildRouteLinesAnnouncement(lines: List<RouteLineUiModel>): String {
            // Each line becomes a localized phrase chosen by its type and filled with the line
            // name; the phrases are joined with commas.
            return lines.joinToString(", ") { line ->
                when (line.type) {
                    LineType.WALK -> String.format(
                        PoKeys.get(PoKeyProperties.accessibilityWalkingTime),
                        line.name
                    )

                    LineType.BUS -> String.format(
                        PoKeys.get(PoKeyProperties.accessibilityTakeTheBus),
                        line.name
                    )

                    LineType.METRO -> String.format(
                        PoKeys.get(PoKeyProperties.accessibilityTakeTheMetro),
                        line.name
                    )

                    LineType.TRAM -> String.format(
                        PoKeys.get(PoKeyProperties.accessibilityTakeTheTram),
                        line.name
                    )

                    LineType.MARMARAY -> String.format(
                        PoKeys.get(PoKeyProperties.accessibilityTakeTheMarmaray),
                        line.name
                    )

                    LineType.MINIBUS -> String.format(
                        PoKeys.get(PoKeyProperties.acccessibilityTakeTheMiniTeleBus),
                        line.name
                    )

                    // Ferry and taksidolmus share one generic "other public transport" phrase.
                    LineType.FERRY, LineType.TAKSIDOLMUS -> String.format(
                        PoKeys.get(PoKeyProperties.accessibilityTakeOtherPublicTransports),
                        line.name
                    )
                    // The when has no else branch and is used as a value, so any new LineType
                    // needs its own branch here before the code compiles.
                    LineType.METROBUS -> String.format(
                        PoKeys.get(PoKeyProperties.accessibilityTakeTheMetroBus),
                        line.name
                    )
                }
            }
        }
    }
}
