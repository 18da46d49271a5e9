/*
 * Pairs a record id with parallel duration and distance string lists and a booking flag.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class PersistedEtaLogs(
    val id: Int? = null,
    val durations: List<String> = listOf(),
    val distances: List<String> = listOf(),
    val isBooking: Boolean? = null
)
