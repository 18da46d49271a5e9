/*
 * Page and limit are required; domainTypes defaults to the single value 1.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class GetTripHistoryRequest(
    val page: Int,
    val limit: Int,
    val domainTypes: List<Int> = listOf(1),
)
