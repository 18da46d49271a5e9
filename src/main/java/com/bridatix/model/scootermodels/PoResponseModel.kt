/*
 * Holds a status flag that defaults to false, plus a nullable code and a nullable message.
 */
package com.bridatix.model.scootermodels

import androidx.annotation.Keep

@Keep
data class PoResponseModel(
    val status:Boolean=false,
    val code:Int?,
    val message:String?,
)
