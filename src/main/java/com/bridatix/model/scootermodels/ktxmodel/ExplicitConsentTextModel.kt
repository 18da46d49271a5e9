/*
 * Holds one text in two languages, keyed en and tr, both nullable.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

data class ExplicitConsentTextModel(
    val en: String? = Defaults.emptyString(),
    val tr: String? = Defaults.emptyString(),
):BaseModel()
