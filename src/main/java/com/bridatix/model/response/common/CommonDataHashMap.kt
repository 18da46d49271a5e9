/*
 * Extends BaseResponse with a mutable string-to-string map that starts as null.
 */
package com.bridatix.model.response.common

import com.bridatix.model.response.scooterresponse.response.BaseResponse

data class CommonDataHashMap(var data: Map<String, String>? = null) : BaseResponse()
