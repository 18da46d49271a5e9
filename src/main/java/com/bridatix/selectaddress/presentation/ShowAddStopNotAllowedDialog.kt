package com.bridatix.selectaddress.presentation

import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import kotlinx.coroutines.delay

/**
 * Shows a dialog with one button: the right button is hidden, and the left one runs its action and
 * dismisses. Its texts come from PoKeys.
 */
internal suspend fun SelectAddressFR.showAddStopNotAllowedDialog() {
    // Waits 300 ms first. If the coroutine is cancelled during the wait, no dialog is shown.
    delay(300)
    val action =
        SelectAddressFRDirections.actionGlobalDynamicDialogFR(
            DynamicDialogsArgsModel(
                imageResource = com.bridatix.resource.R.drawable.ic_reservation_address_error,
                imageUrl = null,
                imageWidth = 120,
                imageHeight = 120,
                titleTxt = PoKeys.get(PoKeyProperties.reservationAddStopNotAllowedMessage),
                leftButtonTxt = PoKeys.get(PoKeyProperties.reservationAddStopNotAllowedButtonText),
                rightButtonTxt = null,
                isCancelable = true,
                isRightButtonVisible = false,
                executeLeftAction = true,
                dismissOnLeftAction = true,
                isImageVisible = true,
                titleTextColor = com.bridatix.resource.R.color.text_primary,
                leftButtonTextColor = com.bridatix.resource.R.color.text_primary,
                source = "resAddStopNotAllowed",
            ),
        )
    safeNavigate(action)
}
