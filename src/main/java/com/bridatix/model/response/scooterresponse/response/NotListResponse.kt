/*
 * Open generic BaseResponse subclass that carries a single nullable MODEL response, null by
 * default.
 */
package com.bridatix.model.response.scooterresponse.response

open class NotListResponse<MODEL>(
    val response: MODEL? = null
): BaseResponse()
