/*
 * Holds the texts, optional drawable icon and new-amount visibility flag that a dialog displays.
 */
package com.bridatix.selectaddress.presentation

import androidx.annotation.DrawableRes

data class DialogContent(
    val titleText: String,
    val descriptionText: String,
    @DrawableRes val iconRes: Int?,
    val showNewAmount: Boolean,
    val newAmountText: String
)
