/*
 * Extends BaseModel with a required phoneChanged flag and a debtAmount that defaults to zero.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep
import com.bridatix.model.BaseModel

@Keep
data class UpdateProfileInfoModel(val phoneChanged:Boolean,val debtAmount:Float=0f) : BaseModel()
