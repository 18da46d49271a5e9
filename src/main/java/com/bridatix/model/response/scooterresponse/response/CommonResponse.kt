/*
 * Carries its list under the field name response and also inherits its own success flag and
 * message.
 */
package com.bridatix.model.response.scooterresponse.response

open class CommonResponse<MODEL>(val response: List<MODEL>? = null) : BaseResponse()
