package com.bridatix.model.scootermodels.ktxmodel

/**
 * Every field is nullable with no default, so callers must pass each one.
 */
data class DisplayMessageModel(
    val name:String?,
    val messageTr: String?,
    val messageEn:String?,
    val priority:Int?,
    val expireDate:String?
)
