/*
 * Wraps a CommonResult, null by default, so its list is reached through data.result.
 */
package com.bridatix.model.response.common

import com.bridatix.model.response.scooterresponse.response.BaseResponse

open class CommonDataWithResult<MODEL>(val data: CommonResult<MODEL>? = null) : BaseResponse()
