/*
 * Binds CommonData to a nullable TripReviewCategoriesResponseData payload, which may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.data.source.remote.api.CommonData

class TripReviewCategoriesResponse : CommonData<TripReviewCategoriesResponseData?>()
