/*
 * Links an ETA string to a trip id, which may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class PersistedYolbilEta(
    val tripId: Int?,
    val eta: String
)
