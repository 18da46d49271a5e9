/*
 * Sorts DisplayMessageModel items by ascending priority; compareValues puts null first if priority
 * can be null.
 */
package com.bridatix.marti.ui.activities.activeride

import com.bridatix.model.scootermodels.ktxmodel.DisplayMessageModel

class UpdateMessageUiComparator : Comparator<DisplayMessageModel> {
    override fun compare(
        o1: DisplayMessageModel,
        o2: DisplayMessageModel
    ) = compareValues(
        o1.priority,
        o2.priority
    )
}
