/*
 * Result of paying a fine; status defaults to false when omitted.
 */
package com.bridatix.model.passengermodels

import com.bridatix.model.BaseModel

data class PayFineModel(
    val status:Boolean = false
):BaseModel()
