/*
 * Immutable, serializable description of one leg of a route, carrying line and direction identity,
 * walking distance, stops, sections and its arrival and departure times.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import java.io.Serializable

data class Path(
    val routeId: String?,
    val lineId: String?,
    val walkDistance: Int,
    val lineName : String?,
    val directionName : String?,
    val stops: List<Stop>?,
    val sections: List<Section>?,
    val arrivalTime : Long,
    val departureTime :Long ,
    val type : String? = null,
    val alternateLineId : List<String>? = null
): Serializable
