/*
 * Holds a deeplink's destination and source, both nullable, with defaults from Defaults.
 */
package com.bridatix.marti.model

import com.bridatix.marti.util.DeeplinkDestinations
import com.bridatix.base.utils.Defaults

data class InsiderDeeplinkDataModel(
    val destination: DeeplinkDestinations? = Defaults.nullObject(),
    val source: String? = Defaults.emptyString()
)
