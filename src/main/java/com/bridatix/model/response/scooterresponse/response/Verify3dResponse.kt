/*
 * Extends CommonBooleanData directly and adds no members or type argument of its own.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep

@Keep
class Verify3dResponse : CommonBooleanData()
