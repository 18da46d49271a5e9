/*
 * Open generic BaseResponse whose list of MODEL items, under response, defaults to null.
 */
package com.bridatix.model.response.common

import com.bridatix.model.response.scooterresponse.response.BaseResponse

open class CommonResponse<MODEL>(
    val response: List<MODEL>? = null,
) : BaseResponse()
