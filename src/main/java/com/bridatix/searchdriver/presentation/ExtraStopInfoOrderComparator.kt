/*
 * Orders extra stops by order, falling back to uiOrder; stops with neither sort last.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.ExtraStopInfo

class ExtraStopInfoOrderComparator : Comparator<ExtraStopInfo> {
    /**
     * Two stops lacking both values compare equal.
     */
    override fun compare(o1: ExtraStopInfo, o2: ExtraStopInfo): Int =
        compareValues(
            o1.order ?: o1.uiOrder ?: Int.MAX_VALUE,
            o2.order ?: o2.uiOrder ?: Int.MAX_VALUE,
        )
}
