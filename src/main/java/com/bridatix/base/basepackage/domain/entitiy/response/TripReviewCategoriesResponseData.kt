/*
 * Wraps review feedbacks in a nullable list, so callers must handle both null and empty.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewModel

data class TripReviewCategoriesResponseData(
    val feedbacks: List<TripReviewModel>?
)
