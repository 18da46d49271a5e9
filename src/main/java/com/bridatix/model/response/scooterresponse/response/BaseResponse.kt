/*
 * Holds the success flag and optional ErrorType message that every Common* payload wrapper below
 * extends with its own field.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.definitions.Defaults
import com.bridatix.model.enums.ErrorType

open class BaseResponse(
    val isSuccess: Boolean = Defaults.emptyBoolean(),
    val message: ErrorType? = Defaults.nullObject()
)
