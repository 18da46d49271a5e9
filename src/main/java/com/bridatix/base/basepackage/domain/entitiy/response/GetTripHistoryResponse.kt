/*
 * Binds CommonDataWithResult to TripHistoryModel, using the WithResult wrapper where most
 * neighbours use CommonData.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonDataWithResult
import com.bridatix.base.basepackage.domain.entitiy.model.TripHistoryModel

class GetTripHistoryResponse : CommonDataWithResult<TripHistoryModel>()
