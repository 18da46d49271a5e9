package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel

/**
 * Returns the first model that is not null.
 */
internal suspend fun pickFirstNonNullModel(
    mainModel: ByCoordinatesAndPlaceModel?,
    fastPathModel: ByCoordinatesAndPlaceModel?,
): ByCoordinatesAndPlaceModel? =
    mainModel ?: fastPathModel
