/*
 * Carries the page number, the page size limit and the domain type ids for a favorite drivers
 * listing; none may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class FavoriteDriversListRequest(
    val page: Int,
    val limit: Int,
    val domainTypes: List<Int>
)
