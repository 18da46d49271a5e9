/*
 * Pairs a nullable user id with a nullable fence id, each defaulting to Defaults.emptyNumber().
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class ReservationCheckModel(
    val userId: Int? = Defaults.emptyNumber(),
    val fenceId:Int? = Defaults.emptyNumber()
)
