/*
 * Binds CommonData to a nullable TripReviewDetailModel, so the detail payload may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel

class TripReviewDetailResponse : CommonData<TripReviewDetailModel?>()
