/*
 * Orders CardListModel items by their id in ascending order.
 */
package com.bridatix.commonui.activity.paymentpreview

import com.bridatix.model.scootermodels.ktxmodel.CardListModel

internal class CardListIdComparator : Comparator<CardListModel> {
    override fun compare(o1: CardListModel, o2: CardListModel): Int {
        // If id is nullable, compareValues puts null ids before all others.
        return compareValues(o1.id, o2.id)
    }
}
