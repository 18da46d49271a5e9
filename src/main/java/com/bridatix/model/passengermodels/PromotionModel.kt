/*
 * Describes a promotion whose reward amount is an Int that defaults to -1.
 */
package com.bridatix.model.passengermodels

data class PromotionModel(
    val promoCode :String?=null,
    val title:String?=null,
    val description:String?=null,
    val rewardType:Int=-1,
    val rewardAmount:Int=-1,
)
