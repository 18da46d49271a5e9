/*
 * Holds a nullable licence state number and a tcknValid flag that defaults to false.
 */
package com.bridatix.model.mopedmodels

import com.bridatix.model.definitions.Defaults

data class LicenceStateModel(
    val licenceState : Int? = Defaults.emptyNumber(),
    val tcknValid : Boolean? = false,
)
