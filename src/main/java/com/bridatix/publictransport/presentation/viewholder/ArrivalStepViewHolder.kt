/*
 * Binds an arrival stop step into a row that shows the stop name and the arrival time as 24-hour
 * hours and minutes. When the holder was built with accessibility on, it gives the root one
 * combined description and marks both text views decorative.
 */
package com.bridatix.publictransport.presentation.viewholder

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.login.databinding.ItemStepArrivalBinding
import com.bridatix.publictransport.util.StepItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ArrivalStepViewHolder(
    private val binding: ItemStepArrivalBinding,
    private val isAccessibilityEnabled: Boolean,
) : BaseStepViewHolder(binding.root) {
    override fun bind(step: StepItem) {
        val arrivalStopStep = step as StepItem.ArrivalStopStep
        // The formatter uses the default locale and time zone and reads the arrival time as epoch
        // milliseconds, so a value becomes text like 14:05; a new formatter is made on each bind.
        val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val formattedTime = dateFormat.format(Date(arrivalStopStep.arrivalTime))

        binding.tvArrivalInfo.text = arrivalStopStep.stopName
        binding.tvTime.text = formattedTime

        configureAccessibility(arrivalStopStep, formattedTime)
    }

    private fun configureAccessibility(item: StepItem.ArrivalStopStep, formattedTime: String) {
        if (!isAccessibilityEnabled) return
        val contentDescription = "${item.stopName}, $formattedTime"
        binding.root.accessibility {
            describe(contentDescription)
        }
        binding.tvArrivalInfo.accessibility { decorative() }
        binding.tvTime.accessibility { decorative() }
    }
}
