/*
 * Wraps a list of raw countries, each of which toCountryModel can convert.
 */
package com.bridatix.login.domain.entitiy.model

data class RawCountryResponse(
    val countries: List<RawCountryModel>,
)
