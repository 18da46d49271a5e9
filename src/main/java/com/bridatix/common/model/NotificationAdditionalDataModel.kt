/*
 * Holds a notification's popup flag, defaulting to Defaults.emptyBoolean(), and its mKey value.
 */
package com.bridatix.common.model

import com.bridatix.model.definitions.Defaults

data class NotificationAdditionalDataModel(
    val hasPopup : Boolean? = Defaults.emptyBoolean(),
    val mKey: String?
)
