/*
 * Holds a courier review; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.basepackage.data.source.remote.api.BaseModel
import com.bridatix.base.utils.Defaults

class CourierReviewModel(
    val id: Int = Defaults.emptyNumber(),
    val tripId : Int= Defaults.emptyNumber(),
    val reviewer : String? = null,
    val reviewFor : String? = null,
    val stars : Int=Defaults.emptyNumber(),
    val feedbacks : List<Int>? =null,
    val description : String?=null,
    val createdDate : String?=null,
    val isActive : Boolean = Defaults.emptyBoolean()

) : BaseModel()
