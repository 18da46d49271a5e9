/*
 * Holds a list of StickyLocation entries, which is empty when none is passed.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class StickyLocationsModel(
    val stickyLocations: List<StickyLocation> = listOf(),
)
