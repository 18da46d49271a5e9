/*
 * Orders extra stops by order, falling back to uiOrder, and sorts stops that have neither last.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.ExtraStopInfo

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class TripVMDestinationOrder : Comparator<ExtraStopInfo> {
    /**
     * For example, order 2 sorts before uiOrder 5, and two stops with both null tie at
     * Int.MAX_VALUE.
     */
    override fun compare(first: ExtraStopInfo, second: ExtraStopInfo): Int =
        compareValues(
            first.order ?: first.uiOrder ?: Int.MAX_VALUE,
            second.order ?: second.uiOrder ?: Int.MAX_VALUE
        )
}
