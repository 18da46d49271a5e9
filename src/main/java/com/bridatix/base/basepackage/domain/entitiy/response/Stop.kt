/*
 * Serializable stop holding its point as a list of Double values; the id and name may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import java.io.Serializable

data class Stop(
    val point: List<Double>,
    val stopId: String?,
    val stopName: String?
) : Serializable
