/*
 * Holds the nullable duration tied to a driver-search error.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class SearchDriverErrorModel(
    val duration: Int?
)
