/*
 * Holds one route's display strings together with its list of RouteLineUiModel lines.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class PublicTransportRouteUiModel(
    val id: String,
    val timeRange: String,
    val duration: String,
    val price: String,
    val description: String,
    val lines: List<RouteLineUiModel>
)
