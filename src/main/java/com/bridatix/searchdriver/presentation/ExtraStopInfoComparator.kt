/*
 * Orders ExtraStopInfo items in ascending position for sorting.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.ExtraStopInfo

class ExtraStopInfoComparator : Comparator<ExtraStopInfo> {
    override fun compare(first: ExtraStopInfo, second: ExtraStopInfo): Int {
        // A missing order falls back to uiOrder, then to Int.MAX_VALUE, which puts the item last;
        // for example, null order with uiOrder 2 comes before order 3.
        val firstOrder = first.order ?: first.uiOrder ?: Int.MAX_VALUE
        val secondOrder = second.order ?: second.uiOrder ?: Int.MAX_VALUE
        return firstOrder.compareTo(secondOrder)
    }
}
