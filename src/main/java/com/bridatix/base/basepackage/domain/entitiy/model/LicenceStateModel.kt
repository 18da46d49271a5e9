/*
 * Pairs an integer licence state with a tcknValid flag that defaults to false.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class LicenceStateModel(
    val licenceState: Int? = Defaults.emptyNumber(),
    val tcknValid: Boolean? = false
)
