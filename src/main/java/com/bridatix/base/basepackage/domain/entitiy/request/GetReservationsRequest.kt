/*
 * With no arguments it holds statuses [1, 2], skip 0 and take 10.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class GetReservationsRequest(
    val statuses: List<Int> = listOf(1, 2),
    val skip: Int = 0,
    val take: Int = 10,
)
