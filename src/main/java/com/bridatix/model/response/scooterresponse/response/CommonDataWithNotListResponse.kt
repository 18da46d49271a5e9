/*
 * Generic wrapper whose data is a NotListResponse of MODEL; data is nullable and defaults to null.
 */
package com.bridatix.model.response.scooterresponse.response

open class CommonDataWithNotListResponse<MODEL>(val data: NotListResponse<MODEL>? = null) :
    BaseResponse()
