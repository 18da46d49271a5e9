package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

/**
 * A country of the phone code list; isSelected marks the code in use in the list.
 */
data class CountryModel(
    val countryCode: String? = Defaults.emptyString(),
    val name: String? = Defaults.emptyString(),
    val flagUrl: String? = Defaults.emptyString(),
    var isSelected: Boolean = Defaults.emptyBoolean(),
) : BaseModel()
