/*
 * Keeps latitude and longitude as unparsed nullable strings, both null by default.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class LatLonStringModel(
    var lat: String? = null,
    var lon: String? = null,
)
