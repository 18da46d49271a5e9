/*
 * Its data is a non-null Boolean, defaulted through Defaults instead of to null.
 */
package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.definitions.Defaults

open class CommonBooleanData(val data: Boolean = Defaults.emptyBoolean()) : BaseResponse()
