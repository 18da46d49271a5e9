package com.bridatix.publictransport.presentation.viewholder

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.type.LineType
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemRouteLineBinding
import com.bridatix.login.databinding.ItemStepTransitLineBinding
import com.bridatix.publictransport.util.StepItem
import com.bridatix.resource.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A ride on one transit line: the line chip, its direction, when it leaves, how many stops and
 * minutes it rides, and the other lines that serve the same leg.
 */
internal class TransitLineViewHolder(
    private val binding: ItemStepTransitLineBinding,
    private val isAccessibilityEnabled: Boolean,
) : BaseStepViewHolder(binding.root) {

    override fun bind(step: StepItem) {
        val line = step as StepItem.TransitLineStep
        val context = binding.root.context
        val departureTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(line.departureTime))

        binding.tvLineName.text = line.lineId
        binding.cvRoute.setCardBackgroundColor(ContextCompat.getColor(context, lineColor(line.type)))
        binding.ivIcon.setImageResource(lineIcon(line.type))
        if (line.showIcon) binding.ivIcon.visible() else binding.ivIcon.gone()
        binding.tvDirection.text = line.direction
        binding.tvTime.text = departureTime
        binding.tvDepartureInfo.text =
            PoKeys.withArgs(PoKeyProperties.publicTransportDeparture.toString(), line.minutesUntilDeparture)
        binding.tvStopInfo.text =
            PoKeys.withArgs(PoKeyProperties.publicTransportStops.toString(), line.stopCount, line.durationMinutes)

        // The other lines of this leg are listed as chips; without any the row ends at the stop
        // info.
        binding.llAlternativeLines.removeAllViews()
        if (line.alternatives.isEmpty()) {
            binding.tvMoreOptions.gone()
            binding.horizontalScrollViewAlternatives.gone()
        } else {
            binding.tvMoreOptions.visible()
            binding.tvMoreOptions.text = PoKeys.get(PoKeyProperties.publicTransportMoreOptions)
            binding.horizontalScrollViewAlternatives.visible()
            val inflater = LayoutInflater.from(context)
            line.alternatives.forEach { alternative ->
                val chip = ItemRouteLineBinding.inflate(inflater, binding.llAlternativeLines, false)
                chip.tvLineName.text = alternative.name
                chip.cvRoute.setCardBackgroundColor(ContextCompat.getColor(context, lineColor(alternative.type)))
                chip.ivIcon.setImageResource(lineIcon(alternative.type))
                if (alternative.showIcon) chip.ivIcon.visible() else chip.ivIcon.gone()
                chip.ivArrow.gone()
                binding.llAlternativeLines.addView(chip.root)
            }
        }

        configureAccessibility(line, departureTime)
    }

    private fun configureAccessibility(line: StepItem.TransitLineStep, departureTime: String) {
        if (!isAccessibilityEnabled) return
        val contentDescription = listOf(
            line.lineId,
            line.direction,
            departureTime,
            binding.tvDepartureInfo.text,
            binding.tvStopInfo.text
        ).filter { it.isNotBlank() }.joinToString(", ")
        binding.root.accessibility { describe(contentDescription) }
        binding.cvRoute.accessibility { decorative() }
        binding.ivIcon.accessibility { decorative() }
        binding.tvLineName.accessibility { decorative() }
        binding.tvDirection.accessibility { decorative() }
        binding.tvTime.accessibility { decorative() }
        binding.tvDepartureInfo.accessibility { decorative() }
        binding.tvStopInfo.accessibility { decorative() }
    }
}

/** Card colour of a line chip, as on the route list. */
internal fun lineColor(type: LineType): Int = when (type) {
    LineType.WALK -> R.color.background_surface
    LineType.BUS -> R.color.yellow_6
    LineType.METRO -> R.color.green_10
    LineType.TRAM -> R.color.icon_purple
    LineType.MINIBUS -> R.color.icon_blue
    LineType.FERRY -> R.color.blue_6
    LineType.MARMARAY -> R.color.red_9
    LineType.METROBUS -> R.color.icon_orange
    LineType.TAKSIDOLMUS -> R.color.gray_5
}

/** Icon of a line chip, as on the route list. */
internal fun lineIcon(type: LineType): Int = when (type) {
    LineType.WALK -> R.drawable.ic_walk
    LineType.BUS, LineType.METROBUS -> R.drawable.ic_bus
    LineType.METRO -> R.drawable.ic_metro
    LineType.TRAM -> R.drawable.ic_tramway
    LineType.MINIBUS -> R.drawable.ic_minibus
    LineType.FERRY -> R.drawable.ic_ferry
    LineType.MARMARAY -> R.drawable.ic_marmaray
    LineType.TAKSIDOLMUS -> R.drawable.ic_dolmus
}
