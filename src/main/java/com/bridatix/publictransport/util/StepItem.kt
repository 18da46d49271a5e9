/*
 * Models each kind of row in a route's step list as a sealed hierarchy, so view holders can cast
 * to or match on the concrete subtype. The data classes compare by value. TransferStep carries no
 * data, so one shared object stands for every transfer.
 */
package com.bridatix.publictransport.util

import com.bridatix.base.basepackage.domain.entitiy.model.AlternativeLineUiModel
import com.bridatix.base.basepackage.domain.entitiy.type.LineType

sealed class StepItem {
    data class TransitLineStep(
        val lineId: String,
        val direction: String,
        val departureTime: Long,
        val minutesUntilDeparture: Int,
        val alternatives: List<AlternativeLineUiModel>,
        val stopCount: Int,
        val durationMinutes: Int,
        val type: LineType,
        val showIcon: Boolean = true
    ) : StepItem()

    data class TransitStopStep(
        val stopName: String,
        val type: LineType
    ) : StepItem()

    data class ArrivalStopStep(
        val stopName: String,
        val arrivalTime: Long
    ) : StepItem()

    /**
     * Both values are whole numbers. WalkStepViewHolder switches the displayed unit to kilometres
     * at 1000 metres.
     */
    data class WalkStep(
        val durationInMinutes: Int,
        val distanceInMeters: Int
    ) : StepItem()

    data class DestinationStep(
        val stopName: String,
        val address: String,
        val arrivalTimeFormatted: String
    ) : StepItem()

    data class LocationStep(
        val title: String,
        val time: String
    ) : StepItem()

    object TransferStep : StepItem()
}
