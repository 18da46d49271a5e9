/*
 * Wraps deeplink data with a numeric type, both nullable with defaults.
 */
package com.bridatix.marti.model

import com.bridatix.base.utils.Defaults

data class InsiderDeeplinkModel(
    val data: InsiderDeeplinkDataModel? = Defaults.nullObject(),
    val type: Int? = Defaults.emptyNumber()
)
