/*
 * Converts a trip history model into an activity adapter model by delegating straight to the
 * domain mapper without extra changes.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.TripHistoryModel
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.mapper.toActivityAdapterModel

internal fun TripHistoryModel.mapTripHistoryToCourierAdapterModel(): ActivityAdapterModel {
    return this.toActivityAdapterModel()
}
