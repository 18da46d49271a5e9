/*
 * Orders activity adapter models newest first by comparing their start dates in reverse.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel

internal class ActivityStartDateDescendingComparator<T> : Comparator<ActivityAdapterModel> {
    override fun compare(first: ActivityAdapterModel, second: ActivityAdapterModel): Int {
        // The arguments are swapped to reverse the order; compareValues ranks null lowest, so null
        // dates sort last.
        return compareValues(second.startDate, first.startDate)
    }
}
