/*
 * Nests a CommonResponse, so the items are found at data?.response, a nullable list of MODEL.
 */
package com.bridatix.model.response.scooterresponse.response

open class CommonDataWithResponse<MODEL>(val data: CommonResponse<MODEL>? = null) : BaseResponse()
