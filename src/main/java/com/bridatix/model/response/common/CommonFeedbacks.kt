/*
 * Open generic BaseResponse whose list of MODEL items, under feedbacks, defaults to null.
 */
package com.bridatix.model.response.common

import com.bridatix.model.response.scooterresponse.response.BaseResponse

open class CommonFeedbacks<MODEL>(
    val feedbacks: List<MODEL>? = null,
) : BaseResponse()
