/*
 * Pairs a ride status with a card list unchanged, in argument order.
 */
package com.bridatix.rider.startride

import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.RideStatusModel

internal suspend fun combinedUiStateCombiner(it: RideStatusModel, model: CardListModel): Pair<RideStatusModel, CardListModel> {
    return Pair(it, model)
}
