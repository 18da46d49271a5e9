/*
 * Holds a route entry's address and time as two plain strings.
 */
package com.bridatix.menu.activities.domain.entity

data class RouteAdapterModel(
    val address: String,
    val time: String
)
