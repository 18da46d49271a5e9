/*
 * Plain class, not a data class, so equality is by reference; id, title and poKey may all be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

class TripReviewModel(
    val id:Int?,
    val title:String?,
    val poKey:String?
)
