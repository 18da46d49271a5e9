/*
 * Open generic BaseResponse whose list of MODEL items, under result, defaults to null.
 */
package com.bridatix.model.response.common

import com.bridatix.model.response.scooterresponse.response.BaseResponse

open class CommonResult<MODEL>(
    val result: List<MODEL>? = null,
) : BaseResponse()
