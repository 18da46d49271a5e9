/*
 * Pairs search text with the user's MyLocation in one immutable value.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation

data class SearchAddressRequest(
    val text: String,
    val userLocation: MyLocation
)
