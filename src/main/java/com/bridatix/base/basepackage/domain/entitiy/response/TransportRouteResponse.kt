/*
 * Holds the list of routes plus optional warnings, which default to null when omitted.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

data class TransportRouteResponse(
    val routes: List<Route>,
    val warnings: Warnings? = null
)
