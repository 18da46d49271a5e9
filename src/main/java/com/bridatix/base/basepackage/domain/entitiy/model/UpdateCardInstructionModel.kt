/*
 * Card instruction update whose five fields are non-null with no defaults, so every one must be
 * passed.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class UpdateCardInstructionModel (
    val cardId : Int,
    val amount : Int,
    val endDate : String,
    val status:Boolean,
    val productId:String
    )
