/*
 * A plain class rather than a data class, so it has no generated equals; it holds one trip id.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

class BlacklistRequest(
    val tripId: Int
)
