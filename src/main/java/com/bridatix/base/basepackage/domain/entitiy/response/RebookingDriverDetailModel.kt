/*
 * Holds one optional trip end location, which stays null when not supplied.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel

data class RebookingDriverDetailModel(
    val currentTripEndLocation : LatLonModel? = null
)
