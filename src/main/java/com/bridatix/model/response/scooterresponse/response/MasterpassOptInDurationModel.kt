/*
 * Extends BaseResponse with a nullable Int response field, which defaults to
 * Defaults.emptyNumber().
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.definitions.Defaults

class MasterpassOptInDurationModel(
    val response: Int? = Defaults.emptyNumber(),
): BaseResponse()
