/*
 * Wraps a CommonFeedbacks, null by default, so its list is reached through data.feedbacks.
 */
package com.bridatix.model.response.common

import com.bridatix.model.response.scooterresponse.response.BaseResponse

open class CommonDataWithFeedBacks<MODEL>(
    val data: CommonFeedbacks<MODEL>? = null,
) : BaseResponse()
