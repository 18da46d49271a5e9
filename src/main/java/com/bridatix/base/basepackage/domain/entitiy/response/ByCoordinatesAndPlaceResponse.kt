/*
 * Narrows CommonData to ByCoordinatesAndPlaceModel and adds no fields, methods or overrides.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel

class ByCoordinatesAndPlaceResponse: CommonData<ByCoordinatesAndPlaceModel>()
