/*
 * Generic single-object wrapper in which data holds one MODEL and defaults to null.
 */
package com.bridatix.model.response.scooterresponse.response

open class CommonData<MODEL>(val data: MODEL? = null) : BaseResponse()
